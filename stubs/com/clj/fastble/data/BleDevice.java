// Stand-in for FastBLE's BleDevice: a found or connected device, holding the framework's
// BluetoothDevice with the RSSI of the result that reported it.
// Hands on to that BluetoothDevice for name and address.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;
    private final int rssi;

    public BleDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    public String getMac() {
        return device.getAddress();
    }

    /** The device's identity: its MAC address. */
    public String getKey() {
        // FastBLE's key is name plus MAC; this stub keys by MAC only.
        return device.getAddress();
    }

    public int getRssi() {
        return rssi;
    }
}
