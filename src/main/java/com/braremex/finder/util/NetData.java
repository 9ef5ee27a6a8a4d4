/*
 * Finds the phone's IPv4 address and prefix, and converts dotted addresses to and from plain
 * numbers so a range of hosts can be counted through. The constructor prefers the active network's
 * link properties. Only when those hold no IPv4 address does it fall back to the Wi-Fi connection
 * and DHCP data, and anything it cannot find keeps its default.
 */
package com.braremex.finder.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;

/**
 * The phone's own IPv4 address on its current network and that network's prefix length, read
 * once when created. Without a network it is "0.0.0.0"/24.
 */
public final class NetData {
    private String ip = "0.0.0.0";
    private int cidr = 24;

    public NetData(Context context) {
        // The active network's link addresses carry the prefix; older Wi-Fi APIs are the fallback.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        LinkProperties link = network == null ? null : connectivity.getLinkProperties(network);
        if (link != null) {
            for (LinkAddress address : link.getLinkAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    ip = address.getAddress().getHostAddress();
                    cidr = address.getPrefixLength();
                    // The first IPv4 entry wins and IPv6 entries are skipped, so a network with
                    // only IPv6 addresses falls through to Wi-Fi.
                    return;
                }
            }
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        WifiInfo info = wifi.getConnectionInfo();
        DhcpInfo dhcp = wifi.getDhcpInfo();
        // Both give the address as an int in little-endian byte order.
        int address = info == null ? 0 : info.getIpAddress();
        if (address == 0 && dhcp != null) {
            address = dhcp.ipAddress;
        }
        if (address != 0) {
            ip = (address & 255) + "." + (address >> 8 & 255) + "." + (address >> 16 & 255) + "." + (address >>> 24);
            if (dhcp != null && dhcp.netmask != 0) {
                cidr = Integer.bitCount(dhcp.netmask);
            }
        }
    }

    public String getIp() {
        return ip;
    }

    public int getCidr() {
        return cidr;
    }

    /** "a.b.c.d" as the number a·2^24 + b·2^16 + c·2^8 + d. */
    public static long getUnsignedLongFromIp(String ip) {
        long value = 0;
        for (String part : ip.split("\\.")) {
            value = value << 8 | Long.parseLong(part) & 255;
        }
        return value;
    }

    /** The number back as "a.b.c.d". */
    public static String getIpFromUnsignedLong(long value) {
        return (value >> 24 & 255) + "." + (value >> 16 & 255) + "." + (value >> 8 & 255) + "." + (value & 255);
    }
}
