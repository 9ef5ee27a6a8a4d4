// Stand-in for Play Billing's BillingFlowParams: what a purchase flow asks for (GoogleBillUtil
// fills it).
// Hands on to nothing.
package billing;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

import subscription.ProrationParams;

public class BillingFlowParams {
    public boolean hasSkuPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public ProrationParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public e_2 productDetailsParamsList;
}
