/*
 * Shared harness for Robolectric tests that drive the whole app. Each test starts MainActivity
 * through startMain and reaches the app's container through KoinGlobalContext. It then steps the
 * UI with helpers that click, touch, swipe or broadcast and then drain the main looper, so every
 * posted task has run before the next assertion. The Bluetooth helpers grant permissions, switch
 * the shadow adapter and build devices and discovery broadcasts. openFinder chains them to reach
 * the finder page the way a user does.
 */
package com.braremex.finder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.DeviceItemBinding;
import app.databinding.DeviceListBinding;

import com.braremex.finder.fragment.BluetoothDetailFragment;
import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.PreferenceDataUtil;

import globalcontext.KoinGlobalContext;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Base of the tests that run the app: Robolectric starts BluetoothApplication before each test, so the
 * container it publishes is closed after each one (a second start in one process would throw).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * BluetoothJobsTest compares the app's own permission request with this exact array, so the
     * order of the three names matters.
     */
    protected static final String[] BLUETOOTH_PERMISSIONS = {"android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION"};

    @After
    public void closeContainer() {
        // Close through the handle first, then null it, because the static handle is the only
        // reference to the container held here.
        KoinGlobalContext.koinApplication.real.close();
        KoinGlobalContext.koinApplication = null;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static PreferenceDataUtil preferences() {
        // Valid only between the application start and closeContainer, while the static handle is
        // set.
        return KoinGlobalContext.koinApplication.get(PreferenceDataUtil.class);
    }

    /** MainActivity as the splash opens it, resumed, with the walkthrough already done unless firstLaunch. */
    protected static MainActivity startMain(boolean firstLaunch) {
        // setFirst is called only while isFirst still reports the walkthrough pending; with
        // firstLaunch true the stored state is left as it is.
        if (!firstLaunch && preferences().isFirst()) {
            preferences().setFirst();
        }
        // setup() runs create, start, post-create, resume and visible; idle then runs the
        // navigation and fragment work those callbacks posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The fragment on top of the back stack. */
    protected static Fragment screen(MainActivity activity) {
        // Throws if the back stack is empty; callers cast the result to the screen they expect, so
        // a wrong screen fails with ClassCastException.
        return nav(activity).getCurrentBackStackEntry().getFragment();
    }

    protected static void idle() {
        // Runs every task already due on the paused main looper without moving the clock; delayed
        // tasks need a timed idle instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    /** A finger's tap at (x, y) of the view. */
    protected static void touch(View view, float x, float y) {
        // Both events share down time t, and the up is stamped 50 ms later, so the pair reads as a
        // tap, not a long press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A quick horizontal fling across the view's middle. */
    protected static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Vertical midpoint, e.g. a 200 px tall view gives y = 100; the halfway move keeps the
        // gesture one continuous drag.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Steps 10 ms apart give a high velocity, so the gesture counts as a fling rather than a
        // slow drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    /** Grants the Bluetooth permissions and switches the adapter on or off. */
    protected static BluetoothAdapter radio(boolean on) {
        // Permissions are granted before the adapter state is set, so the app's permission checks
        // pass whichever way the radio is switched.
        shadowOf(app()).grantPermissions(BLUETOOTH_PERMISSIONS);
        BluetoothAdapter adapter = app().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(on);
        return adapter;
    }

    protected static BluetoothClass bluetoothClass(int value) {
        // BluetoothClass has no public int constructor, so reflection builds one from a raw class
        // value such as BluetoothClass.Device.PHONE_SMART.
        return ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, value));
    }

    protected static BluetoothDevice device(BluetoothAdapter adapter, String mac, String name, int deviceClass) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // Name and class are set on the device's shadow, where the app reads them for the row's
        // label and icons.
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(bluetoothClass(deviceClass));
        return device;
    }

    /** Classic discovery's broadcast of one found device. */
    protected static void found(BluetoothDevice device, int rssi) {
        // RSSI is sent as a short, the type BluetoothDevice.EXTRA_RSSI carries.
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (short) rssi));
        idle();
    }

    /** How many receivers of this class are registered with the app. */
    protected static int receivers(Class<?> type) {
        int count = 0;
        // Each wrapper is one registration, so a receiver registered twice counts twice; tests use
        // this to catch duplicate registration.
        for (ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            count += type.isInstance(w.broadcastReceiver) ? 1 : 0;
        }
        return count;
    }

    /** Opens the finder page the user's way: the scan screen finds the device, then its (first) row is tapped. */
    protected static BluetoothDetailFragment openFinder(MainActivity activity, BluetoothDevice device, int rssi) {
        found(device, rssi);
        // Only the first child is taken, so the device must sort to the top; each row keeps its
        // binding as a tag under R.id.dataBinding.
        View row = ((DeviceListBinding) ((BluetoothFragment) screen(activity)).binding).recyclerView.getChildAt(0);
        tap(((DeviceItemBinding) row.getTag(R.id.dataBinding)).root);
        return (BluetoothDetailFragment) screen(activity);
    }
}
