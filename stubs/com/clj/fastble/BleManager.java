// Stand-in for FastBLE's BleManager (com.clj.fastble): a singleton that scans, connects, reads RSSI
// and disconnects. It hands on to the framework's BluetoothAdapter, BluetoothLeScanner and
// BluetoothDevice.connectGatt/BluetoothGatt, and posts every callback to the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static final String TAG = "BleManager";
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private Handler handler;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private Scan scan;
    private final Map<String, Connection> connections = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Binds to the application's adapter; a later call re-binds and drops the previous state. */
    public void init(Application app) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        context = app;
        handler = new Handler(Looper.getMainLooper());
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
        scan = null;
        connections.clear();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMs) {
        reConnectCount = Math.max(count, 0);
        reConnectInterval = Math.max(intervalMs, 0);
        return this;
    }

    public BleManager setConnectOverTime(long ms) {
        connectOverTime = ms;
        return this;
    }

    public BleManager setOperateTimeout(int ms) {
        operateTimeout = ms;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    private boolean isEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private void log(String msg) {
        if (logEnabled) {
            Log.i(TAG, msg);
        }
    }

    // ---- scan ----

    /** One running BLE scan: its callback, the devices found so far (by MAC) and its timeout. */
    private final class Scan extends ScanCallback implements Runnable {
        final BleScanCallback callback;
        final BluetoothLeScanner scanner;
        final LinkedHashMap<String, BleDevice> found = new LinkedHashMap<>();

        Scan(BleScanCallback callback, BluetoothLeScanner scanner) {
            this.callback = callback;
            this.scanner = scanner;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            final BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
            handler.post(() -> {
                if (scan != this) {
                    return;
                }
                callback.onLeScan(device);
                if (!found.containsKey(device.getKey())) {
                    found.put(device.getKey(), device);
                    callback.onScanning(device);
                }
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("scan failed: " + errorCode);
            handler.post(this);
        }

        /** The scan timeout (or a failure): stops this scan if it is still the running one. */
        @Override
        public void run() {
            if (scan == this) {
                stopScan();
            }
        }
    }

    public void scan(BleScanCallback callback) {
        if (!isEnabled() || scan != null) {
            log("scan not started: Bluetooth off or a scan is running");
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            handler.post(() -> callback.onScanStarted(false));
            return;
        }
        Scan running = new Scan(callback, scanner);
        scan = running;
        handler.post(() -> callback.onScanStarted(true));
        // No scan filter is passed, so every advertising device is reported; FastBLE builds its
        // scan from the scan rule's service UUIDs, names and MAC instead.
        scanner.startScan(null, new ScanSettings.Builder().build(), running);
        if (scanRule.getScanTimeOut() > 0) {
            handler.postDelayed(running, scanRule.getScanTimeOut());
        }
    }

    /** Stops the running scan, if any; its callback gets onScanFinished with the devices found. */
    public void cancelScan() {
        if (scan != null) {
            stopScan();
        }
    }

    private void stopScan() {
        Scan stopped = scan;
        scan = null;
        handler.removeCallbacks(stopped);
        try {
            stopped.scanner.stopScan(stopped);
        } catch (IllegalStateException e) {
            log("stopScan: " + e);
        }
        final List<BleDevice> result = new ArrayList<>(stopped.found.values());
        handler.post(() -> stopped.callback.onScanFinished(result));
    }

    // ---- connect / RSSI / disconnect ----

    /** One device's GATT link and the callbacks waiting on it. */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retriesLeft = reConnectCount;
        BleRssiCallback rssiCallback;
        final Runnable connectTimeout = this::onConnectTimeout;
        final Runnable rssiTimeout = () -> finishRssi(null, new BleException());

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        boolean isCurrent() {
            return connections.get(device.getMac()) == this;
        }

        void open() {
            gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this, BluetoothDevice.TRANSPORT_LE);
            if (gatt == null) {
                connections.remove(device.getMac());
                handler.post(() -> callback.onConnectFail(device, new BleException()));
                return;
            }
            handler.postDelayed(connectTimeout, connectOverTime);
        }

        void onConnectTimeout() {
            if (!isCurrent() || connected) {
                return;
            }
            connections.remove(device.getMac());
            gatt.disconnect();
            gatt.close();
            callback.onConnectFail(device, new BleException());
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                if (!isCurrent()) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS && !connected) {
                    connected = true;
                    handler.removeCallbacks(connectTimeout);
                    // Success is reported as soon as the link comes up in this stub, with no
                    // service discovery; FastBLE runs discoverServices first and reports success
                    // only once discovery succeeds.
                    callback.onConnectSuccess(device, g, status);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connections.remove(device.getMac());
                        g.close();
                        finishRssi(null, new BleException());
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else if (retriesLeft > 0) {
                        retriesLeft--;
                        handler.removeCallbacks(connectTimeout);
                        g.close();
                        handler.postDelayed(() -> {
                            if (isCurrent() && !connected) {
                                open();
                            }
                        }, reConnectInterval);
                    } else {
                        connections.remove(device.getMac());
                        handler.removeCallbacks(connectTimeout);
                        g.close();
                        callback.onConnectFail(device, new BleException());
                    }
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            handler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    finishRssi(rssi, null);
                } else {
                    finishRssi(null, new BleException());
                }
            });
        }

        /** Hands the pending RSSI read its result (a value, or the failure) once. */
        void finishRssi(Integer rssi, BleException failure) {
            BleRssiCallback cb = rssiCallback;
            if (cb == null) {
                return;
            }
            rssiCallback = null;
            handler.removeCallbacks(rssiTimeout);
            if (rssi != null) {
                cb.onRssiSuccess(rssi);
            } else {
                cb.onRssiFailure(failure);
            }
        }
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothDevice remote = bluetoothAdapter.getRemoteDevice(mac);
        BleDevice device = new BleDevice(remote, 0);
        if (!isEnabled()) {
            handler.post(() -> callback.onConnectFail(device, new BleException()));
            return null;
        }
        Connection previous = connections.remove(mac);
        if (previous != null && previous.gatt != null) {
            previous.gatt.close();
        }
        Connection connection = new Connection(device, callback);
        // This stub puts no limit on the number of links; FastBLE keeps at most its max connect
        // count, 7 by default, and drops the eldest link beyond that.
        connections.put(mac, connection);
        handler.post(callback::onStartConnect);
        connection.open();
        return connection.gatt;
    }

    public void disconnect(BleDevice device) {
        Connection connection = connections.get(device.getMac());
        if (connection != null && connection.connected) {
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
        }
    }

    public void readRssi(BleDevice device, BleRssiCallback callback) {
        Connection connection = connections.get(device.getMac());
        if (connection == null || !connection.connected) {
            handler.post(() -> callback.onRssiFailure(new BleException()));
            return;
        }
        // A newer read takes the place of one still waiting, as in FastBLE.
        handler.removeCallbacks(connection.rssiTimeout);
        connection.rssiCallback = callback;
        if (!connection.gatt.readRemoteRssi()) {
            connection.rssiCallback = null;
            handler.post(() -> callback.onRssiFailure(new BleException()));
            return;
        }
        handler.postDelayed(connection.rssiTimeout, operateTimeout);
    }
}
