/*
 * Drives a stepwise start screen whose current step lives in the step LiveData. onCreateView
 * inflates and binds the layout, hands this fragment to the binding and sets step to 1. Each
 * advanceStep call then raises step by one until it reaches 5. The call made at 5 marks the
 * preference, installs a freshly inflated nav graph on MainActivity's controller with
 * nav_bluetooth as its start, and launches an AdvanceCollector in MainActivity's view model scope.
 * The fragment must be hosted by MainActivity after its onCreate has run, because it reads that
 * activity's navController and viewModel fields.
 */
package com.braremex.finder.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.BluetoothStartFragmentBinding;
import app.databinding.StartFragmentBindingBase;
import di.ActivityHost;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.R;

import base.NavigationHost;

import listeners.ActivityCallback;

import viewmodel.AdvanceCollector;
import app.viewmodel.BluetoothViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class BluetoothStartFragment extends NavigationHost {
    public StartFragmentBindingBase binding;
    public final LiveData step = new LiveData();

    public final void advanceStep() {
        final LiveData stepState = step;
        Integer current = (Integer) stepState.getValue();
        // Any value other than 5 takes the increment path, null included. A null value then fails
        // checkNotNull, so onCreateView must have set step first. From the starting 1, four calls
        // give 2, 3, 4 and 5, and the fifth call finishes.
        if (current == null || current.intValue() != 5) {
            Object value = stepState.getValue();
            Intrinsics.checkNotNull(value);
            stepState.setValue(((Number) value).intValue() + 1);
            return;
        }
        getPreferenceUtil().setFirst();
        // Both casts throw ClassCastException if the host activity is not MainActivity.
        ActivityHost activityHost = (ActivityHost) requireActivity();
        MainActivity mainActivity = (MainActivity) activityHost;
        NavController navController = mainActivity.navController;
        // navController is assigned in MainActivity.onCreate; while it is still null this throws
        // UninitializedPropertyAccessException.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // A new graph is inflated and set instead of navigating, so nav_bluetooth becomes the
        // start destination. That is the same one MainActivity picks when isFirst() is false.
        NavGraph navGraph = navController.getNavInflater().inflate(R.xml.nav_graph);
        navGraph.setStartDestination(R.id.nav_bluetooth);
        NavController navController2 = mainActivity.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController2.setGraph(navGraph, null);
        BluetoothViewModel viewModel = (BluetoothViewModel) mainActivity.viewModel.getValue();
        ActivityCallback callback = new ActivityCallback(mainActivity, 0);
        // The getClass() result is ignored; the call only dereferences viewModel, so a null value
        // throws before the launch.
        viewModel.getClass();
        // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than to this fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvanceCollector(callback, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int bind = StartFragmentBindingBase.DEFAULT_ID;
        StartFragmentBindingBase inflate = (StartFragmentBindingBase) DataBindingUtil.inflate(inflater, R.layout.bluetooth_start_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        // With the fragment as lifecycle owner, LiveData used in the layout is observed only while
        // the fragment is active.
        inflate.setLifecycleOwner(this);
        StartFragmentBindingBase startFragmentBindingBase = this.binding;
        if (startFragmentBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        BluetoothStartFragmentBinding bluetoothStartFragmentBinding = (BluetoothStartFragmentBinding) startFragmentBindingBase;
        bluetoothStartFragmentBinding.fragment = this;
        // The binding's fragment variable is set, marked dirty under the binding's own lock and
        // rebound, so the layout expressions re-read this fragment.
        synchronized (bluetoothStartFragmentBinding) {
            bluetoothStartFragmentBinding.dirtyFlags |= 2L;
        }
        bluetoothStartFragmentBinding.notifyPropertyChanged(4);
        bluetoothStartFragmentBinding.requestRebind();
        // Starting at 1 means advanceStep finishes on its fifth call.
        step.setValue(1);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
