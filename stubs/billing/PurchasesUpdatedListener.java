// Stand-in for Play Billing's PurchasesUpdatedListener: hears how a purchase flow ended.
// Implemented by GoogleBillUtil; hands on to nothing.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
