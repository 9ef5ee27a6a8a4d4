/*
 * Immutable record of one scanned device: a name and a MAC address, both required to be non-null,
 * an RSSI signal strength and two int icon values. Two readings are derived from the RSSI on each
 * call.
 */
package com.braremex.finder.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Formatter;

public final class BlueData implements Serializable {
    private final int bigIcon;
    private final int icon;
    private final String mac;
    private final String name;
    private final int rssi;

    public BlueData(String name, String mac, int rssi, int icon, int bigIcon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mac, "mac");
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.icon = icon;
        this.bigIcon = bigIcon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getMac() {
        return this.mac;
    }

    public final int getRssi() {
        return this.rssi;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getBigIcon() {
        return this.bigIcon;
    }

    // Estimated distance derived from the RSSI with a log-distance formula.
    public final String getDis() {
        // Worked example: rssi -84 gives 84 − 59 = 25, then 25 / 25 = 1, then 10^1 = 10, formatted
        // as "10.00". rssi -59 gives 10^0, formatted as "1.00". Formatter uses the default locale,
        // so the decimal separator may be a comma.
        String formatter = new Formatter().format("%.2f", Double.valueOf(Math.pow(10.0d, ((double) (Math.abs(this.rssi) - 59)) / 25.0d))).toString();
        Intrinsics.checkNotNullExpressionValue(formatter, "toString(...)");
        return formatter;
    }

    // Signal level from 1 (strongest) to 3 (weakest).
    public final int getLevel() {
        int rssi = this.rssi;
        // The thresholds are exclusive: -59 gives 1, -60 and -69 give 2, and -70 or lower gives 3.
        if (rssi > -60) {
            return 1;
        }
        if (rssi > -70) {
            return 2;
        }
        return 3;
    }
}
