// Stand-in for Play Billing's buy-intent call with extra params: it answers with no buy intent
// (purchases are not possible with the stand-in).
// Hands on to nothing.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class LaunchTask implements Callable<Bundle> {
    public LaunchTask(BillingClientImpl client, int apiVersion, String sku, String type, BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return BillingTask.noPurchaseBundle();
    }
}
