// Stand-in for Play Billing's BillingClientStateListener: hears how the billing setup ended.
// Implemented by GoogleBillUtil; hands on to nothing.
package billing;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
