/*
 * Refreshes the Wi-Fi page when a network broadcast arrives. It rebuilds NetData for the page's
 * address and prefix, then reads the current SSID, strips its quotes and publishes it to the view
 * model's currentSsid. owner must be a BluetoothWifiFragment, and variant is not read.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.fragment.app.FragmentActivity;

import com.braremex.finder.fragment.BluetoothWifiFragment;
import com.braremex.finder.util.NetData;

/**
 * Variant 3: a network change reaches the Wi-Fi scan page, which reads its own address again and
 * shows the name of the network it is on ("None" when there is none). The page registers it while
 * its view exists.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final int variant;
    public final Object owner;

    public WifiStateReceiver(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BluetoothWifiFragment fragment = (BluetoothWifiFragment) owner;
        FragmentActivity activity = fragment.getActivity();
        // A broadcast that arrives after the page has left its activity does nothing.
        if (activity == null || !fragment.isAdded()) {
            return;
        }
        fragment.setNet(new NetData(activity));
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // The platform wraps UTF-8 names in quotes, so "\"Home\"" becomes Home; a lone quote is
        // left alone.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // UNKNOWN_SSID is what the platform reports when it will not reveal the name, and it also
        // shows as None.
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            ssid = "None";
        }
        fragment.getViewModel().currentSsid.setValue(ssid);
    }
}
