/*
 * Hosts the navigation graph and the view model the screens share. onCreate inflates and binds the
 * layout, seeds readyFlag and launchCount, and launches a ViewModelCollector in
 * BluetoothViewModel's scope. It then finds the NavController and installs a graph whose start
 * screen depends on the stored isFirst() flag. Finally it registers a DestinationListener and
 * replays the current destination to it. navController and viewModel are public because
 * BluetoothStartFragment reads them, and they are usable only after onCreate.
 */
package com.braremex.finder.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.braremex.finder.util.PreferenceDataUtil;
import com.braremex.finder.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.Navigation;

import app.databinding.HomeBinding;

import di.ActivityHost;

import base.InitializerLambda;
import base.ViewModelInitializer;

import listeners.ActivityCallback;
import listeners.DestinationListener;

import app.viewmodel.BluetoothViewModel;
import viewmodel.ViewModelCollector;

import kotlin.collections.ArrayDeque;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends AppCompatActivity implements ActivityHost {
    public static final int defaultIndex = 0;
    public HomeBinding binding;
    public NavController navController;
    public final LiveData readyFlag = new LiveData();
    public final LiveData launchCount = new LiveData();
    /**
     * Both lazies use SYNCHRONIZED mode and build their value on the first getValue call;
     * fragments reach the same view model through this field.
     */
    public final Lazy viewModel;
    public final Lazy preferenceUtil;

    public MainActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        viewModel = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelInitializer(this, 6));
        preferenceUtil = LazyKt.lazy(lazyThreadSafetyMode, new InitializerLambda(this, 6));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 4 is KeyEvent.KEYCODE_BACK. The initial press (repeat count 0) returns false
        // without reaching super, so the default back handling does not run for it. Repeat events
        // from a held key still go to super.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int startDestination;
        super.onCreate(bundle);
        HomeBinding inflate2 = (HomeBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        this.binding = inflate2;
        inflate2.setLifecycleOwner(this);
        HomeBinding homeBinding = this.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        homeBinding.activity = this;
        // Setting the activity variable, marking the binding dirty under its lock and requesting a
        // rebind make the layout expressions read this activity.
        synchronized (homeBinding) {
            homeBinding.dirtyFlags |= 4L;
        }
        homeBinding.notifyPropertyChanged(4);
        homeBinding.requestRebind();
        HomeBinding homeBinding2 = this.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        setContentView(homeBinding2.getRoot());
        this.readyFlag.setValue(Boolean.TRUE);
        this.launchCount.setValue(1);
        BluetoothViewModel bluetoothViewModel = (BluetoothViewModel) this.viewModel.getValue();
        ActivityCallback callback = new ActivityCallback(this, 1);
        bluetoothViewModel.getClass();
        // The collector runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than to this call.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bluetoothViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCollector(bluetoothViewModel, this, callback, null));
        // findNavController needs the nav host fragment in the view hierarchy, so this runs after
        // setContentView; it throws IllegalStateException if no controller is found.
        NavController findNavController = Navigation.findNavController(this, R.id.nav_host_fragment);
        this.navController = findNavController;
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_light));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (findNavController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavGraph navigation = findNavController.getNavInflater().inflate(R.xml.nav_graph);
        // isFirst() picks the start screen: true gives R.id.nav_bluetooth_start, false gives R.id.nav_bluetooth, the
        // destination advanceStep also uses.
        if (((PreferenceDataUtil) this.preferenceUtil.getValue()).isFirst()) {
            startDestination = R.id.nav_bluetooth_start;
        } else {
            startDestination = R.id.nav_bluetooth;
        }
        navigation.setStartDestination(startDestination);
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The graph is set before the preference's setSecond call and before the listener is
        // attached.
        navController.setGraph(navigation, null);
        ((PreferenceDataUtil) this.preferenceUtil.getValue()).setSecond(false);
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        DestinationListener destinationListener = new DestinationListener(this);
        // Adding to the list directly skips the immediate callback that
        // addOnDestinationChangedListener makes, so the following lines deliver the current
        // destination by hand.
        navController2.onDestinationChangedListeners.add(destinationListener);
        ArrayDeque backStack = navController2.backQueue;
        // With an empty back stack there is no current destination, and the listener waits for the
        // first change.
        if (!backStack.isEmpty()) {
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStack.last();
            NavDestination destination = navBackStackEntry.destination;
            navBackStackEntry.getArguments();
            destinationListener.onDestinationChanged(navController2, destination);
        }
    }
}
