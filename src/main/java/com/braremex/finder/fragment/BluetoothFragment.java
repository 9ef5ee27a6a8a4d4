/*
 * Screen that scans for Bluetooth devices and lists them. onCreateView inflates the layout,
 * attaches the view model, builds the DeviceAdapter, registers a receiver for device-found
 * broadcasts and sets up touch handling on a frame. onViewCreated observes view-model data and,
 * when secondEnabled is false, starts the animation and a scan. scanBluetooth checks permissions
 * and whether Bluetooth is on, clears earlier results, vibrates, then starts discovery and a scan
 * with two callback objects. onPause stops searching and onDestroyView unregisters the receiver.
 */
package com.braremex.finder.fragment;

import kotlin.LazyKt;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.H_2;
import androidx.activity.result.ActivityResultLauncher;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.BluetoothReceiver;
import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.R;

import observer.ObserverAdapter;

import adapter.DeviceAdapter;

import app.databinding.BluetoothDetailBaseBinding;
import app.databinding.DeviceListBinding;

import base.BaseFragment;
import base.BluetoothCallback;
import base.GestureCallback;
import base.PermissionCallback;
import base.SearchUtilFactory;
import base.VibrationHelper;
import base.ViewModelInitializer;

import di.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BluetoothViewModel;

import app.adapter.BaseViewModel;
import app.adapter.DataBindingAdapter;

import permission.ToastUtil;

import app.bluetooth.actions.BluetoothActionLambda;

import scan.ScanDoneCallback;

import style.ColorUtil;

