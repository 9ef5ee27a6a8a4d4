/*
 * Bundles three unrelated two-argument callbacks in one Function2 class, with kind choosing which
 * one runs and target holding the object each one captures. Kind 0 is a Koin definition body that
 * hands back the captured Context. Kind 1 turns a found BluetoothDevice and its signal number into
 * a BlueData and adds it to a BluetoothFragment's view model. Any other kind handles an item
 * action from a BluetoothListFragment list. The caller must pair kind with a target of the
 * matching type, or the cast inside invoke throws ClassCastException.
 */
package app.bluetooth.actions;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import app.adapter.DataBindingAdapter;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import base.SortComparator;

import com.braremex.finder.data.BlueData;
import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.fragment.BluetoothListFragment;
import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BluetoothActionLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else for the list-item handler.
     */
    public final int kind;
    /**
     * Captured object, cast per branch: a Context for kind 0, a BluetoothFragment for kind 1, and
     * a BluetoothListFragment otherwise.
     */
    public final Object target;

    public BluetoothActionLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Koin single definition that provides the context
                Scope scope = (Scope) o0;
                ParametersHolder parameters = (ParametersHolder) o1;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The scope and parameters are only checked for non-null and are otherwise
                // ignored, so every resolution returns the same captured Context.
                return (Context) target;

            case 1:
                BluetoothDevice device = (BluetoothDevice) o0;
                int signal = ((Number) o1).intValue();
                Intrinsics.checkNotNullParameter(device, "it");
                String name = device.getName();
                // A missing or empty name falls back to the device address, so a device reporting
                // null or an empty string is listed under its address rather than blank.
                if (name == null) {
                    name = "";
                }
                if (name.length() == 0) {
                    name = device.getAddress();
                    Intrinsics.checkNotNullExpressionValue(name, "getAddress(...)");
                }
                String address = device.getAddress();
                Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                BluetoothFragment bluetoothFragment = (BluetoothFragment) target;
                BluetoothSearchUtil bluetoothSearchUtil = bluetoothFragment.getSearchUtil();
                // getBluetoothClass is read twice, once for the type code and once for the icon
                // resource, and a null class throws at either check.
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                Intrinsics.checkNotNullExpressionValue(bluetoothClass, "getBluetoothClass(...)");
                int deviceType = bluetoothSearchUtil.getDeviceType(bluetoothClass);
                BluetoothSearchUtil bluetoothSearchUtil2 = bluetoothFragment.getSearchUtil();
                BluetoothClass bluetoothClass2 = device.getBluetoothClass();
                Intrinsics.checkNotNullExpressionValue(bluetoothClass2, "getBluetoothClass(...)");
                int deviceIcon = bluetoothSearchUtil2.getDeviceIcon(bluetoothClass2);
                BlueData blueData = new BlueData(name, address, signal, deviceType, deviceIcon);
                bluetoothFragment.getViewModel().addDevice(blueData);
                return unit;

            default:
                BlueData data = (BlueData) o0;
                int action = ((Number) o1).intValue();
                Intrinsics.checkNotNullParameter(data, "it");
                BluetoothListFragment bluetoothListFragment = (BluetoothListFragment) target;
                // Action 0 saves the tapped device's MAC to settings and reorders the list. Any
                // other action value opens the detail screen with the BlueData under the key data.
                if (action == 0) {
                    bluetoothListFragment.getSetting().setBluetooth(data.getMac());
                    // The items are copied before sorting because the adapter's own list is
                    // cleared before it is refilled from this copy.
                    ArrayList arrayList = new ArrayList<>();
                    DataBindingAdapter dataBindingAdapter = bluetoothListFragment.adapter;
                    if (dataBindingAdapter == null) {
                        // An adapter that was never assigned throws
                        // UninitializedPropertyAccessException, and each later access repeats this
                        // check.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    arrayList.addAll(dataBindingAdapter.items);
                    // Read after setBluetooth so the comparator receives the setting as just
                    // updated.
                    List<String> bluetooth = bluetoothListFragment.getSetting().getBluetooth();
                    // Lists of zero or one item skip sorting, since they have no order to change.
                    if (arrayList.size() > 1) {
                        CollectionsKt.sortWith(arrayList, new SortComparator(1, bluetooth));
                    }
                    DataBindingAdapter dataBindingAdapter2 = bluetoothListFragment.adapter;
                    if (dataBindingAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    dataBindingAdapter2.items.clear();
                    DataBindingAdapter dataBindingAdapter3 = bluetoothListFragment.adapter;
                    if (dataBindingAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    dataBindingAdapter3.items.addAll(arrayList);
                    RecyclerView.Adapter listAdapter = bluetoothListFragment.adapter;
                    if (listAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    listAdapter.notifyDataSetChanged();
                } else {
                    bluetoothListFragment.navigate(R.id.nav_bluetooth_detail, BundleKt.bundleOf(new Pair("data", data)));
                }
                return unit;
        }
    }
}
