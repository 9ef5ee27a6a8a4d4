/*
 * Resolves a data-binding object for an inflated view from its layout resource id. A static table
 * maps each of seventeen layout ids to an index from 1 to 17. getDataBinder turns the layout id
 * into that index, then a switch checks the root view's tag against the expected "layout/<name>_0"
 * string before building the matching binding class. An unknown layout gives null, while a missing
 * or mismatched tag throws. collectDependencies lists three further mappers from library modules.
 */
package com.braremex.finder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import text.StringUtil;

import app.databinding.WifiListItemBinding;
import app.databinding.HomeBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.BluetoothItemBinding;
import app.databinding.ListStateBinding;
import app.databinding.WifiItemBinding;
import app.databinding.BluetoothListBinding;
import app.databinding.BluetoothDetailBinding2;
import app.databinding.DeviceListBinding;
import app.databinding.BluetoothSubFragmentBinding;
import app.databinding.GuideFragmentBinding;
import app.databinding.ManualFragmentBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.BluetoothStartFragmentBinding;
import app.databinding.BluetoothWifiDetailBinding;
import binding.WifiFragmentBinding;
import app.databinding.DeviceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index used in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
        // "not found" in getDataBinder. Each index must match a case label in the switch, so
        // adding a layout needs both a new put here and a new case.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_start, 2);
        layoutIds.put(R.layout.adapter_bluetooth, 3);
        layoutIds.put(R.layout.adapter_bluetooth_list, 4);
        layoutIds.put(R.layout.adapter_maniual, 5);
        layoutIds.put(R.layout.adapter_wifi, 6);
        layoutIds.put(R.layout.bluetooth_bluetooth_list_fragment, 7);
        layoutIds.put(R.layout.bluetooth_detail, 8);
        layoutIds.put(R.layout.bluetooth_fragment, 9);
        layoutIds.put(R.layout.bluetooth_fragment_sub, 10);
        layoutIds.put(R.layout.bluetooth_guide_fragment, 11);
        layoutIds.put(R.layout.bluetooth_manual_fragment, 12);
        layoutIds.put(R.layout.bluetooth_setting_fragment, 13);
        layoutIds.put(R.layout.bluetooth_start_fragment, 14);
        layoutIds.put(R.layout.bluetooth_wifi_detail, 15);
        layoutIds.put(R.layout.bluetooth_wifi_fragment, 16);
        layoutIds.put(R.layout.bluetooth_wifi_list_fragment, 17);
    }

    /**
     * Builds a new list of three mappers from library modules on every call. getDataBinder here
     * only knows the seventeen layouts in layoutIds and returns null for any other.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.nisrulz.zentone.DataBinderMapperImpl());
        result.add(new com.mufe.mvvm.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes the root view of an inflated layout and its layout id, and returns a new binding for
     * it. For a known layout the view must carry a non-null tag equal to the string expected for
     * that layout; otherwise it throws, and the message includes the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // An id missing from layoutIds reads as 0, so this guard returns null before the tag is
        // read. For example, an id from a library layout returns null even when the view has no
        // tag.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex <= 0) {
            return null;
        }
        // A known layout whose view has no tag cannot match any case, so it fails with an
        // exception instead of returning null as unknown layouts do.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (bindingIndex) {
            case 1: {
                // The expected tag is "layout/", then the layout name, then "_0". Calling equals
                // on the literal also rejects tags that are not Strings, so any other object falls
                // through to the throw.
                if ("layout/activity_main_0".equals(tag)) {
                    return new HomeBinding(view);
                }
                // The message carries the received tag, so a mismatch reports what tag the view
                // actually had.
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_main is invalid. Received: "));
            }
            case 2: {
                if ("layout/activity_start_0".equals(tag)) {
                    // Unlike the other cases, this binding is assembled here. mapBindings collects
                    // two views from the root using PlaceholderBinding.VIEW_IDS; index 0 is cast
                    // to FrameLayout and passed as the container, and index 1 is cast to
                    // ImageView.
                    Object[] mapBindings = ViewDataBinding.mapBindings(view, 2, PlaceholderBinding.VIEW_IDS);
                    FrameLayout rootLayout = (FrameLayout) mapBindings[0];
                    ImageView imageView = (ImageView) mapBindings[1];
                    PlaceholderBinding placeholderBinding = new PlaceholderBinding(view, rootLayout);
                    // dirtyFlags starts at -1, with all bits set. It is then narrowed to 2 under
                    // the binding's own lock before requestRebind() runs.
                    placeholderBinding.dirtyFlags = -1L;
                    placeholderBinding.container.setTag(null);
                    // Stores the binding on the root view under R.id.dataBinding, the key the
                    // library uses to find an existing binding for a view. This happens before the
                    // rebind is requested.
                    view.setTag(R.id.dataBinding, placeholderBinding);
                    synchronized (placeholderBinding) {
                        placeholderBinding.dirtyFlags = 2L;
                    }
                    // With dirtyFlags now 2, requestRebind schedules evaluation of the bound
                    // expressions covered by that flag, and the binding is returned fully wired.
                    placeholderBinding.requestRebind();
                    return placeholderBinding;
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for activity_start is invalid. Received: "));
            }
            case 3: {
                if ("layout/adapter_bluetooth_0".equals(tag)) {
                    return new DeviceItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for adapter_bluetooth is invalid. Received: "));
            }
            case 4: {
                if ("layout/adapter_bluetooth_list_0".equals(tag)) {
                    return new BluetoothItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for adapter_bluetooth_list is invalid. Received: "));
            }
            case 5: {
                if ("layout/adapter_maniual_0".equals(tag)) {
                    return new ListStateBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for adapter_maniual is invalid. Received: "));
            }
            case 6: {
                if ("layout/adapter_wifi_0".equals(tag)) {
                    return new WifiItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for adapter_wifi is invalid. Received: "));
            }
            case 7: {
                if ("layout/bluetooth_bluetooth_list_fragment_0".equals(tag)) {
                    return new BluetoothListBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_bluetooth_list_fragment is invalid. Received: "));
            }
            case 8: {
                if ("layout/bluetooth_detail_0".equals(tag)) {
                    return new BluetoothDetailBinding2(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_detail is invalid. Received: "));
            }
            case 9: {
                if ("layout/bluetooth_fragment_0".equals(tag)) {
                    return new DeviceListBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_fragment is invalid. Received: "));
            }
            case 10: {
                if ("layout/bluetooth_fragment_sub_0".equals(tag)) {
                    return new BluetoothSubFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_fragment_sub is invalid. Received: "));
            }
            case 11: {
                if ("layout/bluetooth_guide_fragment_0".equals(tag)) {
                    return new GuideFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_guide_fragment is invalid. Received: "));
            }
            case 12: {
                if ("layout/bluetooth_manual_fragment_0".equals(tag)) {
                    return new ManualFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_manual_fragment is invalid. Received: "));
            }
            case 13: {
                if ("layout/bluetooth_setting_fragment_0".equals(tag)) {
                    return new SettingFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_setting_fragment is invalid. Received: "));
            }
            case 14: {
                if ("layout/bluetooth_start_fragment_0".equals(tag)) {
                    return new BluetoothStartFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_start_fragment is invalid. Received: "));
            }
            case 15: {
                if ("layout/bluetooth_wifi_detail_0".equals(tag)) {
                    return new BluetoothWifiDetailBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_wifi_detail is invalid. Received: "));
            }
            case 16: {
                if ("layout/bluetooth_wifi_fragment_0".equals(tag)) {
                    return new WifiFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_wifi_fragment is invalid. Received: "));
            }
            // Binding class names do not follow layout names: here bluetooth_wifi_list_fragment
            // yields WifiListItemBinding, and in case 5 adapter_maniual yields ListStateBinding.
            // This switch is the place to check which class a layout produces.
            case 17: {
                if ("layout/bluetooth_wifi_list_fragment_0".equals(tag)) {
                    return new WifiListItemBinding(view);
                }
                throw new IllegalArgumentException(StringUtil.concat(tag, "The tag for bluetooth_wifi_list_fragment is invalid. Received: "));
            }
        }
        // Reached only if layoutIds holds an index with no case. Because the table is public and
        // mutable, a put outside 1 to 17 would end here and return null like an unknown layout.
        return null;
    }
}
