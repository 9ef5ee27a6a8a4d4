/*
 * Wraps the shared FastBle BleManager: the constructor initialises it, initScan sets scan rules
 * and timeouts, and startScan, connect and readRssi reduce its callbacks to plain lambdas that
 * fire only on results or success. Classic discovery runs on the same manager's BluetoothAdapter,
 * and stop ends both kinds of search. doesClassMatch tests a BluetoothClass against the PROFILE
 * constants by service bits and device classes, and getDeviceType and getDeviceIcon use it to
 * choose drawables when a major class has no direct mapping.
 */
package com.braremex.finder.util

import android.app.Application
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothClass.Device.Major
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.braremex.finder.R
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig

class BluetoothSearchUtil(private val mContext: Context) {

    /**
     * Profile codes accepted by doesClassMatch; each value is distinct, and any other code matches
     * nothing.
     */
    val PROFILE_A2DP = 1

    val PROFILE_OPP = 2

    var PROFILE_HEADSET = 0
        private set

    val PROFILE_HID = 3

    val PROFILE_PANU = 4

    val PROFILE_NAP = 5

    val PROFILE_A2DP_SINK = 6

    init {
        // Every instance re-initialises the same singleton with the Application taken from
        // mContext.
        BleManager.getInstance().init(mContext.applicationContext as Application)
    }

    /**
     * A null adapter, as on a device without Bluetooth, counts as disabled.
     */
    fun isBluetoothEnabled(): Boolean {
        var bool: Boolean
        val localBluetoothAdapter = BleManager.getInstance().bluetoothAdapter
        if (localBluetoothAdapter != null) {
            bool = localBluetoothAdapter.isEnabled
        } else {
            bool = false
        }
        return bool
    }

    fun startDiscovery() {
        // Classic discovery, separate from the BLE scan in startScan; the adapter is not
        // null-checked here, so call isBluetoothEnabled first.
        BleManager.getInstance().bluetoothAdapter.startDiscovery()
    }

    fun cancelScan() {
        BleManager.getInstance().cancelScan()
    }

