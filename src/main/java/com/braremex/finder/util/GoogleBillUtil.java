/*
 * Wraps a Play billing client to sell three subscription products (week, month and year ids) and
 * to track whether the user already holds one. initGoogle must run first. It builds the client
 * once and binds the billing service. On a successful setup it queries owned purchases through
 * checkSub and then product details through getDetail. getDetail fills the display price strings
 * and caches each product's detail string in PreferenceDataUtil. startBuy later reads that cached
 * string back to build and launch the purchase flow from the activity stored by initGoogle, and
 * updated purchases come back through the purchases-updated listener into handlePurchase. The
 * haveSub flag is the shared state, set by the purchase query and by handlePurchaseResult.
 */
package com.braremex.finder.util;

import subscription.ProrationParams;

import callback.PurchaseResponseHandler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import tasks.DelayedTask;

import params.TokenParams;

import ui.ToastUtil;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import billing.BillingClient;
import billing.BillingClientImpl;
import billing.BillingClientStateListener;
import billing.BillingFlowParams;
import billing.BillingLogger;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.BillingTask;
import billing.LaunchTask;
import billing.PurchasesUpdatedListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.c;
import com.google.android.gms.internal.play_billing.o_2;

import query.QueryDetailsCallable;

import config.ClientBuilder;

import kotlin.Unit;

