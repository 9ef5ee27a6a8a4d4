/*
 * Shows the container layout with a light status bar, then launches a SubscribeCollector in
 * BluetoothViewModel's scope with a DetailCallback that holds this activity. The view model comes
 * from a SYNCHRONIZED lazy that builds it on its first getValue call in onCreate.
 */
package com.braremex.finder.ui;

import callbacks.DetailCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ContainerBinding;

import app.viewmodel.BluetoothViewModel;
import viewmodel.SubscribeCollector;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.braremex.finder.R;

import base.ViewModelInitializer;

public final class StartActivity extends AppCompatActivity {
    public ContainerBinding binding;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 7));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContainerBinding inflate2 = (ContainerBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_start, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        this.binding = inflate2;
        inflate2.setLifecycleOwner(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Same status-bar color and light flag as MainActivity; BluetoothSubFragment.onPause sets
        // this style again.
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_light));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ContainerBinding containerBinding = this.binding;
        if (containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        setContentView(containerBinding.getRoot());
        BluetoothViewModel bluetoothViewModel = (BluetoothViewModel) this.viewModel.getValue();
        DetailCallback callback = new DetailCallback(7, this);
        bluetoothViewModel.getClass();
        // The coroutine is tied to the view model's scope rather than to this activity, and
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bluetoothViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscribeCollector(callback, null));
    }
}
