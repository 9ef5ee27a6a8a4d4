// Stand-in for Play Billing's SKU-details query, answered by the stand-in store
// (BillingClientImpl): the products it sells among skuIds, handed to the app's listener on the main
// thread.
// Hands on to the app's GoogleBillListener.
package query;

import billing.BillingClientImpl;
import billing.BillingResults;

import com.android.billingclient.api.SkuDetails;
import com.braremex.finder.util.GoogleBillListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryDetailsCallable implements Callable<Object> {
    private final BillingClientImpl client;
    private final ArrayList skuIds;
    private final GoogleBillListener listener;

    public QueryDetailsCallable(BillingClientImpl client, ArrayList skuIds, GoogleBillListener listener) {
        this.client = client;
        this.skuIds = skuIds;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : BillingClientImpl.products()) {
            if (skuIds.contains(details.getSku())) {
                found.add(details);
            }
        }
        client.mainHandler.post(() -> listener.onSkuDetailsResponse(BillingResults.OK, found));
        return null;
    }
}
