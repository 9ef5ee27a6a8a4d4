/*
 * Shows a screen whose layout binds to this fragment's LiveData fields, several of which are also
 * exposed under a second field name. onCreateView inflates the layout, hands the fragment to the
 * binding, seeds stepState with 1 and three text fields with empty strings. It then asks the
 * lazily created GoogleBillUtil for details through a DetailCallback that holds this fragment.
 * After that it restyles the close button's text, starts a color animation on the buy button and
 * returns the root view. onResume and onPause switch the window's status-bar style while the
 * screen is visible.
 */
package com.braremex.finder.fragment;

import callbacks.DetailCallback;

import kotlin.LazyKt;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.R;

import app.databinding.BluetoothSubFragmentBinding;
import app.databinding.BluetoothSubFragmentBindingBase;

import base.InitializerLambda;
import base.NavigationHost;

import effects.GradientUtil;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothSubFragment extends NavigationHost {
    public BluetoothSubFragmentBindingBase binding;
    /**
     * Created on the first getBillUtil() call; SYNCHRONIZED mode lets only one thread run the
     * initializer.
     */
    public final Lazy billUtil = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 4));
    public final LiveData stepState = new LiveData();
    public final LiveData nameText = new LiveData();
    public final LiveData priceText = new LiveData();
    public final LiveData codeText = new LiveData();
    public final LiveData priceLabel = new LiveData();
    public final LiveData subtitleText = new LiveData();
    public final LiveData detailText = new LiveData();
    // The binding reads the same objects under these names.
    public final LiveData selectedPlan = stepState;
    /**
     * Each alias refers to the same LiveData instance, so a value set through either name is seen
     * through both.
     */
    public final LiveData headerLabel = nameText;
    public final LiveData subtitleLabel = subtitleText;
    public final LiveData statusLabel = priceText;
    public final LiveData detailLabel = detailText;
    public final LiveData footerLabel = codeText;
    public final LiveData summaryLabel = priceLabel;

    public final GoogleBillUtil getBillUtil() {
        return (GoogleBillUtil) this.billUtil.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bind = BluetoothSubFragmentBindingBase.DEFAULT_FLAGS;
        BluetoothSubFragmentBindingBase inflate = (BluetoothSubFragmentBindingBase) DataBindingUtil.inflate(inflater, R.layout.bluetooth_fragment_sub, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        inflate.setLifecycleOwner(this);
        BluetoothSubFragmentBindingBase bluetoothSubFragmentBindingBase = this.binding;
        if (bluetoothSubFragmentBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        BluetoothSubFragmentBinding bluetoothSubFragmentBinding = (BluetoothSubFragmentBinding) bluetoothSubFragmentBindingBase;
        bluetoothSubFragmentBinding.fragment = this;
        synchronized (bluetoothSubFragmentBinding) {
            // Marking the binding dirty under its lock and requesting a rebind make the layout
            // expressions read this fragment.
            bluetoothSubFragmentBinding.dirtyFlags |= 128L;
        }
        bluetoothSubFragmentBinding.notifyPropertyChanged(4);
        bluetoothSubFragmentBinding.requestRebind();
        // Only stepState, nameText, subtitleText and codeText are seeded. priceText, priceLabel
        // and detailText stay null until something sets them, and so do their aliases.
        stepState.setValue(1);
        nameText.setValue("");
        subtitleText.setValue("");
        codeText.setValue("");
        // The request goes out only after the fields are seeded, so these empty strings cannot
        // overwrite values the callback writes.
        getBillUtil().getDetail(new DetailCallback(5, this));
        BluetoothSubFragmentBindingBase bluetoothSubFragmentBindingBase2 = this.binding;
        if (bluetoothSubFragmentBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Paint.setFlags replaces the whole flag set, so 8, Paint.UNDERLINE_TEXT_FLAG, becomes the
        // only flag. Anti-aliasing or any other flag already on this paint is cleared.
        Paint paint = bluetoothSubFragmentBindingBase2.closeButton.getPaint();
        Intrinsics.checkNotNull(paint);
        paint.setFlags(8);
        BluetoothSubFragmentBindingBase bluetoothSubFragmentBindingBase3 = this.binding;
        if (bluetoothSubFragmentBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Runs on every onCreateView, so each recreated view starts its own animation on the buy
        // button.
        GradientUtil.animateColors(bluetoothSubFragmentBindingBase3.buyButton, requireContext().getResources().getColor(R.color.buy_gradient_start), requireContext().getResources().getColor(R.color.buy_gradient_end), 4);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onResume() {
        // Setting mCalled meets the Fragment check that the base lifecycle method ran; without it
        // the framework throws SuperNotCalledException.
        this.mCalled = true;
        // While this screen is shown, the status bar gets its own color and a stable layout. This
        // drops the light status bar the activities set.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_sub));
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public final void onPause() {
        // Same mCalled requirement as in onResume.
        this.mCalled = true;
        // Restores the status-bar color and the light status bar that MainActivity and StartActivity
        // apply in onCreate.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.main_light));
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
