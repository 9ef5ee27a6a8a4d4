/*
 * Drives the network tab end to end. A test fakes the phone's address through WifiManager's
 * DhcpInfo or ConnectivityManager's link properties. It opens the tab after refusing the Bluetooth
 * request that startMain raises, then answers the location dialog. It then waits in real time for
 * the background sweep to open the host list, and the sweep counts are exact because loopback
 * addresses answer. Later tests set the host list directly to check host pages, the subscription
 * redirect and a subscriber's ping. emptyStore resets the billing stock that one test fills.
 */
package com.braremex.finder;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import app.databinding.BluetoothWifiDetailBinding;
import app.databinding.WifiItemBinding;
import app.databinding.WifiListBinding;
import app.databinding.WifiListItemBinding;
import app.viewmodel.WifiViewModel;

import androidx.recyclerview.widget.RecyclerView;

import billing.BillingClientImpl;

import binding.WifiFragmentBinding;

import com.android.billingclient.api.Purchase;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.fragment.BluetoothWifiDetailFragment;
import com.braremex.finder.fragment.BluetoothWifiFragment;
import com.braremex.finder.fragment.BluetoothWifiListFragment;
import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.util.GoogleBillUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

import receiver.WifiStateReceiver;

public class NetworkJobsTest extends AppTest {

    /** The phone is 127.0.0.57 on network "Home"; netmask in DhcpInfo's little-endian order. */
    private static void loopback(int netmask) {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 57 << 24;
        dhcp.netmask = netmask;
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** The user answers the permission dialog that the app opened (it must ask for exactly {@code asked}). */
    private static void answer(MainActivity a, int result, String... asked) {
        // Robolectric records the permission dialog as a started activity; if the app asked for
        // nothing this is null and the next line throws.
        Intent dialog = shadowOf(a).getNextStartedActivity();
        String[] names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (asked.length > 0) {
            assertArrayEquals(asked, names);
        }
        // Every requested permission gets the same answer.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Granting on the shadow before delivering the result keeps later permission checks in
        // line with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app()).grantPermissions(names);
        }
        shadowOf(a).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idle();
    }

    /** Refuses the Bluetooth screen's request (the first one at start) and opens the network tab. */
    private static BluetoothWifiFragment openScanTab(MainActivity a) {
        // No names are checked, since the only request pending at this point is the Bluetooth
        // screen's.
        answer(a, PackageManager.PERMISSION_DENIED);
        a.binding.button2.performClick();
        idle();
        return (BluetoothWifiFragment) screen(a);
    }