import helpers.TypeCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoogleBillUtil {
    /**
     * Stores each product's detail string under its product id: getDetailResult writes it and
     * startBuy reads it back. It is also exposed through getPreferenceUtil.
     */
    private final com.braremex.finder.util.PreferenceDataUtil preferenceUtil;

    /**
     * Null until the first initGoogle call, which creates it exactly once. checkSub and
     * handlePurchase throw a NullPointerException through checkNotNull if called earlier, while
     * getDetail silently does nothing.
     */
    private BillingClient mBillingClient;

    /**
     * Product id of the weekly subscription. The numbered ids below do not follow week/month/year
     * order: subId1 is the monthly and subId2 the yearly product.
     */
    private final String subId;

    private final String subId1;

    private final String subId2;

    private final Context mContext;

    /**
     * Only ever set to true in this class, by checkSubResult when a known product is found and by
     * handlePurchaseResult on a zero response code. Nothing here resets it.
     */
    private boolean haveSub;

    /**
     * Activity used to launch the purchase UI. initGoogle sets it, and startBuy throws an
     * uninitialized-property exception while it is still null.
     */
    private Activity activity;

    /**
     * Display strings for the weekly product (subId): full price and per-week price. All six price
     * fields start empty, and getDetail treats an empty price1, price2 or price3 as not yet
     * loaded.
     */
    private String price1;

    private String price1Week;

    /**
     * Display strings for the monthly product (subId1).
     */
    private String price2;

    private String price2Week;

    /**
     * Display strings for the yearly product (subId2).
     */
    private String price3;

    private String price3Week;

    /**
     * Keeps the context for toasts and for building the billing client; no billing work starts
     * here, so initGoogle has to be called next.
     */
    public GoogleBillUtil(Context context, com.braremex.finder.util.PreferenceDataUtil preferenceDataUtil) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(preferenceDataUtil, "preferenceUtil");
        mContext = context;
        preferenceUtil = preferenceDataUtil;
        subId1 = "com.braremex.finder.month";
        subId = "com.braremex.finder.week";
        subId2 = "com.braremex.finder.year";
        price1 = "";
        price1Week = "";
        price2 = "";
        price2Week = "";
        price3 = "";
        price3Week = "";
    }

    // Entry points used by the billing callback classes.
    public static void forwardCheckSub(GoogleBillUtil util, Function0 listener, BillingResult billingResult, List list) {
        checkSubResult(util, listener, billingResult, list);
    }

    public static void forwardGetDetail(GoogleBillUtil util, Function0 listener, BillingResult billingResult,
            ArrayList list) {
        getDetailResult(util, listener, billingResult, list);
    }

    public static void forwardHandlePurchase(GoogleBillUtil util, BillingResult result) {
        handlePurchaseResult(util, result);
    }

    /**
     * Runs when the product-details query ends. Only a zero response code with a non-empty list
     * fills the prices and calls listener. Any other outcome shows a toast and never calls
     * listener, including the null list passed from getDetail's early-exit paths.
     */
    private static final void getDetailResult(GoogleBillUtil util, Function0 listener, BillingResult billingResult,
            List skuDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                // Caches each product's detail under its id so startBuy can rebuild a SkuDetails
                // later without a new query.
                util.preferenceUtil.saveDetail(skuDetails.getSku(), skuDetails.a);
                if (skuDetails.getSku().equals(util.subId)) {
                    // The value from a() is divided by 1,000,000 and printed with two decimals
                    // after the prefix from b(). For example, 4990000 gives b() followed by 4.99.
                    // String.format uses the default locale, so the decimal separator can differ
                    // by device. The weekly product's per-week string is the same number.
                    util.price1 = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 1000000.0F));
                    util.price1Week = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 1000000.0F)) + "/week";
                } else if (skuDetails.getSku().equals(util.subId1)) {
                    util.price2 = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 1000000.0F));
                    // The monthly per-week figure divides by 4,000,000, counting a month as four
                    // weeks: 19960000 gives 4.99/week.
                    util.price2Week = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 4000000.0F)) + "/week";
                } else if (skuDetails.getSku().equals(util.subId2)) {
                    util.price3 = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 1000000.0F));
                    // The yearly per-week figure divides by 52,000,000: 52000000 gives 1.00/week.
                    util.price3Week = skuDetails.b() + String.format("%.2f", Float.valueOf(((float) skuDetails.a()) / 52000000.0F)) + "/week";
                }
            }
            // Called once after the whole list is processed, even if none of the ids matched and
            // the prices stay empty.
            listener.invoke();
        } else {
            ToastUtil.showToast(util.mContext, "请联系管理员");
        }
    }

    /**
     * Handles the owned-purchases query. A non-zero response code returns before listener. So
     * listener only runs after a successful query that left haveSub false; a matching product sets
     * haveSub instead.
     */
    private static final void checkSubResult(GoogleBillUtil util, Function0 listener, BillingResult billingResult,
            List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        int responseCode = billingResult.responseCode;
        if (responseCode != 0)
            return;
        for (Purchase purchase : (List<Purchase>) purchasesList) {
            // A missing purchaseState defaults to 1 and counts; only purchases with state 4 are
            // skipped.
            int state = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
            if (state != 1)
                continue;
            ArrayList<String> productList = new ArrayList<>();
            // Product ids come from the productIds array when present, otherwise from the single
            // productId field. A purchase with neither adds nothing.
            if (purchase.c.has("productIds")) {
                JSONArray arr = purchase.c.optJSONArray("productIds");
                if (arr != null)
                    for (int i = 0; i < arr.length(); i++)
                        productList.add(arr.optString(i));
            } else if (purchase.c.has("productId")) {
                productList.add(purchase.c.optString("productId"));
            }
            for (String product : productList) {
                if (product.equals(util.subId)) {
                    util.haveSub = true;
                    continue;
                }
                if (product.equals(util.subId1)) {
                    util.haveSub = true;
                    continue;
                }
                if (product.equals(util.subId2)) {
                    util.haveSub = true;
                }
            }
        }
        // haveSub may already be true from an earlier query or purchase, in which case listener is
        // skipped even when this list matched nothing.
        if (!util.haveSub)
            listener.invoke();
    }

    /**
     * Result handler for acknowledging a purchase. A zero response code marks the user as
     * subscribed; other codes leave haveSub unchanged.
     */
    private static final void handlePurchaseResult(GoogleBillUtil util, BillingResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.responseCode != 0)
            return;
        util.haveSub = true;
    }

    /**
     * Same as startBuy: type 0, 1 and 2 select the week, month and year products.
     */
    public final void buy(int type) {
        startBuy(type);
    }

    /**
     * Starts an asynchronous owned-purchases query built around a GoogleBillListener wrapping
     * listener. Every early-failure branch logs with 9 as the second argument and passes the
     * result directly to that same listener's onQueryPurchasesResponse.
     */
    public final void checkSub(final Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        BillingClient billingClient = mBillingClient;
        // Throws if initGoogle has not created the client yet.
        Intrinsics.checkNotNull(billingClient);
        GoogleBillListener googleBillListener = new GoogleBillListener(this, listener);
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
        if (!billingClientImpl.isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            billingClientImpl.logFailure(BillingLogger.failure(2, 9, result));
            c emptyListBase = com.google.android.gms.internal.play_billing.e_2.b;
            googleBillListener.onQueryPurchasesResponse(result, com.google.android.gms.internal.play_billing.h_2.e);
        } else if (TextUtils.isEmpty("subs")) {
            o_2.e("BillingClient", "Please provide a valid product type.");
            BillingResult result = BillingResults.EMPTY_PRODUCT_TYPE;
            billingClientImpl.logFailure(BillingLogger.failure(50, 9, result));
            c emptyListBase = com.google.android.gms.internal.play_billing.e_2.b;
            googleBillListener.onQueryPurchasesResponse(result, com.google.android.gms.internal.play_billing.h_2.e);
        } else if (billingClientImpl.executeAsync(
                new BillingTask(billingClientImpl, googleBillListener), 30000L, new DelayedTask(billingClientImpl, 17, googleBillListener), billingClientImpl.getResultHandler()) == null) {
            // A null future from executeAsync means the 30000 ms query task was never started.
            // That case is reported with the client's connection result and reason 25.
            BillingResult result = billingClientImpl.getConnectionResult();
            billingClientImpl.logFailure(BillingLogger.failure(25, 9, result));
            c emptyListBase = com.google.android.gms.internal.play_billing.e_2.b;
            googleBillListener.onQueryPurchasesResponse(result, com.google.android.gms.internal.play_billing.h_2.e);
        }
    }

    /**
     * Queries details for all three ids, unless price1, price2 and price3 are already filled, in
     * which case listener runs at once with no query. The per-week strings are not checked. After
     * one successful load, a second call therefore returns immediately.
     */
    public final void getDetail(final Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!price1.equals("") && !price2.equals("") && !price3.equals("")) {
            listener.invoke();
        } else {
            ArrayList productsIds = new ArrayList<>();
            productsIds.add(subId);
            productsIds.add(subId1);
            productsIds.add(subId2);
            ArrayList skuList = new ArrayList<>(productsIds);
            BillingClient localBillingClient = mBillingClient;
            // Without a client nothing happens and listener is never called.
            if (localBillingClient != null) {
                GoogleBillListener googleBillListener = new GoogleBillListener(this, listener);
                BillingClientImpl billingClientImpl = (BillingClientImpl) localBillingClient;
                if (!billingClientImpl.isReady()) {
                    BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                    billingClientImpl.logFailure(BillingLogger.failure(2, 8, result));
                    // Early failures go through forwardGetDetail with a null list, which
                    // getDetailResult turns into a toast; each one is logged with 8 as the second
                    // argument.
                    forwardGetDetail(this, listener, result, null);
                } else if (TextUtils.isEmpty("subs")) {
                    o_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    BillingResult result = BillingResults.EMPTY_SKU_TYPE;
                    billingClientImpl.logFailure(BillingLogger.failure(49, 8, result));
                    forwardGetDetail(this, listener, result, null);
                } else if (billingClientImpl.executeAsync(
                        new QueryDetailsCallable(billingClientImpl, skuList, googleBillListener), 30000L, new DelayedTask(billingClientImpl, 16, googleBillListener), billingClientImpl.getResultHandler()) == null) {
                    BillingResult result = billingClientImpl.getConnectionResult();
                    billingClientImpl.logFailure(BillingLogger.failure(25, 8, result));
                    forwardGetDetail(this, listener, result, null);
                }
            }
        }
    }

    public final com.braremex.finder.util.PreferenceDataUtil getPreferenceUtil() {
        return preferenceUtil;
    }

    public final String getPrice1() {
        return price1;
    }

    public final String getPrice1Week() {
        return price1Week;
    }

    public final String getPrice2() {
        return price2;
    }

    public final String getPrice2Week() {
        return price2Week;
    }

    public final String getPrice3() {
        return price3;
    }

    public final String getPrice3Week() {
        return price3Week;
    }

    public final String getSubId() {
        return subId;
    }

    public final String getSubId1() {
        return subId1;
    }

    public final String getSubId2() {
        return subId2;
    }

    /**
     * Acknowledges a purchase. It returns early for purchaseState 4 and for purchases already
     * acknowledged. Because acknowledged defaults to true, a purchase JSON without that field is
     * skipped here.
     */
    public final void handlePurchase(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        JSONObject purchaseJson = purchase.c;
        if (purchaseJson.optInt("purchaseState", 1) == 4 || purchaseJson.optBoolean("acknowledged", true))
            return;
        // Reads token, falling back to purchaseToken; org.json returns an empty string when both
        // are missing, which is rejected below as INVALID_PURCHASE_TOKEN.
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        TokenParams acknowledgeParams = new TokenParams(16, false);
        acknowledgeParams.token = purchaseToken;
        BillingClient localBillingClient = mBillingClient;
        Intrinsics.checkNotNull(localBillingClient);
        // Every outcome, including the early failures below, is reported to this handler's
        // onAcknowledgePurchaseResponse.
        PurchaseResponseHandler acknowledgePurchaseResponseListener = new PurchaseResponseHandler(11, this);
        BillingClientImpl billingClientImpl = (BillingClientImpl) localBillingClient;
        if (!billingClientImpl.isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            billingClientImpl.logFailure(BillingLogger.failure(2, 3, result));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
        } else if (TextUtils.isEmpty((String) acknowledgeParams.token)) {
            o_2.e("BillingClient", "Please provide a valid purchase token.");
            BillingResult result = BillingResults.INVALID_PURCHASE_TOKEN;
            billingClientImpl.logFailure(BillingLogger.failure(26, 3, result));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
        } else if (!billingClientImpl.apiV9Supported) {
            BillingResult result = BillingResults.API_VERSION_NOT_V9;
            billingClientImpl.logFailure(BillingLogger.failure(27, 3, result));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
        } else if (billingClientImpl.executeAsync(
                new BillingTask(2, billingClientImpl, acknowledgeParams, acknowledgePurchaseResponseListener), 30000L, new DelayedTask(billingClientImpl, 19, acknowledgePurchaseResponseListener), billingClientImpl.getResultHandler()) == null) {
            // As in checkSub, a null future means the 30000 ms task was never started; it is
            // logged with reason 25 and 3 as the second argument.
            BillingResult result = billingClientImpl.getConnectionResult();
            billingClientImpl.logFailure(BillingLogger.failure(25, 3, result));
            acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
        }
    }

    /**
     * Sets up billing and, on a successful connection, loads purchases and prices; listener runs
     * only after the details load. activity is refreshed on every call, but the client and
     * connection are built only on the first call. Later calls therefore never call listener
     * again.
     */
    public final void initGoogle(Activity context, final Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "mActivity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        activity = context;
        if (mBillingClient == null) {
            Context localContext = mContext;
            PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    Intrinsics.checkNotNullParameter(billingResult, "p0");
                    int responseCode = billingResult.responseCode;
                    if (responseCode != 0)
                        return;
                    if (purchases == null)
                        return;
                    Purchase purchase = purchases.get(0);
                    handlePurchase(purchase);
                }
            };

            ClientBuilder clientBuilder = new ClientBuilder(6);
            if (localContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The client is stored before connecting so the state listener below and all later
            // calls use this same instance.
            BillingClientImpl newBillingClient = new BillingClientImpl(clientBuilder, localContext, purchasesUpdatedListener);
            this.mBillingClient = newBillingClient;

            if (!newBillingClient.isReady()) {
                BillingClient billingClient = mBillingClient;
                Intrinsics.checkNotNull(billingClient);
                BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
                    @Override
                    public void onBillingServiceDisconnected() {
                        Log.e("TAG", "1111");
                        ToastUtil.showToast(mContext, "谷歌服务不可用");
                    }

                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        Intrinsics.checkNotNullParameter(billingResult, "p0");
                        if (billingResult.responseCode == 0) {
                            // Both queries are started back to back. checkSub gets a no-op
                            // listener, so its only effect is on haveSub, while getDetail carries
                            // the caller's listener. Nothing orders the two, so haveSub may not be
                            // settled yet when listener runs.
                            checkSub(new Function0() {
                                @Override
                                public Object invoke() {
                                    return Unit.INSTANCE;
                                }
                            });
                            getDetail(listener);
                        } else {
                            Log.e("TAG", "11112");
                            ToastUtil.showToast(mContext, "谷歌服务不可用");
                        }
                    }
                };
                BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                // A client that is already ready skips binding, logs a success with 6 and reports
                // OK straight to the state listener.
                if (billingClientImpl.isReady()) {
                    o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                    billingClientImpl.logSuccess(BillingLogger.success(6));
                    billingClientStateListener.onBillingSetupFinished(BillingResults.OK);
                } else {
                    // Per the messages logged below, state 1 means a connection is in progress and
                    // state 3 a closed client; any other state starts a new bind.
                    int clientState = billingClientImpl.state;
                    // reason code reported to the billing log when the service can't be bound
                    int failureReason = 1;
                    if (clientState == 1) {
                        o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                        BillingResult result = BillingResults.CLIENT_CONNECTING;
                        billingClientImpl.logFailure(BillingLogger.failure(37, 6, result));
                        billingClientStateListener.onBillingSetupFinished(result);
                    } else if (billingClientImpl.state == 3) {
                        o_2.e("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                        billingClientImpl.logFailure(BillingLogger.failure(38, 6, result));
                        billingClientStateListener.onBillingSetupFinished(result);
                    } else {
                        // Marked as connecting before binding so another connect attempt on this
                        // client sees state 1; it is reset to 0 below if binding fails.
                        billingClientImpl.state = 1;
                        o_2.d("BillingClient", "Starting in-app billing setup.");
                        billingClientImpl.serviceConnection = new BillingServiceConnection(billingClientImpl, billingClientStateListener);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first resolved service is considered, and it must belong to the
                        // com.android.vending package with a class name.
                        List<ResolveInfo> services = billingClientImpl.applicationContext.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ServiceInfo serviceInfo = services.get(0).serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = serviceInfo.name;
                                if ("com.android.vending".equals(packageName) && className != null) {
                                    ComponentName componentName = new ComponentName(packageName, className);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(componentName);
                                    bindIntent.putExtra("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the method
                                    // returns without calling the state listener, which is held by
                                    // the BillingServiceConnection created above.
                                    if (billingClientImpl.applicationContext.bindService(bindIntent, billingClientImpl.serviceConnection, 1)) {
                                        o_2.d("BillingClient", "Service was bonded successfully.");
                                        return;
                                    }
                                    o_2.e("BillingClient", "Connection to Billing service is blocked.");
                                    failureReason = 39;
                                } else {
                                    o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                    failureReason = 40;
                                }
                            }
                        } else {
                            failureReason = 41;
                        }
                        // Every bind failure ends here with BILLING_UNAVAILABLE, and failureReason
                        // records why. It is 41 when no service resolved, 40 for a service outside
                        // the expected package and 39 when bindService returned false. It stays at
                        // the initial 1 when the resolved entry had no service info.
                        billingClientImpl.state = 0;
                        o_2.d("BillingClient", "Billing service unavailable on device.");
                        BillingResult result = BillingResults.BILLING_UNAVAILABLE;
                        billingClientImpl.logFailure(BillingLogger.failure(failureReason, 6, result));
                        billingClientStateListener.onBillingSetupFinished(result);
                    }
                }
            }
        }
    }

    /**
     * Reflects only what checkSubResult and handlePurchaseResult have seen so far; it is false
     * before any successful query or acknowledgement.
     */
    public final boolean isHaveSub() {
        return this.haveSub;
    }

    /**
     * The price setters overwrite the cached display strings. Setting price1, price2 or price3
     * back to empty makes the next getDetail query again.
     */
    public final void setPrice1(String price1) {
        Intrinsics.checkNotNullParameter(price1, "<set-?>");
        this.price1 = price1;
    }

    public final void setPrice1Week(String price1Week) {
        Intrinsics.checkNotNullParameter(price1Week, "<set-?>");
        this.price1Week = price1Week;
    }

    public final void setPrice2(String price2) {
        Intrinsics.checkNotNullParameter(price2, "<set-?>");
        this.price2 = price2;
    }

    public final void setPrice2Week(String price2Week) {
        Intrinsics.checkNotNullParameter(price2Week, "<set-?>");
        this.price2Week = price2Week;
    }

    public final void setPrice3(String price3) {
        Intrinsics.checkNotNullParameter(price3, "<set-?>");
        this.price3 = price3;
    }

    public final void setPrice3Week(String price3Week) {
        Intrinsics.checkNotNullParameter(price3Week, "<set-?>");
        this.price3Week = price3Week;
    }

    /**
     * Launches the purchase flow for one product: type 0 picks subId, 1 subId1, 2 subId2, and any
     * other value falls back to subId1. The product's details must already be cached by a
     * successful getDetail; if the stored string is empty the call returns silently.
     */
    public final void startBuy(int type) {
        String skuStr;
        switch (type) {
            case 0:
                skuStr = subId;
                break;
            case 1:
                skuStr = subId1;
                break;
            case 2:
                skuStr = subId2;
                break;
            default:
                skuStr = subId1;
        }
        String data = preferenceUtil.getDetail(skuStr);
        if (!data.equals("")) {
            // The cached string is parsed back into a SkuDetails, so its content is whatever
            // getDetailResult saved for this id.
            SkuDetails skuDetails = new SkuDetails(data);
            ArrayList skuList = new ArrayList<>();
            skuList.add(skuDetails);
            boolean hasSkus = !skuList.isEmpty();
            if (!hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (!hasSkus) {
                throw null;
            }
            if (skuList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // With the single SKU built above the size is 1, so the same-type and same-package
            // checks are skipped.
            if (skuList.size() > 1) {
                SkuDetails firstSku = (SkuDetails) skuList.get(0);
                String firstType = firstSku.d();
                int size = skuList.size();
                for (int i = 0; i < size; i++) {
                    SkuDetails otherSku = (SkuDetails) skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.d().equals("play_pass_subs")
                            && !firstType.equals(otherSku.d())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String firstPackage = firstSku.b.optString("packageName");
                int packageCheckSize = skuList.size();
                for (int i = 0; i < packageCheckSize; i++) {
                    SkuDetails otherSku = (SkuDetails) skuList.get(i);
                    if (!firstType.equals("play_pass_subs") && !otherSku.d().equals("play_pass_subs")
                            && !firstPackage.equals(otherSku.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams localBillingFlowParams = new BillingFlowParams();
            // True when the cached details carry a packageName. That counts as an extra parameter,
            // so the launch then needs extraParamsSupported on the client.
            localBillingFlowParams.hasSkuPackageName = hasSkus && !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
            localBillingFlowParams.obfuscatedAccountId = null;
            localBillingFlowParams.obfuscatedProfileId = null;
            // No old purchase or external transaction id is passed, so neither flag is set and the
            // check does not throw; the flow is a plain new purchase with proration mode 0.
            int hasOldSku = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSku != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            ProrationParams prorationParams = new ProrationParams();
            prorationParams.oldSkuPurchaseToken = null;
            prorationParams.prorationMode = 0;
            prorationParams.originalExternalTransactionId = null;
            localBillingFlowParams.subscriptionUpdateParams = prorationParams;
            localBillingFlowParams.skuDetailsList = new ArrayList<>(skuList);
            localBillingFlowParams.offerPersonalized = false;
            c emptyListBase = com.google.android.gms.internal.play_billing.e_2.b;
            localBillingFlowParams.productDetailsParamsList = com.google.android.gms.internal.play_billing.h_2.e;
            BillingClient googleBillingClient = mBillingClient;
            Intrinsics.checkNotNull(googleBillingClient);
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            Activity localActivity = activity;
            BillingClientImpl billingClientImpl = (BillingClientImpl) googleBillingClient;
            BillingResult result;
            // Every failure sets result and breaks out of this block; only a started purchase
            // activity reaches the OK at the end. Failures other than LISTENER_NOT_SET are also
            // passed to notifyPurchasesUpdated, and the method itself returns nothing.
            label157: {
                if (billingClientImpl.broadcastManager == null || (PurchasesUpdatedListener) billingClientImpl.broadcastManager.purchasesUpdatedListener == null) {
                    result = BillingResults.LISTENER_NOT_SET;
                    billingClientImpl.logFailure(BillingLogger.failure(12, 2, result));
                    break label157;
                }

                if (!billingClientImpl.isReady()) {
                    result = BillingResults.SERVICE_DISCONNECTED;
                    billingClientImpl.logFailure(BillingLogger.failure(2, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                ArrayList oldSkusList = new ArrayList<>();
                oldSkusList.addAll(localBillingFlowParams.skuDetailsList);
                com.google.android.gms.internal.play_billing.e_2 params = localBillingFlowParams.productDetailsParamsList;
                Iterator skuIterator = oldSkusList.iterator();
                // Only the first SKU supplies the product id and type used to start the flow; any
                // further SKUs travel in the extras bundle.
                SkuDetails firstSkuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator productIterator = params.iterator();
                TypeCheck.verify(productIterator.hasNext() ? productIterator.next() : null);
                // getClass() throws a NullPointerException when no SKU was present, before getSku
                // is reached.
                firstSkuDetails.getClass();
                String sku = firstSkuDetails.getSku();
                String type1 = firstSkuDetails.d();
                if (type1.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                    o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                    result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                    billingClientImpl.logFailure(BillingLogger.failure(9, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                ProrationParams updateParams;
                // Any non-default extra requires extraParamsSupported: account or profile id,
                // external transaction id, proration, package name or personalised offer. Here
                // only hasSkuPackageName can be true.
                if ((localBillingFlowParams.obfuscatedAccountId != null || localBillingFlowParams.obfuscatedProfileId != null
                        || (String) (updateParams = localBillingFlowParams.subscriptionUpdateParams).originalExternalTransactionId != null
                        || updateParams.prorationMode != 0 || localBillingFlowParams.hasSkuPackageName
                        || localBillingFlowParams.offerPersonalized) && !billingClientImpl.extraParamsSupported) {
                    o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                    billingClientImpl.logFailure(BillingLogger.failure(18, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                if (oldSkusList.size() > 1 && !billingClientImpl.multiItemSupported) {
                    o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                    result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                    billingClientImpl.logFailure(BillingLogger.failure(19, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                if (!params.isEmpty() && !billingClientImpl.productDetailsSupported) {
                    o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                    billingClientImpl.logFailure(BillingLogger.failure(20, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                Future future;
                int failureReason;
                // With extra-params support the request is sent as a Bundle through LaunchTask,
                // and a null bundle later logs reason 78. Otherwise a bare BillingTask carries
                // only sku and type, and a null bundle logs reason 80.
                if (billingClientImpl.extraParamsSupported) {
                    boolean enablePendingPurchases = billingClientImpl.apiV9Supported;
                    billingClientImpl.pendingPurchasesParams.getClass();
                    billingClientImpl.pendingPurchasesParams.getClass();
                    boolean enableAlternativeBilling = billingClientImpl.alternativeBillingEnabled;
                    String clientIdString = billingClientImpl.libraryVersion;
                    Bundle extraParams = new Bundle();
                    // The library version always goes into the bundle. Every other key below is
                    // added only when its value is set, so an unset option is absent rather than
                    // empty.
                    extraParams.putString("playBillingLibraryVersion", clientIdString);

                    if (localBillingFlowParams.subscriptionUpdateParams.prorationMode != 0) {
                        extraParams.putInt("prorationMode", localBillingFlowParams.subscriptionUpdateParams.prorationMode);
                    }

                    if (!TextUtils.isEmpty(localBillingFlowParams.obfuscatedAccountId)) {
                        extraParams.putString("accountId", localBillingFlowParams.obfuscatedAccountId);
                    }

                    if (!TextUtils.isEmpty(localBillingFlowParams.obfuscatedProfileId)) {
                        extraParams.putString("obfuscatedProfileId", localBillingFlowParams.obfuscatedProfileId);
                    }

                    if (localBillingFlowParams.offerPersonalized) {
                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                    }

                    if (!TextUtils.isEmpty((CharSequence) null)) {
                        extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[] {null})));
                    }

                    if (!TextUtils.isEmpty((String) localBillingFlowParams.subscriptionUpdateParams.oldSkuPurchaseToken)) {
                        extraParams.putString("oldSkuPurchaseToken", (String) localBillingFlowParams.subscriptionUpdateParams.oldSkuPurchaseToken);
                    }

                    if (!TextUtils.isEmpty((CharSequence) null)) {
                        extraParams.putString("oldSkuPurchaseId", null);
                    }

                    if (!TextUtils.isEmpty((String) localBillingFlowParams.subscriptionUpdateParams.originalExternalTransactionId)) {
                        extraParams.putString("originalExternalTransactionId", (String) localBillingFlowParams.subscriptionUpdateParams.originalExternalTransactionId);
                    }

                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("paymentsPurchaseParams", null);
                    }

                    if (enablePendingPurchases) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }

                    if (enableAlternativeBilling) {
                        extraParams.putBoolean("enableAlternativeBilling", true);
                    }

                    // Each list below gets one entry per SKU, even an empty one, so index i refers
                    // to the same SKU in every list. A list is put in the bundle only if at least
                    // one entry is non-empty. For example, one SKU with a skuDetailsToken and no
                    // offer fields yields skuDetailsTokens with one token and none of the offer
                    // lists.
                    if (!oldSkusList.isEmpty()) {
                        ArrayList<String> buyTokenList = new ArrayList<>();
                        ArrayList<String> offerTokenList = new ArrayList<>();
                        ArrayList<String> offerIdList = new ArrayList<>();
                        ArrayList<Integer> offerTypeIdList = new ArrayList<>();
                        ArrayList<String> offerDocIdList = new ArrayList<>();
                        boolean hasOfferTokens = false;
                        boolean hasOfferIds = false;
                        int hasOfferTypes = 0;
                        boolean hasSerializedDocIds = false;
                        for (SkuDetails oldSku : (ArrayList<SkuDetails>) oldSkusList) {
                            String skuDetailsToken = oldSku.b.optString("skuDetailsToken");
                            if (!skuDetailsToken.isEmpty()) {
                                buyTokenList.add(oldSku.b.optString("skuDetailsToken"));
                            }

                            String offerToken = oldSku.b.optString("offerIdToken");
                            // Falls back to the underscore key when offerIdToken is missing.
                            if (offerToken.isEmpty()) {
                                offerToken = oldSku.b.optString("offer_id_token");
                            }
                            String offerId = oldSku.b.optString("offer_id");
                            int offerType = oldSku.b.optInt("offer_type");
                            String serializedDocid = oldSku.b.optString("serializedDocid");
                            offerTokenList.add(offerToken);
                            hasOfferTokens |= !TextUtils.isEmpty(offerToken);
                            offerIdList.add(offerId);
                            hasOfferIds |= !TextUtils.isEmpty(offerId);
                            offerTypeIdList.add(Integer.valueOf(offerType));
                            hasOfferTypes |= offerType != 0 ? 1 : 0;
                            hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocid);
                            offerDocIdList.add(serializedDocid);
                        }

                        if (!buyTokenList.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", buyTokenList);
                        }

                        if (hasOfferTokens) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokenList);
                        }

                        if (hasOfferIds) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIdList);
                        }

                        if (hasOfferTypes != 0) {
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypeIdList);
                        }

                        if (hasSerializedDocIds) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", offerDocIdList);
                        }

                        // The first SKU is sent as the main item, so only SKUs from index 1 on are
                        // listed as additional.
                        if (oldSkusList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(oldSkusList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(oldSkusList.size() - 1);

                            for (int i = 1; i < oldSkusList.size(); ++i) {
                                additionalSkus.add(((SkuDetails) oldSkusList.get(i)).getSku());
                                additionalSkuTypes.add(((SkuDetails) oldSkusList.get(i)).d());
                            }

                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        // This branch only completes when params is empty, since a non-empty list
                        // throws at once. It then leaves an empty offer token list in the bundle.
                        ArrayList<String> additionalSkus = new ArrayList<>(params.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(params.size() - 1);
                        ArrayList<String> buyTokenList = new ArrayList<>();
                        ArrayList<String> offerTokenList = new ArrayList<>();
                        ArrayList<String> offerDocIdList = new ArrayList<>();
                        if (params.size() > 0) {
                            TypeCheck.verify(params.get(0));
                            throw null;
                        }
                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokenList);
                        if (!buyTokenList.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", buyTokenList);
                        }

                        if (!offerDocIdList.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", offerDocIdList);
                        }

                        if (!additionalSkus.isEmpty()) {
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }

                    // Once the offer token key is present, even as an empty list, a client without
                    // offerTokenSupported fails here with reason 21.
                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.offerTokenSupported) {
                        result = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
                        billingClientImpl.logFailure(BillingLogger.failure(21, 2, result));
                        billingClientImpl.notifyPurchasesUpdated(result);
                        break label157;
                    }

                    int hasPackageName;
                    // hasPackageName feeds the API version choice below.
                    if (!TextUtils.isEmpty(firstSkuDetails.b.optString("packageName"))) {
                        extraParams.putString("skuPackageName", firstSkuDetails.b.optString("packageName"));
                        hasPackageName = 1;
                    } else {
                        hasPackageName = 0;
                    }

                    if (!TextUtils.isEmpty(null)) {
                        extraParams.putString("accountName", null);
                    }

                    // A PROXY_PACKAGE extra on the launching activity's intent is forwarded
                    // together with that package's version name, or the text package not found if
                    // it is not installed. A null intent is only logged.
                    Intent intent = localActivity.getIntent();
                    if (intent == null) {
                        o_2.e("BillingClient", "Activity's intent is null.");
                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                        extraParams.putString("proxyPackage", proxyPackage);

                        try {
                            extraParams.putString("proxyPackageVersion",
                                    billingClientImpl.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                        } catch (PackageManager.NameNotFoundException notFoundException) {
                            extraParams.putString("proxyPackageVersion", "package not found");
                        }
                    }

                    // billing API version requested for the buy intent
                    int apiVersion = billingClientImpl.productDetailsSupported && !params.isEmpty() ? 17
                            : billingClientImpl.apiV15Supported && hasPackageName != 0 ? 15
                            : billingClientImpl.apiV9Supported ? 9 : 6;

                    // Version 17 applies only with product details. Otherwise it is 15 when
                    // version 15 is supported and a package name was added, else 9 or 6. For
                    // example, no product details, apiV15Supported and a packageName give 15. The
                    // launch task gets 5000 ms and no timeout task.
                    future = billingClientImpl.executeAsync(new LaunchTask(billingClientImpl, apiVersion, sku, type1, localBillingFlowParams, extraParams), 5000L, null, billingClientImpl.mainHandler);
                    failureReason = 78;
                } else {
                    future = billingClientImpl.executeAsync(
                            new BillingTask(1, billingClientImpl, sku, type1), 5000L, null, billingClientImpl.mainHandler);
                    failureReason = 80;
                }

                try {
                    // A null future means the launch task was never started, reported as a
                    // disconnected service with reason 25.
                    if (future == null) {
                        result = BillingResults.SERVICE_DISCONNECTED;
                        billingClientImpl.logFailure(BillingLogger.failure(25, 2, result));
                        billingClientImpl.notifyPurchasesUpdated(result);
                        break label157;
                    }

                    // Blocks the calling thread for up to 5000 ms waiting for the buy bundle; a
                    // timeout or cancellation is handled below as SERVICE_TIMEOUT with reason 4.
                    Bundle buy = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = o_2.a("BillingClient", buy);
                    String debugMessage = o_2.c("BillingClient", buy);
                    if (responseCode != 0) {
                        o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        BillingResult errorResult = BillingResults.of(responseCode, debugMessage);
                        // Reason 23 is logged when a bundle came back carrying an error code; a
                        // null bundle logs the branch's failureReason, 78 or 80.
                        billingClientImpl.logFailure(BillingLogger.failure(buy != null ? 23 : failureReason, 2, errorResult));
                        billingClientImpl.notifyPurchasesUpdated(errorResult);
                        result = errorResult;
                        break label157;
                    }

                    // The BUY_INTENT PendingIntent from the bundle is wrapped in an intent for
                    // ProxyBillingActivity and started from the activity stored by initGoogle.
                    Intent intentToLaunch = new Intent(localActivity, ProxyBillingActivity.class);
                    intentToLaunch.putExtra("BUY_INTENT", (PendingIntent) buy.getParcelable("BUY_INTENT"));
                    localActivity.startActivity(intentToLaunch);
                } catch (TimeoutException | CancellationException timeoutException) {
                    o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
                    result = BillingResults.SERVICE_TIMEOUT;
                    billingClientImpl.logFailure(BillingLogger.failure(4, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                } catch (Exception exc) {
                    o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exc);
                    result = BillingResults.SERVICE_DISCONNECTED;
                    billingClientImpl.logFailure(BillingLogger.failure(5, 2, result));
                    billingClientImpl.notifyPurchasesUpdated(result);
                    break label157;
                }

                result = BillingResults.OK;
            }

            // result is assigned on every path out of the block and is only checked here; startBuy
            // does not return it.
            Intrinsics.checkNotNullExpressionValue(result, "launchBillingFlow(...)");
        }
    }
}
