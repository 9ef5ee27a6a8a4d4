/*
 * Two shared FoundState values, FOUND and LOST, with no data.
 */
package app.viewmodel;

public final class FoundState extends BluetoothEvent {
    public static final FoundState FOUND = new FoundState();
    public static final FoundState LOST = new FoundState();
}
