// Stand-in for FastBLE's BleRssiCallback: the listener BleManager.readRssi reports to, fed by the
// framework's BluetoothGattCallback.onReadRemoteRssi. Delivered on the main thread.
// Implemented by the app; hands on to nothing.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleRssiCallback {
    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
