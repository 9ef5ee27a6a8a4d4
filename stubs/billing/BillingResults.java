// Stand-in for Play Billing's table of fixed results that GoogleBillUtil answers with.
// Hands on to nothing.
package billing;

public final class BillingResults {
    public static final BillingResult OK = of(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult API_VERSION_NOT_V9 = of(3, "Google Play In-app Billing API version is less than 9");
    public static final BillingResult CLIENT_CONNECTING = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult EMPTY_PRODUCT_TYPE = of(5, "Product type can't be empty.");
    public static final BillingResult EMPTY_SKU_TYPE = of(5, "SKU type can't be empty.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = of(5, "Invalid purchase token.");
    public static final BillingResult LISTENER_NOT_SET = of(5, "Please set a PurchasesUpdatedListener to receive purchase results.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");

    private BillingResults() {
    }

    public static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