    /** Lets the sweep run until the host list opens; returns the hosts it was opened with. */
    @SuppressWarnings("unchecked")
    private static List<WifiData> awaitHostList(MainActivity a) throws InterruptedException {
        // Up to 400 polls of 50 ms, about 20 s of real time. The sweep runs off the main thread,
        // so the test sleeps and drains the looper until the list page is on top.
        for (int i = 0; i < 400 && !(screen(a) instanceof BluetoothWifiListFragment); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more pause and drain lets results posted just after navigation land before the
        // arguments are read.
        Thread.sleep(100);
        idle();
        return (List<WifiData>) screen(a).requireArguments().get("data");
    }

    private static TreeSet<String> addresses(List<WifiData> hosts) {
        // A TreeSet drops repeated addresses, so size counts distinct hosts.
        TreeSet<String> set = new TreeSet<>();
        for (WifiData host : hosts) {
            set.add(host.getIpAddress());
        }
        return set;
    }

    @After
    public void emptyStore() {
        // The billing stock is static, so it is emptied after each test; otherwise the purchase in
        // subscriberPingsTheHostUntilStopped would reach later tests.
        BillingClientImpl.stockForTest(new ArrayList<>(), new ArrayList<>());
    }

    @Test
    public void scanAsksForLocationSweepsTheSubnetAndOpensTheHostList() throws Exception {
        loopback(0x00ffffff);
        MainActivity a = startMain(false);
        BluetoothWifiFragment f = openScanTab(a);
        WifiViewModel vm = f.getViewModel();
        WifiFragmentBinding b = (WifiFragmentBinding) f.getMBinding();
        b.scanButton.performClick();
        idle();
        // The scan asks for fine location alone; granting it starts the sweep, so progress shows
        // in place of the button.
        answer(a, PackageManager.PERMISSION_GRANTED, ACCESS_FINE_LOCATION);
        assertEquals(View.VISIBLE, b.progressText.getVisibility());
        assertEquals(View.GONE, b.scanButton.getVisibility());
        // The SSID is shown once a Wi-Fi state broadcast arrives.
        app().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        idle();
        assertEquals("Home", b.ssidText.getText().toString());

        // x.y.z.1 to .254 around 127.0.0.57/24; every loopback address answers.
        TreeSet<String> found = addresses(awaitHostList(a));
        // A /24 holds 256 addresses; without .0 and .255 that leaves 254, with the phone's own .57
        // among them.
        assertEquals(254, found.size());
        assertTrue(found.contains("127.0.0.1") && found.contains("127.0.0.254") && found.contains("127.0.0.57"));
        assertEquals(254, vm.count.getValue());
        assertEquals(100, vm.progressPercent.getValue());
        assertEquals(Boolean.FALSE, vm.connected.getValue());
    }

    @Test
    public void refusedLocationEndsTheScanWithoutAskingAgain() {
        MainActivity a = startMain(false);
        BluetoothWifiFragment f = openScanTab(a);
        ((WifiFragmentBinding) f.getMBinding()).scanButton.performClick();
        idle();
        answer(a, PackageManager.PERMISSION_DENIED, ACCESS_FINE_LOCATION);
        // No second dialog follows the refusal, and the scan reports neither progress nor an
        // error.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(f.getViewModel().progressPercent.getValue());
        assertEquals(Boolean.FALSE, f.getViewModel().hasError.getValue());
    }

    @Test
    public void prefix31FromTheLinkSweepsTheWholeBlock() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        // No DhcpInfo is set here, so the /31 can only come from the active network's link
        // properties.
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("127.0.0.57"), 31));
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
        // Location is granted in advance, so the scan button starts the sweep with no dialog.
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivity a = startMain(false);
        BluetoothWifiFragment f = openScanTab(a);
        assertEquals(31, f.getNet().getCidr());
        ((WifiFragmentBinding) f.getMBinding()).scanButton.performClick();
        TreeSet<String> found = addresses(awaitHostList(a));
        // For /31 the expected sweep covers all 256 addresses from .0 to .255, with progress
        // counting 256.
        assertEquals(256, f.getViewModel().progress);
        assertEquals(256, found.size());
        assertTrue(found.contains("127.0.0.0") && found.contains("127.0.0.255"));
    }

    @Test
    public void rescanRegistersTheReceiverOnceAndCountsAgain() throws Exception {
        loopback(0x00ffffff);
        shadowOf(app()).grantPermissions(ACCESS_FINE_LOCATION);
        MainActivity a = startMain(false);
        BluetoothWifiFragment f = openScanTab(a);
        for (int scan = 0; scan < 2; scan++) {
            ((WifiFragmentBinding) f.getMBinding()).scanButton.performClick();
            // Each pass waits for a full 254-host list, and no WifiStateReceiver is registered
            // while the list page is shown.
            assertEquals(254, awaitHostList(a).size());
            assertEquals(0, receivers(WifiStateReceiver.class));
            ((WifiListItemBinding) ((BluetoothWifiListFragment) screen(a)).getMBinding()).iconView.performClick();
            idle();
            // The list's icon returns to the same scan fragment instance, not a new one.
            assertSame(f, screen(a));
        }
        // After two scans the count is 254, not 508, so each scan restarts its count; a single
        // registration after two visits rules out duplicates.
        assertEquals(254, f.getViewModel().count.getValue());
        assertEquals(1, receivers(WifiStateReceiver.class));
    }

    @Test
    public void progressStaysBelow100UntilTheScanEnds() throws Exception {
        MainActivity a = startMain(false);
        WifiViewModel vm = openScanTab(a).getViewModel();
        // The updater runs on its own thread because it keeps running until the scan ends.
        vm.progress = 120;
        Thread updater = new Thread(() -> vm.progressUpdater(120, 0));
        updater.start();
        // Polls for up to about 2 s for the first posted percentage.
        for (int i = 0; i < 100 && vm.progressPercent.getValue() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Although vm.progress already equals the 120 given to the updater, the posted value stops
        // at 99 and the updater keeps running.
        assertEquals(99, vm.progressPercent.getValue());
        assertTrue(updater.isAlive());
        // The test expects this empty ipLoop call to end the scan; the updater then posts 100 and
        // returns within the 2 s join.
        vm.ipLoop(0, 0, 0, new ArrayList<>());
        idle();
        updater.join(2000);
        idle();
        assertFalse(updater.isAlive());
        assertEquals(100, vm.progressPercent.getValue());
    }

    /** Opens the host page of {@code host} the user's way: scan tab, host list, row. */
    private static BluetoothWifiDetailFragment openHost(MainActivity a, WifiData host) {
        // Setting the host list source is enough to open the list page.
        openScanTab(a).getViewModel().wifiListSource.setValue(new ArrayList<>(Arrays.asList(host)));
        idle();
        RecyclerView rows = ((BluetoothWifiListFragment) screen(a)).getMBinding().recycler;
        ((WifiItemBinding) rows.getChildAt(0).getTag(R.id.dataBinding)).m_root.performClick();
        idle();
        return (BluetoothWifiDetailFragment) screen(a);
    }

    @Test
    public void hostListShowsEachHostAndOpensItsPage() {
        MainActivity a = startMain(false);
        BluetoothWifiFragment f = openScanTab(a);
        // Only the fourth constructor value differs in kind, 2 against 0, and the expected type
        // icons differ with it.
        WifiData own = new WifiData("127.0.0.1", "00:00:00:00:00:00", "robolectric", 2, 1);
        WifiData other = new WifiData("127.0.0.57", "00:00:00:00:00:00", "Unknown device", 0, 1);
        f.getViewModel().wifiListSource.setValue(new ArrayList<>(Arrays.asList(own, other)));
        idle();
        WifiListBinding list = ((BluetoothWifiListFragment) screen(a)).getMBinding();
        assertEquals(2, list.recycler.getChildCount());
        WifiItemBinding first = (WifiItemBinding) list.recycler.getChildAt(0).getTag(R.id.dataBinding);
        WifiItemBinding second = (WifiItemBinding) list.recycler.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("robolectric", first.nameText.getText().toString());
        assertEquals("127.0.0.57", second.ipText.getText().toString());
        assertEquals(R.drawable.wifi_type_other, shadowOf(first.typeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.wifi_type_0, shadowOf(second.typeIcon.getDrawable()).getCreatedFromResId());

        second.m_root.performClick();
        idle();
        // The page holds the very WifiData object from the list, not a copy.
        assertSame(other, ((BluetoothWifiDetailFragment) screen(a)).wifiData.getValue());
        ((BluetoothWifiDetailFragment) screen(a)).binding.primaryIcon.performClick();
        // primaryIcon leaves the host page for the list, and the label tap below must keep the
        // list on top.
        idle();
        ((WifiListItemBinding) list).labelView.performClick();
        idle();
        assertTrue(screen(a) instanceof BluetoothWifiListFragment);
        ((WifiListItemBinding) list).iconView.performClick();
        idle();
        // The list's icon returns to the same scan fragment instance.
        assertSame(f, screen(a));
    }

    @Test
    public void hostPageSendsANonSubscriberToTheSubscriptionPage() {
        MainActivity a = startMain(false);
        BluetoothWifiDetailFragment page = openHost(a, new WifiData("127.0.0.57", "00:00:00:00:00:00", "Unknown device", 0, 1));
        BluetoothWifiDetailBinding b = page.binding;
        assertEquals("Unknown device", b.title.getText().toString());
        assertTrue(b.subtitle.getText().toString().contains("127.0.0.57"));
        assertEquals(View.VISIBLE, b.secondaryIcon.getVisibility());
        assertEquals(View.GONE, b.thirdIcon.getVisibility());
        // Without a purchase, the action sets enable to false and opens the subscription page
        // instead of starting anything.
        b.tvAction.performClick();
        idle();
        assertEquals(Boolean.FALSE, page.enable.getValue());
        assertTrue(screen(a) instanceof BluetoothSubFragment);
    }

    @Test
    public void subscriberPingsTheHostUntilStopped() throws Exception {
        // The billing stand-in's test hook: a Play Store service resolves and owns a weekly plan.
        BillingClientImpl.stockForTest(Arrays.asList(new Purchase(
                "{\"productId\":\"com.braremex.finder.week\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "")), new ArrayList<>());
        // A resolvable service for the billing bind intent lets the billing client connect and see
        // the purchase stocked above.
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), store);
        MainActivity a = startMain(false);
        BluetoothWifiDetailFragment page = openHost(a, new WifiData("127.0.0.57", "00:00:00:00:00:00", "Unknown device", 0, 1));
        // The host page's billing helper must report the subscription before the action is tried.
        assertTrue(((GoogleBillUtil) page.googleBill.getValue()).isHaveSub());

        page.binding.tvAction.performClick();
        // Polls up to 100 times at 50 ms for the page's text to show a reply naming the host.
        for (int i = 0; i < 100 && !page.binding.ssidText.getText().toString().contains("from 127.0.0.57"); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(page.binding.ssidText.getText().toString().contains("from 127.0.0.57"));
        // Keeps the process handle so that its end can be checked after the second tap.
        Process ping = page.process;
        page.binding.tvAction.performClick();
        // The second tap must end the process within 5 s; the pause and drain after it let the
        // page post its stopped state.
        assertTrue(ping.waitFor(5, TimeUnit.SECONDS));
        Thread.sleep(100);
        idle();
        assertEquals(Boolean.FALSE, page.enable.getValue());
        // primaryIcon returns from the host page to the host list.
        page.binding.primaryIcon.performClick();
        idle();
        assertTrue(screen(a) instanceof BluetoothWifiListFragment);
    }
}