import touch.TouchHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BluetoothFragment extends BaseFragment {
    /**
     * Both lazies use SYNCHRONIZED mode, so the view model and the search utility are each created
     * once, on first access from any thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 2));
    public BluetoothDetailBaseBinding binding;
    public GestureDetector gestureDetector;
    public final Lazy searchUtilLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchUtilFactory(this, 3));
    public final ActivityResultLauncher permissionLauncher;
    public DeviceAdapter adapter;
    public BluetoothReceiver receiver;

    public BluetoothFragment() {
        super();
        // Launchers are registered in the constructor because registerForActivityResult must run
        // during fragment initialization. The first launcher is not stored; only the second is
        // kept, for permission requests.
        registerForActivityResult(new H_2(2), new PermissionCallback(this, 0));
        ActivityResultLauncher launcher = registerForActivityResult(new H_2(1), new PermissionCallback(this, 1));
        this.permissionLauncher = launcher;
    }

    public final BluetoothSearchUtil getSearchUtil() {
        return (BluetoothSearchUtil) searchUtilLazy.getValue();
    }

    /**
     * Plays the Lottie animation, then scans and asks for permissions if they are missing. Adding
     * PLAY_OPTION to userActionsTaken records that playback was requested, the same bookkeeping
     * LottieAnimationView.playAnimation does.
     */
    public final void startScanAnimation() {
        BluetoothDetailBaseBinding deviceListBinding = binding;
        // binding is set in onCreateView, so calling this earlier throws
        // UninitializedPropertyAccessException.
        if (deviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = deviceListBinding.lottieView;
        lottieAnimationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
        lottieAnimationView.lottieDrawable.playAnimation();
        scanBluetooth(true);
    }

    public final BluetoothViewModel getViewModel() {
        return (BluetoothViewModel) viewModelLazy.getValue();
    }

    public final boolean hasBluetoothPermissions() {
        // On API 31 and above, BLUETOOTH_SCAN, BLUETOOTH_CONNECT and ACCESS_FINE_LOCATION are all
        // required. Below that, only ACCESS_FINE_LOCATION is checked.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ToastUtil.hasPermission(requireContext(), "android.permission.BLUETOOTH_SCAN") && ToastUtil.hasPermission(requireContext(), "android.permission.BLUETOOTH_CONNECT") && ToastUtil.hasPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
                return true;
            }
            return false;
        } else if (ToastUtil.hasPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts a fresh scan. If permissions are missing and requestIfMissing is true, it launches
     * the permission request and returns without scanning; with false it returns silently. If
     * Bluetooth is off, it shows a toast and returns.
     */
    public final void scanBluetooth(boolean requestIfMissing) {
        if (!hasBluetoothPermissions()) {
            if (requestIfMissing) {
                // All three permissions are requested regardless of API level.
                String[] strArr = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"};
                this.permissionLauncher.launch(strArr);
                return;
            }
            if (!hasBluetoothPermissions()) {
                return;
            }
        }
        if (!getSearchUtil().isBluetoothEnabled()) {
            Toast.makeText(requireContext(), R.string.bluetooth_off_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        BluetoothViewModel viewModel = getViewModel();
        ArrayList arrayList = new ArrayList();
        // Old results are cleared in two places. postValue hands an empty list to the devices
        // LiveData, which is delivered on the main thread later, while the adapter's items are
        // emptied and redrawn right away.
        viewModel.devices.postValue(arrayList);
        DataBindingAdapter dataBindingAdapter = adapter;
        if (dataBindingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        dataBindingAdapter.items.clear();
        RecyclerView.Adapter dataBindingAdapter2 = adapter;
        if (dataBindingAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        dataBindingAdapter2.notifyDataSetChanged();
        // busy is set with setValue, so this method must run on the main thread.
        getViewModel().busy.setValue(Boolean.TRUE);
        // Stopping first ends any search left from an earlier call before discovery and the scan
        // restart.
        getSearchUtil().stop();
        getSearchUtil().startDiscovery();
        getVibrator().vibrate(VibrationHelper.waveform(new long[]{800L, 50L, 400L, 30L}));
        getSearchUtil().startScan(new BluetoothCallback(this, 4), new ScanDoneCallback(4, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent. The casts to BluetoothDetailBaseBinding and then to
        // DeviceListBinding rely on case 9 of DataBinderMapperImpl, which builds DeviceListBinding
        // for bluetooth_fragment.
        BluetoothDetailBaseBinding inflated = (BluetoothDetailBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        inflated.setLifecycleOwner(this);
        BluetoothDetailBaseBinding deviceListBinding = this.binding;
        if (deviceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        BluetoothViewModel viewModel = getViewModel();
        DeviceListBinding deviceListBinding2 = (DeviceListBinding) deviceListBinding;
        deviceListBinding2.viewModel = viewModel;
        // The layout re-evaluates with the new view model through this sequence: assign viewModel,
        // OR dirty bit 4 under the binding's lock, notify property 4, then request a rebind.
        synchronized (deviceListBinding2) {
            deviceListBinding2.dirtyFlags |= 4L;
        }
        deviceListBinding2.notifyPropertyChanged(4);
        deviceListBinding2.requestRebind();
        BluetoothDetailBaseBinding deviceListBinding3 = this.binding;
        if (deviceListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ColorUtil.applyColors(deviceListBinding3.container, requireContext().getResources().getColor(R.color.main_light), requireContext().getResources().getColor(R.color.gradient_end), -4);
        DeviceAdapter dataBindingAdapter = new DeviceAdapter(new BluetoothCallback(this, 0));
        this.adapter = dataBindingAdapter;
        getSearchUtil().initScan();
        onReady(new BluetoothCallback(this, 1));
        BluetoothDetailBaseBinding deviceListBinding4 = this.binding;
        if (deviceListBinding4 != null) {
            deviceListBinding4.recyclerView.setAdapter(dataBindingAdapter);
            // A new receiver for device-found broadcasts is registered each time the view is
            // created, and unregistered in onDestroyView.
            this.receiver = new BluetoothReceiver(new BluetoothActionLambda(1, this));
            // The filter matches only android.bluetooth.device.action.FOUND, which Android
            // broadcasts for each device found during classic discovery.
            requireContext().registerReceiver(this.receiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
            BluetoothDetailBaseBinding deviceListBinding5 = this.binding;
            if (deviceListBinding5 != null) {
                ViewGroup.LayoutParams layoutParams = deviceListBinding5.container.getLayoutParams();
                // The container's height is half the screen height in pixels; on a 2400-pixel-tall
                // display it becomes 1200.
                layoutParams.height = requireContext().getResources().getDisplayMetrics().heightPixels / 2;
                BluetoothDetailBaseBinding deviceListBinding6 = this.binding;
                if (deviceListBinding6 != null) {
                    deviceListBinding6.container.setLayoutParams(layoutParams);
                    // gestureDetector is assigned before the TouchHandler is installed on
                    // frameLayout, so it exists by the time touch events arrive.
                    gestureDetector = new GestureDetector(requireContext(), new GestureCallback(this));
                    BluetoothDetailBaseBinding deviceListBinding7 = this.binding;
                    if (deviceListBinding7 != null) {
                        deviceListBinding7.frameLayout.setLongClickable(true);
                        BluetoothDetailBaseBinding deviceListBinding8 = this.binding;
                        if (deviceListBinding8 != null) {
                            deviceListBinding8.frameLayout.setOnTouchListener(new TouchHandler(1, this));
                            ViewDataBinding deviceListBinding9 = this.binding;
                            if (deviceListBinding9 != null) {
                                View view = deviceListBinding9.getRoot();
                                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                                return view;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers are tied to getViewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is recreated, without piling up duplicates.
        getViewModel().deviceList.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new BluetoothCallback(this, 2)));
        getViewModel().events2.observe(getViewLifecycleOwner(), new ObserverAdapter(2, new BluetoothCallback(this, 3)));
        // secondEnabled must already hold a value, or checkNotNull throws. When it is false, the
        // shared view model's second flag is set, the activity's readyFlag is raised and scanning
        // starts with permission prompts allowed.
        Object secondEnabled = getViewModel().secondEnabled.getValue();
        Intrinsics.checkNotNull(secondEnabled);
        if (!((Boolean) secondEnabled).booleanValue()) {
            getSharedViewModel().setSecond(true);
            ((MainActivity) ((ActivityHost) requireActivity())).readyFlag.setValue(Boolean.TRUE);
            startScanAnimation();
        }
    }

    @Override
    public final void onPause() {
        // Setting mCalled satisfies the framework's check that onPause reached the base class,
        // without running super.onPause. The search is stopped only while permissions are held.
        mCalled = true;
        if (hasBluetoothPermissions()) {
            getSearchUtil().stop();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each created view registers one receiver
        // and destroying that view unregisters it.
        requireContext().unregisterReceiver(this.receiver);
    }

    /**
     * Gives BaseFragment the same lazily created BluetoothViewModel.
     */
    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
