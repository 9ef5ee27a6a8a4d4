// Stand-in for FastBLE's BleScanCallback: the listener BleManager.scan reports to. BleManager
// delivers every call on the main thread.
// Implemented by the app; hands on to nothing.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** Called once per distinct device (by MAC) found during this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);

    /** Called for every scan result, repeats included. */
    public void onLeScan(BleDevice bleDevice) {
    }
}
