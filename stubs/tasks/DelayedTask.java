// Stand-in for Play Billing's timeout handlers of a billing call: tells the app's listener that the
// service timed out. Variant 16: the SKU-details query, 17: the purchases query, 19: the
// acknowledgement.
// Hands on to the app's GoogleBillListener / PurchaseResponseHandler.
package tasks;

import billing.BillingClientImpl;
import billing.BillingLogger;
import billing.BillingResults;

import callback.PurchaseResponseHandler;

import com.braremex.finder.util.GoogleBillListener;
import com.google.android.gms.internal.play_billing.h_2;

public class DelayedTask implements Runnable {
    private final BillingClientImpl client;
    private final int variant;
    private final Object listener;

    public DelayedTask(BillingClientImpl client, int variant, Object listener) {
        this.client = client;
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (variant) {
            case 16:
                client.logFailure(BillingLogger.failure(24, 8, BillingResults.SERVICE_TIMEOUT));
                ((GoogleBillListener) listener).onSkuDetailsResponse(BillingResults.SERVICE_TIMEOUT, null);
                break;
            case 17:
                client.logFailure(BillingLogger.failure(24, 9, BillingResults.SERVICE_TIMEOUT));
                ((GoogleBillListener) listener).onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, h_2.e);
                break;
            default:
                client.logFailure(BillingLogger.failure(24, 3, BillingResults.SERVICE_TIMEOUT));
                ((PurchaseResponseHandler) listener).onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
                break;
        }
    }
}
