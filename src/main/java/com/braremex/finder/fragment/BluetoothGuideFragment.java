/*
 * Inflates a guide screen and hands the fragment itself to the layout binding as a variable. It
 * then starts stateLiveData at 0, tints the content area with two resource colours and returns the
 * root view.
 */
package com.braremex.finder.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.BluetoothGuideBinding;
import app.databinding.GuideFragmentBinding;

import base.BaseFragment;

import style.ColorUtil;

import com.braremex.finder.R;

public final class BluetoothGuideFragment extends BaseFragment {
    public BluetoothGuideBinding binding;
    public final LiveData stateLiveData = new LiveData();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast relies on case 11 of DataBinderMapperImpl, which builds GuideFragmentBinding
        // for bluetooth_guide_fragment.
        BluetoothGuideBinding inflated = (BluetoothGuideBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_guide_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        inflated.setLifecycleOwner(this);
        BluetoothGuideBinding guideBinding = this.binding;
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        GuideFragmentBinding guideFragmentBinding = (GuideFragmentBinding) guideBinding;
        // fragment is assigned before dirty bit 2 is set and the rebind is requested, so the
        // rebind sees this fragment. SettingFragmentBinding uses bit 1 for the same field instead.
        guideFragmentBinding.fragment = this;
        synchronized (guideFragmentBinding) {
            guideFragmentBinding.dirtyFlags |= 2L;
        }
        guideFragmentBinding.notifyPropertyChanged(4);
        guideFragmentBinding.requestRebind();
        // stateLiveData is set only after the binding is wired. setValue must run on the main
        // thread, as onCreateView does.
        this.stateLiveData.setValue(0);
        BluetoothGuideBinding guideBinding2 = this.binding;
        if (guideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ColorUtil.applyColors(guideBinding2.contentLayout, requireContext().getResources().getColor(R.color.main_light), requireContext().getResources().getColor(R.color.gradient_end), -4);
        ViewDataBinding guideBinding3 = this.binding;
        if (guideBinding3 != null) {
            View view = guideBinding3.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
