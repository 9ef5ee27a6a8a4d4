// Stand-in for Play Billing's service calls, answered by the stand-in store (BillingClientImpl):
// the owned-purchases query, variant 1 the buy intent, variant 2 the acknowledgement. Results go to
// the app's listener on the main thread.
// Hands on to the app's GoogleBillListener / PurchaseResponseHandler.
package billing;

import android.os.Bundle;

import callback.PurchaseResponseHandler;

import com.android.billingclient.api.Purchase;
import com.braremex.finder.util.GoogleBillListener;

import java.util.List;
import java.util.concurrent.Callable;

import params.TokenParams;

public class BillingTask implements Callable<Object> {
    private final int variant;
    private final BillingClientImpl client;
    private final Object first;
    private final Object second;

    public BillingTask(BillingClientImpl client, GoogleBillListener listener) {
        this(0, client, listener, null);
    }

    public BillingTask(int variant, BillingClientImpl client, Object first, Object second) {
        this.variant = variant;
        this.client = client;
        this.first = first;
        this.second = second;
    }

    /** The buy-intent answer: this stand-in cannot make purchases. */
    static Bundle noPurchaseBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Purchases are not possible: no billing service is rebuilt.");
        return bundle;
    }

    @Override
    public Object call() {
        switch (variant) {
            case 1:
                // Answers response code 3 without calling a service, while Play Billing requests a
                // buy intent from the bound billing service.
                return noPurchaseBundle();
            case 2: {
                String token = (String) ((TokenParams) first).token;
                // The token is only checked against the locally owned list, while Play Billing
                // sends the acknowledgement to the billing service.
                BillingResult result = BillingResults.of(8, "Item not owned.");
                for (Purchase purchase : BillingClientImpl.ownedPurchases()) {
                    if (token.equals(purchase.c.optString("purchaseToken", purchase.c.optString("token")))) {
                        result = BillingResults.OK;
                    }
                }
                BillingResult answer = result;
                client.mainHandler.post(() -> ((PurchaseResponseHandler) second).onAcknowledgePurchaseResponse(answer));
                return null;
            }
            default: {
                List<Purchase> owned = BillingClientImpl.ownedPurchases();
                client.mainHandler.post(() -> ((GoogleBillListener) first).onQueryPurchasesResponse(BillingResults.OK, owned));
                return null;
            }
        }
    }
}
