/*
 * Groups a list of WifiData entries with a long time value and an address string. address and time
 * are fixed at construction, and only the list reference can be swapped through setList. Both the
 * constructor and setList reject a null list, so getList never returns null.
 */
package com.braremex.finder.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class WifiHistoryData implements Serializable {
    private final String address;
    private List<WifiData> list;
    private final long time;

    public final String getAddress() {
        return this.address;
    }

    public final List<WifiData> getList() {
        return this.list;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setList(List<WifiData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    public WifiHistoryData(List<WifiData> list, long time, String address) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(address, "address");
        this.list = list;
        this.time = time;
        this.address = address;
    }
}
