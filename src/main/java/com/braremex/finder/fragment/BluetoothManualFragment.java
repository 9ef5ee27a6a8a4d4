/*
 * Builds a two-page manual screen. It inflates the layout, binds the fragment to it and starts
 * pageLiveData at 0. It then fills a ManualPageAdapter with two empty-string items, attaches it to
 * a ViewPager2 and appends a PageChangeCallback built with this fragment to the pager's callback
 * list.
 */
package com.braremex.finder.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import adapter.ManualPageAdapter;

import app.databinding.ManualFragmentBindingBase;
import app.databinding.ManualFragmentBinding;

import base.PageChangeCallback;
import base.BaseFragment;

import java.util.ArrayList;

import app.adapter.DataBindingAdapter;

import com.braremex.finder.R;

public final class BluetoothManualFragment extends BaseFragment {
    public ManualFragmentBindingBase binding;
    public final LiveData pageLiveData = new LiveData();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast relies on case 12 of DataBinderMapperImpl, which builds ManualFragmentBinding
        // for bluetooth_manual_fragment.
        ManualFragmentBindingBase inflated = (ManualFragmentBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_manual_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        inflated.setLifecycleOwner(this);
        ManualFragmentBindingBase manualFragmentBindingBase = this.binding;
        if (manualFragmentBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ManualFragmentBinding manualFragmentBinding = (ManualFragmentBinding) manualFragmentBindingBase;
        // Same order as the guide fragment: set the field, OR dirty bit 2 under the binding's
        // lock, notify, then request a rebind.
        manualFragmentBinding.fragment = this;
        synchronized (manualFragmentBinding) {
            manualFragmentBinding.dirtyFlags |= 2L;
        }
        manualFragmentBinding.notifyPropertyChanged(4);
        manualFragmentBinding.requestRebind();
        // pageLiveData starts at 0, matching a ViewPager2's default current item.
        this.pageLiveData.setValue(0);
        DataBindingAdapter dataBindingAdapter = new ManualPageAdapter();
        // Two empty-string entries are added, so items holds exactly two elements when the adapter
        // is attached.
        dataBindingAdapter.items.add("");
        dataBindingAdapter.items.add("");
        ManualFragmentBindingBase manualFragmentBindingBase3 = this.binding;
        if (manualFragmentBindingBase3 != null) {
            manualFragmentBindingBase3.pager.setAdapter(dataBindingAdapter);
            ManualFragmentBindingBase manualFragmentBindingBase4 = this.binding;
            if (manualFragmentBindingBase4 != null) {
                ViewPager2 pager = manualFragmentBindingBase4.pager;
                // The callback goes into the list reached through the pager's k.b fields. It is
                // added after the adapter is set, so the pager already holds its two items.
                PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
                ((ArrayList) pager.k.b).add(pageChangeCallback);
                ViewDataBinding manualFragmentBindingBase5 = this.binding;
                if (manualFragmentBindingBase5 != null) {
                    View view = manualFragmentBindingBase5.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                    return view;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
