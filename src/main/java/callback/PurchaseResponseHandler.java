/*
 * Holds the bill helper as an untyped owner and passes the acknowledge result to GoogleBillUtil's
 * static forward method; the variant is never read.
 */
package callback;

import billing.BillingResult;

import com.braremex.finder.util.GoogleBillUtil;

/**
 * The app's acknowledge-purchase listener (variant 11, owner a GoogleBillUtil): hands the result
 * to GoogleBillUtil, which counts the subscription only when the result is OK.
 */
public final class PurchaseResponseHandler {
    public final int variant;
    public final Object owner;

    public PurchaseResponseHandler(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // owner must be a GoogleBillUtil, or this cast throws ClassCastException.
        GoogleBillUtil.forwardHandlePurchase((GoogleBillUtil) owner, result);
    }
}
