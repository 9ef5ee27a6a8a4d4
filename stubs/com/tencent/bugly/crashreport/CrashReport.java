// Plain stand-in for Tencent Bugly's CrashReport (a crash-reporting service, not rebuilt): it only
// logs that it was asked to start; it hands nothing on, opens no connection and starts no thread.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in: not started");
    }
}