    fun initScan() {
        // No service UUID filter and no auto-connect, and each scan times out after 10000 ms.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(null)
            .setAutoConnect(false)
            .setScanTimeOut(10000)
            .build()
        // One reconnect attempt after 5000 ms, 20000 ms to connect and 5000 ms per operation; call
        // this before startScan so the rule applies.
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)
            .initScanRule(scanRuleConfig)
    }

    fun startScan(
        mOnScanListener: (BleDevice) -> Unit,
        mOnFinishListener: () -> Unit,
    ) {
        // onScanning forwards devices as they are found and onScanFinished signals the end; start
        // and onLeScan events are dropped.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) = Unit
            override fun onLeScan(bleDevice: BleDevice) = Unit
            override fun onScanFinished(scanResultList: List<BleDevice>) = mOnFinishListener()
            override fun onScanning(bleDevice: BleDevice) = mOnScanListener(bleDevice)
        })
    }

    fun doesClassMatch(bluetoothClass: BluetoothClass, paramInt: Int): Boolean {
        // Each profile first accepts a service bit, then a fixed list of device classes;
        // PROFILE_HEADSET and PROFILE_A2DP both accept any RENDER device.
        if (paramInt == PROFILE_A2DP) {
            return when {
                bluetoothClass.hasService(BluetoothClass.Service.RENDER) -> true
                bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER -> true
                else -> false
            }
        } else if (paramInt == PROFILE_A2DP_SINK){
            when {
                // Sink side: devices advertising CAPTURE, or set-top boxes, hi-fi and VCR classes.
                bluetoothClass.hasService(BluetoothClass.Service.CAPTURE) -> return true
                bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_VCR -> return true
                else -> return false
            }
        }else if (paramInt == PROFILE_HEADSET) {
            when {
                bluetoothClass.hasService(BluetoothClass.Service.RENDER) -> return true
                bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO -> return true
                else -> return false
            }
        } else if (paramInt == PROFILE_OPP) {
            when {
                // Object push: the OBJECT_TRANSFER service, or any listed computer or phone class.
                bluetoothClass.hasService(BluetoothClass.Service.OBJECT_TRANSFER) -> return true
                bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_DESKTOP ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_SERVER ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_LAPTOP ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_WEARABLE ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.COMPUTER_UNCATEGORIZED ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_SMART ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_CELLULAR ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_CORDLESS ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_ISDN ||
                        bluetoothClass.deviceClass == BluetoothClass.Device.PHONE_UNCATEGORIZED -> return true
                else -> return false
            }
        } else if (paramInt == PROFILE_HID) {
            // Bit test, not equality: true only if every bit of 1280 is set, e.g. deviceClass 1344
            // gives 1344 and 1280 = 1280, true, while 1024 gives 1024, false.
            if ((bluetoothClass.deviceClass and 1280) != 1280) {
                return false
            } else {
                return true
            }
        } else {
            if (paramInt == PROFILE_PANU || paramInt == PROFILE_NAP) {
                // False only when the NETWORKING service is absent and not all bits of 768 are
                // set; e.g. deviceClass 1024 without NETWORKING gives 1024 and 768 = 0, false.
                if (!(bluetoothClass.hasService(BluetoothClass.Service.NETWORKING)) &&
                    ((bluetoothClass.deviceClass and 768) != 768 )) return false
                else return true
            }
            return false
        }
    }

    fun connect(mac: String, mOnFinishListener: (BleDevice) -> Unit) {
        // Only a successful connection reaches mOnFinishListener; failures and disconnects are
        // dropped, so the caller gets no callback then.
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            override fun onStartConnect() = Unit
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) = Unit
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) = mOnFinishListener(bleDevice)
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice,
                gatt: BluetoothGatt?,
                status: Int
            ) = Unit
        })
    }

    fun disConnect(bleDevice: BleDevice) {
        BleManager.getInstance().disconnect(bleDevice)
    }

    fun readRssi(bleDevice: BleDevice, mOnReadCallback: (Int) -> Unit) {
        // Only a successful read is forwarded; on failure mOnReadCallback is never called.
        BleManager.getInstance().readRssi(bleDevice, object : BleRssiCallback() {
            override fun onRssiFailure(exception: BleException?) = Unit
            override fun onRssiSuccess(rssi: Int) = mOnReadCallback(rssi)
        })
    }

    fun stop() {
        // Does nothing when Bluetooth is off; otherwise cancels classic discovery if running and
        // then the BLE scan, swallowing any exception either throws.
        if (isBluetoothEnabled()) {
            try {
                val adapter = BleManager.getInstance().bluetoothAdapter
                if (adapter.isDiscovering) {
                    adapter.cancelDiscovery()
                }
                cancelScan()
            } catch (e: Exception) {
            }
        }
    }

    fun getDeviceType(bluetoothClass: BluetoothClass): Int {
        // Major classes with their own icon come first; other classes fall back to the headset and
        // A2DP checks before the miscellaneous drawable.
        return when (bluetoothClass.majorDeviceClass) {
            Major.PHONE -> R.drawable.ic_phone
            Major.COMPUTER -> R.drawable.ic_computer
            Major.HEALTH -> R.drawable.ic_health
            Major.IMAGING -> R.drawable.ic_camera
            else -> {
                if (doesClassMatch(bluetoothClass, PROFILE_HEADSET) ||
                    doesClassMatch(bluetoothClass, PROFILE_A2DP)
                ) R.drawable.ic_camera
                else R.drawable.ic_miscellaneous
            }
        }
    }

    fun getDeviceIcon(bluetoothClass: BluetoothClass): Int {
        // Same decision order as getDeviceType with a second drawable set, so a new category needs
        // adding to both.
        return when (bluetoothClass.majorDeviceClass) {
            Major.PHONE -> R.drawable.phone
            Major.COMPUTER -> R.drawable.laptop
            Major.HEALTH -> R.drawable.pulse
            Major.IMAGING -> R.drawable.camera
            else -> {
                if (doesClassMatch(bluetoothClass, PROFILE_HEADSET) ||
                    doesClassMatch(bluetoothClass, PROFILE_A2DP)
                ) R.drawable.camera
                else R.drawable.miscellaneous
            }
        }
    }
}
