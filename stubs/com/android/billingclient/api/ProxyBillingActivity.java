// Stand-in for Play Billing's activity that would show Play's purchase screen: not rebuilt; it
// closes at once (the stand-in never hands out a buy intent, so nothing starts it).
// Hands on to android.app.Activity.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
