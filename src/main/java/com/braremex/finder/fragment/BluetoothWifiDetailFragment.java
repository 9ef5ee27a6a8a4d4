/*
 * Shows one scanned host and owns the ping started from it. onCreateView binds the page, puts the
 * "data" argument into wifiData and starts with enable false. A background task writes the running
 * ping into process and posts its output to ssid. onDestroyView destroys that process, so the
 * reading loop ends and no ping outlives the view.
 */
package com.braremex.finder.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.databinding.BluetoothWifiDetailBinding;

import base.BaseFragment;
import base.InitializerLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import com.braremex.finder.R;

/**
 * One host found by the network scan, opened with {"data": WifiData}: its name, address and type.
 * A subscriber can ping it; each output line shows in ssid and the running ping is process.
 */
public final class BluetoothWifiDetailFragment extends BaseFragment {
    public final LiveData ssid = new LiveData();
    public final LiveData wifiData = new LiveData();
    public final LiveData enable = new LiveData();
    /**
     * Built on first access only, and only once even if several threads ask at the same time.
     */
    public final Lazy googleBill = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 4));
    public Process process;
    public BluetoothWifiDetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BluetoothWifiDetailBinding detailBinding = (BluetoothWifiDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_wifi_detail, null, false);
        this.binding = detailBinding;
        detailBinding.setLifecycleOwner(this);
        detailBinding.fragment = this;
        synchronized (detailBinding) {
            detailBinding.dirtyFlags |= 8L;
        }
        detailBinding.notifyPropertyChanged(4);
        detailBinding.requestRebind();
        wifiData.setValue(requireArguments().get("data"));
        enable.setValue(Boolean.FALSE);
        return detailBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Process running = process;
        // process is null until a ping has started. After destroy, the reading task sees the end
        // of its output and posts enable false.
        if (running != null) {
            running.destroy();
        }
    }
}
