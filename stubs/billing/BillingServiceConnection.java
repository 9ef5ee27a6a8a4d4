// Stand-in for Play Billing's connection to the Play Store billing service. It is bound only if a
// Play Store service resolves (never on its own under Robolectric); the binder is not used: once
// bound, the stand-in store in BillingClientImpl answers the queries.
// Hands on to GoogleBillUtil's BillingClientStateListener.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Marks every feature supported and reports OK at once; Play Billing first asks the bound
        // service which API versions it supports.
        client.state = 2;
        client.subscriptionsSupported = true;
        client.extraParamsSupported = true;
        client.multiItemSupported = true;
        client.productDetailsSupported = true;
        client.offerTokenSupported = true;
        client.apiV9Supported = true;
        client.apiV15Supported = true;
        listener.onBillingSetupFinished(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
        listener.onBillingServiceDisconnected();
    }
}
