/*
 * Inflates the settings layout and gives the binding this fragment as its variable. It then marks
 * the binding dirty, requests a rebind and returns the root view, holding no other state.
 */
package com.braremex.finder.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.SettingFragmentBinding;

import base.BaseFragment;

import com.braremex.finder.R;

public final class BluetoothSettingFragment extends BaseFragment {
    public SettingFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast is valid because case 13 of DataBinderMapperImpl builds SettingFragmentBinding
        // for bluetooth_setting_fragment; a root view with a different tag would throw there
        // instead.
        SettingFragmentBinding inflated = (SettingFragmentBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_setting_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        inflated.setLifecycleOwner(this);
        SettingFragmentBinding settingFragmentBinding = this.binding;
        if (settingFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The fragment must be assigned before the flag is set and requestRebind() runs.
        settingFragmentBinding.fragment = this;
        synchronized (settingFragmentBinding) {
            // Bit 1 is ORed in under the binding's lock, so flags already pending are kept. The
            // guide and manual fragments use bit 2 for their fragment field.
            settingFragmentBinding.dirtyFlags |= 1L;
        }
        settingFragmentBinding.notifyPropertyChanged(4);
        settingFragmentBinding.requestRebind();
        ViewDataBinding settingFragmentBinding3 = this.binding;
        if (settingFragmentBinding3 != null) {
            View view = settingFragmentBinding3.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
