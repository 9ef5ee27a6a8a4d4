package receiver;

import app.bluetooth.actions.BluetoothActionLambda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * The device-found listener BluetoothReceiver calls with a BluetoothDevice and its RSSI. It is
 * BluetoothActionLambda under another name: the same variants, so variant 1 adds the device to the
 * BluetoothFragment owner.
 */
public final class DeviceFoundHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final BluetoothActionLambda action;

    public DeviceFoundHandler(int variant, Object owner) {
        super(2);
        this.action = new BluetoothActionLambda(variant, owner);
    }

    @Override
    public final Object invoke(Object device, Object rssi) {
        return action.invoke(device, rssi);
    }
}
