/*
 * Turns one answering address into a WifiData for the sweep's results. Each call blocks for up to
 * the timeout.
 */
package com.braremex.finder.util;

import android.os.Build;

import com.braremex.finder.data.WifiData;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Probes one address of the local network for the sweep, waiting at most RateDataControl's
 * timeout for an answer.
 */
public final class ScanningWifiUtil {
    private final RateDataControl rateDataControl;

    public ScanningWifiUtil(RateDataControl rateDataControl) {
        this.rateDataControl = rateDataControl;
    }

    /**
     * The host at ip, or null when it does not answer. Its MAC is left at WifiData's default;
     * type 2 marks this phone's own address, 0 any other host.
     */
    public WifiData probe(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            // isReachable uses ICMP echo where permitted and otherwise a TCP connection attempt to
            // the echo port, so a host that filters both counts as absent.
            if (!address.isReachable(rateDataControl.getTimeout())) {
                return null;
            }
            // An address bound to one of the phone's own interfaces is the phone itself.
            boolean own = NetworkInterface.getByInetAddress(address) != null;
            return new WifiData(ip, "00:00:00:00:00:00", own ? Build.MODEL : "Unknown device", own ? 2 : 0, 1);
        } catch (IOException e) {
            return null;
        }
    }
}
