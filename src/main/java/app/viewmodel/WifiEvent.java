/*
 * The common supertype of the Wi-Fi page's view-model events; it holds no state of its own.
 */
package app.viewmodel;

/**
 * Events of the Wi-Fi scan page's view model (ScanState).
 */
public abstract class WifiEvent {
    public WifiEvent() {
    }
}
