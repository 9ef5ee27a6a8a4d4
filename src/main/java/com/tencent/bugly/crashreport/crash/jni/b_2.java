package com.tencent.bugly.crashreport.crash.jni;

import com.braremex.finder.data.BlueData;

import java.util.Comparator;

/**
 * The app's merged comparator lambdas (the shrinker moved them into this package). Variant 3 sorts
 * found devices by signal, strongest (highest rssi) first; equal signals keep their order in the
 * stable sort.
 */
public final class b_2 implements Comparator<Object> {
    public final int variant;

    public b_2(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((BlueData) b).getRssi(), ((BlueData) a).getRssi());
    }
}
