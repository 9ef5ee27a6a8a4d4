/*
 * Two shared ScanState values, IDLE and SCANNING, with no data.
 */
package app.viewmodel;

public final class ScanState extends WifiEvent {
    public static final ScanState IDLE = new ScanState();
    public static final ScanState SCANNING = new ScanState();
}
