package com.braremex.finder.util;

import android.os.Build;

import com.braremex.finder.data.WifiData;

import java.io.BufferedReader;
import java.io.FileReader;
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
     * The host at ip, or null when it does not answer. Its MAC comes from the ARP table where
     * readable; type 2 marks this phone's own address, 0 any other host.
     */
    public WifiData probe(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (!address.isReachable(rateDataControl.getTimeout())) {
                return null;
            }
            boolean own = NetworkInterface.getByInetAddress(address) != null;
            return new WifiData(ip, hardwareAddress(ip), own ? Build.MODEL : "Unknown device", own ? 2 : 0, 1);
        } catch (IOException e) {
            return null;
        }
    }

    private static String hardwareAddress(String ip) {
        // Lines: IP address, HW type, Flags, HW address, Mask, Device.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length > 3 && parts[0].equals(ip)) {
                    return parts[3];
                }
            }
        } catch (IOException | SecurityException e) {
            // Not readable on newer Android versions.
        }
        return "00:00:00:00:00:00";
    }
}
