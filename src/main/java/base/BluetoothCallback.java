/*
 * One Function1 class serves several scan-page lambdas; the variant is fixed at construction, and
 * every branch acts on the owning BluetoothFragment and returns Unit. openDeviceList is shared
 * with GestureCallback, so a header tap and an upward fling open the list the same way. Values are
 * cast without checks, so each variant must only receive its own argument type.
 */
package base;

import android.os.Bundle;

import app.viewmodel.FoundState;

import com.braremex.finder.R;
import com.braremex.finder.data.BlueData;
import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.util.BluetoothSearchUtil;
import com.clj.fastble.data.BleDevice;

import android.bluetooth.BluetoothClass;

import app.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scan page's one-argument callbacks; variant picks the body. 0: a tapped row opens that
 * device's finder page. 1: back on the scan page leaves the app. 2: a new device list refills the
 * adapter. 3: FOUND (header icon) opens the full device list, LOST (scan and retry rows) scans
 * again. 4: a BLE scan result is added like a classic one. Its result type is Unit, not Object,
 * because BluetoothSearchUtil.startScan takes a Kotlin (BleDevice) -> Unit.
 */
public final class BluetoothCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BluetoothFragment owner;
    public final int variant;

    public BluetoothCallback(BluetoothFragment owner, int variant) {
        // super(1) gives Lambda the arity of a one-argument function.
        super(1);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Object value) {
        BluetoothFragment owner = this.owner;
        switch (variant) {
            case 0: {
                Bundle args = new Bundle();
                // BluetoothDetailFragment reads the device back with
                // requireArguments().get("data"), so the key must match.
                args.putSerializable("data", (BlueData) value);
                owner.navigate(R.id.nav_bluetooth_detail, args);
                break;
            }
            case 1:
                owner.requireActivity().finish();
                break;
            case 2: {
                DataBindingAdapter adapter = owner.adapter;
                // If the adapter is not created yet or the list is null, the rows stay as they are
                // instead of being cleared.
                if (adapter != null && value != null) {
                    // Clearing and refilling keeps the adapter's own list instance.
                    // notifyDataSetChanged then redraws every row, since no finer change is known.
                    adapter.items.clear();
                    adapter.items.addAll((Collection) value);
                    RecyclerView.Adapter recyclerAdapter = owner.adapter;
                    recyclerAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 3:
                // Enum constants are compared by identity; any other state leaves the page
                // unchanged.
                if (value == FoundState.FOUND) {
                    openDeviceList(owner);
                } else if (value == FoundState.LOST) {
                    owner.startScanAnimation();
                }
                break;
            default: {
                BleDevice ble = (BleDevice) value;
                String mac = ble.getMac();
                String name = ble.getName();
                // A device with a null or empty name is listed under its MAC, so no row shows a
                // blank name.
                if (name == null || name.length() == 0) {
                    name = mac;
                }
                // A device that reports no class gets the icons of an unclassified one.
                BluetoothClass bluetoothClass = ble.getDevice().getBluetoothClass();
                BluetoothSearchUtil searchUtil = owner.getSearchUtil();
                // Both drawables come from the same device class, and ic_miscellaneous and
                // miscellaneous are the matching fallbacks for the two slots.
                int deviceType = bluetoothClass == null ? R.drawable.ic_miscellaneous : searchUtil.getDeviceType(bluetoothClass);
                int deviceIcon = bluetoothClass == null ? R.drawable.miscellaneous : searchUtil.getDeviceIcon(bluetoothClass);
                // The stored signal is the RSSI of this scan result, and the view model gets one
                // BlueData per result handed in.
                owner.getViewModel().addDevice(new BlueData(name, mac, ble.getRssi(), deviceType, deviceIcon));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Opens the list page with a copy of the devices found so far under "data". */
    static void openDeviceList(BluetoothFragment owner) {
        // devices is read once. A null value (nothing posted yet) becomes an empty list, so the
        // list page always gets an ArrayList.
        Object devices = owner.getViewModel().devices.getValue();
        Bundle args = new Bundle();
        // Copying means later changes to the view model's list do not change what the list page
        // received. An ArrayList is also Serializable, whatever list type the LiveData holds.
        args.putSerializable("data", devices == null ? new ArrayList() : new ArrayList((Collection) devices));
        owner.navigate(R.id.nav_bluetooth_list, args);
    }
}
