/*
 * Drives the Bluetooth scan screen, the saved-device list, the finder page and the subscription
 * links end to end on Robolectric shadows. Devices come from queued LE scan results and discovery
 * broadcasts. GATT reads return the RSSI stored on the shadow, and pass advances simulated time so
 * periodic reads and the scan timeout run. Private helpers turn UI state into comparable values by
 * reading row binding tags, view colours and the drawn scan animation. Each test builds its own
 * state from the preferences and adapter the base class exposes.
 */
package com.braremex.finder;

import static android.bluetooth.BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE;
import static android.bluetooth.BluetoothClass.Device.COMPUTER_LAPTOP;
import static android.bluetooth.BluetoothClass.Device.HEALTH_PULSE_RATE;
import static android.bluetooth.BluetoothClass.Device.PHONE_SMART;
import static android.bluetooth.BluetoothClass.Device.TOY_ROBOT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BluetoothDetailBinding2;
import app.databinding.BluetoothItemBinding;
import app.databinding.BluetoothListBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.DeviceListBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.apachat.swipereveallayout.core.SwipeLayout;

import com.braremex.finder.data.BlueData;
import com.braremex.finder.fragment.BluetoothDetailFragment;
import com.braremex.finder.fragment.BluetoothFragment;
import com.braremex.finder.fragment.BluetoothListFragment;
import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.BluetoothReceiver;
import com.braremex.finder.util.BluetoothSearchUtil;

