// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (GoogleBillUtil fills it).
// Hands on to nothing.
package subscription;

public class ProrationParams {
    public Object oldSkuPurchaseToken;
    public int prorationMode;
    public Object originalExternalTransactionId;
}
