/*
 * The common supertype of the scan page's view-model events; it holds no state of its own.
 */
package app.viewmodel;

/**
 * Events of the Bluetooth scan page's view model (FoundState).
 */
public abstract class BluetoothEvent {
    public BluetoothEvent() {
    }
}