import globalcontext.KoinGlobalContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Bluetooth pages, with FastBLE, on Robolectric's Bluetooth shadows. */
public class BluetoothJobsTest extends AppTest {
    /**
     * They must be valid colon-separated MAC strings, since getRemoteDevice throws
     * IllegalArgumentException on anything else.
     */
    private static final String A = "AA:BB:CC:DD:EE:01", B = "AA:BB:CC:DD:EE:02", C = "AA:BB:CC:DD:EE:03";
    /**
     * Colour resources the finder's signal bars are expected to show when lit and unlit; they are
     * resolved through app().getColor before comparing.
     */
    private static final int BAR_ON = R.color.level_strong, BAR_OFF = R.color.gradient_end;
    /**
     * Pixel values ringColour is expected to read while a scan runs and after it stops.
     */
    private static final int PLAYING = 0xFF1E88E5, STOPPED = 0xFF9E9E9E;

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanScreenListsEachDeviceOnceAndOpensItsFinderPage() {
        BluetoothAdapter adapter = radio(true);
        // The LE results are queued before startMain, so they arrive as soon as the screen starts
        // scanning. C has an empty name, and row 1 is then expected to show its address.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device(adapter, B, "Tag", PHONE_SMART), null, -75, 0L));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device(adapter, C, "", PHONE_SMART), null, -65, 0L));
        MainActivity activity = startMain(false);
        BluetoothFragment scan = (BluetoothFragment) screen(activity);
        DeviceListBinding binding = (DeviceListBinding) scan.binding;
        // Starting the screen alone must start discovery, with vibration and the running ring as
        // feedback.
        assertEquals(true, scan.getViewModel().busy.getValue());
        assertTrue(adapter.isDiscovering());
        assertTrue(shadowOf(app().getSystemService(Vibrator.class)).isVibrating());
        assertEquals(PLAYING, ringColour(binding.lottieView));

        found(device(adapter, A, "Speaker", COMPUTER_LAPTOP), -50);
        // A second sighting of A at a stronger -40 dBm updates its row instead of adding one. That
        // leaves A -40, C -65 and B -75, the order the list expects, strongest first.
        found(adapter.getRemoteDevice(A), -40);
        assertEquals(Arrays.asList(A, C, B), macs(scan.adapter.items));
        assertEquals("3 devices found", text(binding.countText));
        DeviceItemBinding row = (DeviceItemBinding) binding(binding.recyclerView, 0);
        assertEquals("Speaker", text(row.nameText));
        // Text for A's latest reading of -40 dBm; the laptop class picks the computer icon, and
        // -40 is signal level 1, as rssiMapsToRowLevelAndMeterBars also pins.
        assertEquals("approx.0.44 m away from you", text(row.distanceText));
        assertEquals(R.drawable.ic_computer, shadowOf(row.deviceIcon.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.signal_level_1, shadowOf(row.signalIcon.getDrawable()).getCreatedFromResId());
        assertEquals(C, text(((DeviceItemBinding) binding(binding.recyclerView, 1)).nameText));

        // Ten simulated seconds end the scan: busy clears, the ring stops and the retry row
        // appears, while the found rows stay.
        pass(10);
        assertEquals(false, scan.getViewModel().busy.getValue());
        assertEquals(STOPPED, ringColour(binding.lottieView));
        assertEquals(View.VISIBLE, binding.retryRow.getVisibility());
        // A row tap still opens the finder page for A after the scan has ended.
        tap(row.root);
        assertEquals(A, finderDevice(activity));
    }

    @Test
    public void deviceListPagePutsFavouritesFirstStarsAndOpensTheFinderPage() {
        BluetoothAdapter adapter = radio(true);
        // B is stored twice. After A's star is tapped the saved list is only C, so the two calls
        // on B cancel out and B stays unsaved.
        for (String mac : new String[] {C, A, B, B}) {
            preferences().setBluetooth(mac);
        }
        MainActivity activity = startMain(false);
        BluetoothFragment scan = (BluetoothFragment) screen(activity);
        found(device(adapter, A, "One", PHONE_SMART), -40);
        found(device(adapter, B, "Two", PHONE_SMART), -60);
        found(device(adapter, C, "Three", PHONE_SMART), -80);
        // The scan screen's icon opens the list page, which groups the saved A and C above the
        // unsaved B.
        tap(((DeviceListBinding) scan.binding).iconView);
        BluetoothListFragment list = (BluetoothListFragment) screen(activity);
        assertEquals(Arrays.asList(A, C, B), macs(list.adapter.items));
        // Each group's first row heads it: "Saved devices" over A, "Other devices" over B.
        for (int i = 0; i < 3; i++) {
            // Only row 1's heading is hidden, because row 0 heads the saved group and row 2 heads
            // the unsaved one.
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, row(list, i).statusText.getVisibility());
        }
        assertEquals("Other devices", text(row(list, 2).statusText));

        // Tapping A's star removes A from preferences, and the list regroups with C alone on top;
        // the rows are rebound, as the name "Three" on row 0 shows.
        tap(row(list, 0).contentArea);
        assertEquals(Arrays.asList(C), preferences().getBluetooth());
        assertEquals(Arrays.asList(C, A, B), macs(list.adapter.items));
        assertEquals("Three", text(row(list, 0).nameText));
        // Starring B, now the last row, saves it after C and moves it into the saved group.
        tap(row(list, 2).contentArea);
        assertEquals(Arrays.asList(C, B), preferences().getBluetooth());
        assertEquals(Arrays.asList(C, B, A), macs(list.adapter.items));

        // A leftward fling slides the row away and uncovers "Details" at its end; a tap there opens the finder page.
        SwipeLayout swipe = row(list, 1).swipeLayout;
        swipe(swipe, swipe.getWidth() - 20, 20);
        // Lets the opened row's settle animation finish; otherwise the touch would land on a row
        // still in motion.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Touches the middle of the uncovered area, half of deleteArea's width in from the right
        // edge: e.g. 1000 - 200/2 = 900 for a 1000 px row with a 200 px area.
        touch(swipe, swipe.getWidth() - row(list, 1).deleteArea.getWidth() / 2f, swipe.getHeight() / 2f);
        assertEquals(B, finderDevice(activity));
        back(activity);
        // Refresh reloads the list in place; close then returns to the scan screen beneath it.
        tap(((BluetoothListBinding) ((BluetoothListFragment) screen(activity)).binding).refreshButton);
        assertTrue(screen(activity) instanceof BluetoothListFragment);
        tap(((BluetoothListBinding) ((BluetoothListFragment) screen(activity)).binding).closeButton);
        assertTrue(screen(activity) instanceof BluetoothFragment);
    }

