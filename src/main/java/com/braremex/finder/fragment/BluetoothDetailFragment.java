/*
 * Drives one device's finder screen from LiveData fields that the bluetooth_detail binding reads.
 * onCreateView fills them from the argument, the saved favourites and the subscription state, then
 * starts a BLE connection. Once connected, readRssi reposts itself on the main handler, and each
 * reading goes through showSignal. onDestroyView undoes what the view started, and a connection
 * that completes after the view is gone is dropped at once.
 */
package com.braremex.finder.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import alert.AlertRepeater;


import app.databinding.BluetoothDetailBinding;
import app.databinding.BluetoothDetailBinding2;

import base.BaseFragment;
import base.InitializerLambda;
import base.SearchUtilFactory;
import base.ViewModelInitializer;

import com.braremex.finder.data.BlueData;
import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.R;
import com.clj.fastble.data.BleDevice;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

/**
 * The finder page of one device, opened with {"data": BlueData}. It connects to the device and
 * reads its signal once a second into a ten-bar meter, the distance and the dBm value; the star
 * saves it as a favourite and the sound button plays an alarm tone. Leaving the page stops the
 * tone, the reads and the connection.
 */
public final class BluetoothDetailFragment extends BaseFragment {
    public final LiveData favoriteState = new LiveData();
    public final LiveData subscribeState = new LiveData();
    public final LiveData title = new LiveData();
    public final LiveData toggleState = new LiveData();
    public final LiveData unlockState = new LiveData();
    /**
     * The number of bars lit, from 0 to 10, written by showSignal.
     */
    public final LiveData signalLevel = new LiveData();
    public final LiveData deviceData = new LiveData();
    public final LiveData summary = new LiveData();
    public final AlertRepeater alertRepeater = new AlertRepeater();
    /** The alarm tone's frequency in Hz. */
    public final float alertParams = 880f;
    /**
     * SYNCHRONIZED mode runs each initializer at most once, even when the value is first read from
     * different threads.
     */
    public final Lazy billUtilLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitializerLambda(this, 4));
    /**
     * This fragment is the owner, so the view model lives in the fragment's own store, not the
     * activity's.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 2));
    public final Lazy searchUtilLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchUtilFactory(this, 3));
    public BluetoothDetailBinding binding;
    /** The connected device, null until the connection succeeds. */
    public BleDevice bleDevice;
    /**
     * The main-looper handler makes every readRssi pass run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in onDestroyView finds and cancels the pending
     * pass.
     */
    public final Runnable rssiReader = this::readRssi;

    public final BluetoothSearchUtil getSearchUtil() {
        return (BluetoothSearchUtil) searchUtilLazy.getValue();
    }

    /** The premium feedback's vibrator: cancel() stops what it plays. */
    public final Vibrator getActiveTask() {
        return getVibrator();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The page must be opened with a BlueData under "data", as BluetoothCallback's row click
        // does.
        BlueData device = (BlueData) requireArguments().get("data");
        // Inflated without a parent; the returned root is attached by the fragment machinery.
        BluetoothDetailBinding2 detailBinding = (BluetoothDetailBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.bluetooth_detail, null, false);
        this.binding = detailBinding;
        // The lifecycle owner lets the binding observe the LiveData fields set below.
        detailBinding.setLifecycleOwner(this);
        detailBinding.fragment = this;
        synchronized (detailBinding) {
            // Bit 256 marks the fragment variable dirty. notifyPropertyChanged(4) and
            // requestRebind complete what a setter would do.
            detailBinding.mDirtyFlags |= 256L;
        }
        detailBinding.notifyPropertyChanged(4);
        detailBinding.requestRebind();
        deviceData.setValue(device);
        // The star starts lit when this MAC is already in the saved favourites.
        favoriteState.setValue(getPreferenceUtil().getBluetooth().contains(device.getMac()));
        toggleState.setValue(Boolean.FALSE);
        subscribeState.setValue(Boolean.FALSE);
        // The subscription state is read once, when the page opens.
        unlockState.setValue(((GoogleBillUtil) billUtilLazy.getValue()).isHaveSub());
        // The scan's signal is shown straight away, before the connection gives a live reading.
        showSignal(device.getRssi());
        // A zero big icon means none was resolved, so the layout's own image stays.
        if (device.getBigIcon() != 0) {
            detailBinding.iconView.setImageResource(device.getBigIcon());
        }
        detailBinding.animationView.userActionsTaken.add(LottieAnimationView.UserActionTaken.PLAY_OPTION);
        detailBinding.animationView.lottieDrawable.playAnimation();
        getSearchUtil().connect(device.getMac(), connected -> {
            // The connection may finish after the view is gone. It is then dropped at once, so no
            // connection outlives the page.
            if (getView() == null) {
                getSearchUtil().disConnect(connected);
            } else {
                // Stored before the first read, because readRssi passes bleDevice to the search
                // util.
                bleDevice = connected;
                // Posting instead of calling directly starts the loop on the main looper, like
                // every later pass.
                handler.post(rssiReader);
            }
            return Unit.INSTANCE;
        });
        return detailBinding.getRoot();
    }

    /** Reads the signal now and again in a second. */
    public final void readRssi() {
        getSearchUtil().readRssi(bleDevice, rssi -> {
            showSignal(rssi);
            return Unit.INSTANCE;
        });
        // Reposting here keeps one read a second until onDestroyView removes rssiReader. The
        // second is counted from the request, not from when the reading arrives.
        handler.postDelayed(rssiReader, 1000L);
    }

    /** Shows an RSSI: -100 dBm or weaker lights no bar, -50 dBm or stronger all ten. */
    public final void showSignal(int rssi) {
        BlueData device = (BlueData) deviceData.getValue();
        // A throwaway BlueData carrying the new rssi is built only to reuse its getDis figure; its
        // two icon values are zero.
        String distance = new BlueData(device.getName(), device.getMac(), rssi, 0, 0).getDis();
        // (rssi + 100) / 5 clamped to 0..10: -73 gives 27 / 5 = 5 bars, -30 gives 14 clamped to
        // 10, and -120 gives -4 clamped to 0.
        signalLevel.setValue(Math.max(0, Math.min(10, (rssi + 100) / 5)));
        // The title is the distance figure followed by the distance_suffix string.
        title.setValue(distance + getResources().getString(R.string.distance_suffix));
        summary.setValue(rssi + " dBm");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (alertRepeater.running) {
            alertRepeater.running = false;
        }
        // Cancels any vibration the page started, whether or not one is playing.
        getActiveTask().cancel();
        // Removing rssiReader ends the once-a-second read loop.
        handler.removeCallbacks(rssiReader);
        BleDevice connected = bleDevice;
        if (connected != null) {
            // The field is cleared before disconnecting. A page closed before the connection
            // completes has nothing here, because the connect callback drops that connection
            // instead.
            bleDevice = null;
            getSearchUtil().disConnect(connected);
        }
    }
}