    @Test
    public void finderPageFollowsRssiReadsTogglesStarAndToneAndStopsOnLeaving() {
        BluetoothAdapter adapter = radio(true);
        MainActivity activity = startMain(false);
        BluetoothDetailFragment finder = openFinder(activity, device(adapter, A, "Tag", PHONE_SMART), -75);
        BluetoothDetailBinding2 binding = (BluetoothDetailBinding2) finder.binding;
        assertEquals("Tag", text(binding.deviceNameText));
        assertEquals(R.drawable.phone, shadowOf(binding.iconView.getDrawable()).getCreatedFromResId());
        // openFinder has already made the GATT call; the first read then yields -55 dBm, which
        // shows as 0.69 m and lights the left bar but not the right one.
        BluetoothGatt gatt = connect(adapter, -55);
        assertEquals("0.69 m", text(binding.titleText));
        assertEquals("-55 dBm", text(binding.summaryText));
        assertEquals(app().getColor(BAR_ON), color(binding.leftDivider));
        assertEquals(app().getColor(BAR_OFF), color(binding.rightDivider));
        shadowOf(gatt).setRssi(-84);
        // One simulated second is enough for the next periodic read to pick up -84 dBm.
        pass(1);
        assertEquals("10.00 m", text(binding.titleText));

        // Each star tap flips the saved state in both preferences and favoriteState.
        tap(binding.favoriteIcon);
        assertEquals(Arrays.asList(A), preferences().getBluetooth());
        assertEquals(true, finder.favoriteState.getValue());
        tap(binding.favoriteIcon);
        assertEquals(0, preferences().getBluetooth().size());
        tap(binding.toggleButton);
        assertTrue(finder.alertRepeater.running);
        tap(binding.toggleButton);
        assertFalse(finder.alertRepeater.running);
        // The third tap leaves the alert running, so leaving the page is what must stop it.
        tap(binding.toggleButton);

        tap(binding.backButton);
        assertTrue(screen(activity) instanceof BluetoothFragment);
        // After leaving, only one BluetoothReceiver is still registered, so the finder page's own
        // registration is gone.
        assertEquals(1, receivers(BluetoothReceiver.class));
        assertFalse(finder.alertRepeater.running);
        assertTrue(shadowOf(gatt).isClosed());
        // A new value and three more seconds must not reach the page; the summary keeps the last
        // reading taken before the GATT was closed.
        shadowOf(gatt).setRssi(-40);
        pass(3);
        assertEquals("-84 dBm", finder.summary.getValue());
    }

    @Test
    public void premiumButtonsOpenTheSubscriptionPageWithoutASubscriptionAndCloseGoesBack() {
        BluetoothAdapter adapter = radio(true);
        MainActivity activity = startMain(false);
        BluetoothDetailFragment finder = openFinder(activity, device(adapter, A, "Tag", PHONE_SMART), -75);
        for (int premium = 0; premium < 2; premium++) {
            // The binding is read on each pass, after back has returned to the finder page, so the
            // tap lands on the binding shown at that moment.
            BluetoothDetailBinding2 binding = (BluetoothDetailBinding2) finder.binding;
            // Pass 0 taps the subscribe button and pass 1 the unlock button; with no purchase
            // present, both should open the subscription page.
            tap(premium == 0 ? binding.subscribeButton : binding.unlockButton);
            assertTrue(screen(activity) instanceof BluetoothSubFragment);
            back(activity);
        }
        tap(((BluetoothDetailBinding2) finder.binding).closeButton);
        assertTrue(screen(activity) instanceof BluetoothFragment);
    }

    @Test
    public void deviceClassPicksTheIcons() {
        BluetoothSearchUtil util = KoinGlobalContext.koinApplication.get(BluetoothSearchUtil.class);
        // Columns are the device class, the row icon from getDeviceType and the finder icon from
        // getDeviceIcon. IMAGING is a bare major class, and handsfree also maps to the camera
        // pair. A toy falls through to the miscellaneous pair.
        int[][] cases = {
                {PHONE_SMART, R.drawable.ic_phone, R.drawable.phone},
                {COMPUTER_LAPTOP, R.drawable.ic_computer, R.drawable.laptop},
                {HEALTH_PULSE_RATE, R.drawable.ic_health, R.drawable.pulse},
                {BluetoothClass.Device.Major.IMAGING, R.drawable.ic_camera, R.drawable.camera},
                {AUDIO_VIDEO_HANDSFREE, R.drawable.ic_camera, R.drawable.camera},
                {TOY_ROBOT, R.drawable.ic_miscellaneous, R.drawable.miscellaneous},
        };
        for (int[] c : cases) {
            assertEquals(c[1], util.getDeviceType(bluetoothClass(c[0])));
            assertEquals(c[2], util.getDeviceIcon(bluetoothClass(c[0])));
        }
    }

    @Test
    public void missingPermissionAsksForAllThreeBluetoothOffOnlyToastsOtherwiseRescanClears() {
        // The adapter is enabled directly rather than through radio(), so no permission is granted
        // and the screen's first act is to ask for all three.
        BluetoothAdapter adapter = app().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MainActivity activity = startMain(false);
        BluetoothFragment scan = (BluetoothFragment) screen(activity);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(BLUETOOTH_PERMISSIONS, request.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED for each of the three. The screen must then stay
        // idle and not ask again, which is why the same request object is expected.
        activity.onRequestPermissionsResult(request.requestCode, BLUETOOTH_PERMISSIONS, new int[] {-1, -1, -1});
        idle();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(false, scan.getViewModel().busy.getValue());
        assertFalse(adapter.isDiscovering());

        // radio(false) grants the permissions but switches the adapter off, so retry reaches the
        // radio check and shows the toast.
        radio(false);
        found(device(adapter, A, "One", PHONE_SMART), -40);
        // A retry with the radio off leaves the list as it was, so the device found above is still
        // counted.
        tap(((DeviceListBinding) scan.binding).retryRow);
        assertEquals(app().getString(R.string.bluetooth_off_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(false, scan.getViewModel().busy.getValue());
        assertEquals(1, scan.adapter.items.size());
        assertFalse(adapter.isDiscovering());

        shadowOf(adapter).setEnabled(true);
        // With the radio back on, retry clears every row and restarts discovery.
        tap(((DeviceListBinding) scan.binding).retryRow);
        assertEquals(true, scan.getViewModel().busy.getValue());
        assertTrue(adapter.isDiscovering());
        assertEquals(0, scan.adapter.items.size());
        assertEquals(0, ((DeviceListBinding) scan.binding).recyclerView.getChildCount());
    }

    @Test
    public void rssiMapsToRowLevelAndMeterBars() {
        // Pairs of RSSI and row level. The table pins the boundaries at -60 and -70, so -59 is
        // level 1, -60 and -69 are level 2, and -70 is level 3.
        int[] rowLevels = {-59, 1, -60, 2, -69, 2, -70, 3};
        for (int i = 0; i < rowLevels.length; i += 2) {
            assertEquals(rowLevels[i + 1], new BlueData("A", "A", rowLevels[i], 0, 0).getLevel());
        }
        BluetoothAdapter adapter = radio(true);
        // -120 dBm from discovery is expected to light no bar before any GATT read.
        BluetoothDetailFragment finder = openFinder(startMain(false), device(adapter, A, "Tag", PHONE_SMART), -120);
        assertEquals(0, finder.signalLevel.getValue());
        BluetoothGatt gatt = connect(adapter, -100);
        // Pairs of GATT RSSI and lit bars: 0 up to -96, 1 from -95, 9 at -51 and 10 from -50, with
        // -20 still capped at 10.
        int[] bars = {-100, 0, -96, 0, -95, 1, -51, 9, -50, 10, -20, 10};
        for (int i = 0; i < bars.length; i += 2) {
            shadowOf(gatt).setRssi(bars[i]);
            pass(1);
            assertEquals(bars[i + 1], finder.signalLevel.getValue());
        }
    }

    private static void back(MainActivity activity) {
        // Pops the top destination through NavController instead of sending a key event, then
        // drains the looper so the screen below is resumed.
        nav(activity).popBackStack();
        idle();
    }

    private static void pass(long seconds) {
        // Advances the simulated clock and runs every task that falls due, so repeating delayed
        // posts fire once per interval passed.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Device A answers the finder page's connect (the shadow's link comes up), then reads give this RSSI. */
    private static BluetoothGatt connect(BluetoothAdapter adapter, int rssi) {
        // The finder page must already have called connectGatt on A; otherwise the list is empty
        // and get(0) throws.
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice(A)).getBluetoothGatts().get(0);
        // RSSI is set before connect so that the first read after the link comes up returns it.
        shadowOf(gatt).setRssi(rssi);
        gatt.connect();
        idle();
        return gatt;
    }

    private static List<String> macs(List<?> devices) {
        List<String> macs = new ArrayList<>();
        for (Object device : devices) {
            // Every item must be a BlueData; any other type throws ClassCastException.
            macs.add(((BlueData) device).getMac());
        }
        return macs;
    }

    private static BluetoothItemBinding row(BluetoothListFragment list, int i) {
        return (BluetoothItemBinding) binding(list.binding.recyclerView, i);
    }

    private static String finderDevice(MainActivity activity) {
        // Throws unless the top screen is a finder page holding a BlueData in deviceData.
        return ((BlueData) ((BluetoothDetailFragment) screen(activity)).deviceData.getValue()).getMac();
    }

    private static Object binding(RecyclerView rows, int i) {
        // getChildAt counts only laid-out rows, so index i must be on screen.
        return rows.getChildAt(i).getTag(R.id.dataBinding);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int color(View bar) {
        // Works only while the bar's background is a plain ColorDrawable.
        return ((ColorDrawable) bar.getBackground()).getColor();
    }

    /** The colour of the scan animation's placeholder ring, as drawn. */
    private static int ringColour(LottieAnimationView view) {
        // Drawing needs the NATIVE graphics mode that the test using this turns on; pixel (48, 8),
        // centred and 8 px below the top, is the one compared.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, 96, 96);
        view.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(48, 8);
    }
}
