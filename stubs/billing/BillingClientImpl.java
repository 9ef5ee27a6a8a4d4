// Plain stand-in for Play Billing's BillingClientImpl (a billing service is not rebuilt). It holds
// only the primitives GoogleBillUtil's inlined client logic uses: state, flags, logging, running a
// task, posting results to the main thread. It answers unpaid: it is ready only once a Play Store
// billing service is bound, and its store owns and sells nothing unless a test stocks it through
// stockForTest.
// Hands on to the framework's Handler/Looper and android.util.Log.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import config.ClientBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<SkuDetails> PRODUCTS = new ArrayList<>();

    /** Holds the listener that hears the end of purchase flows. */
    public static final class BroadcastManager {
        public final PurchasesUpdatedListener purchasesUpdatedListener;

        BroadcastManager(PurchasesUpdatedListener listener) {
            this.purchasesUpdatedListener = listener;
        }
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public BillingServiceConnection serviceConnection;
    public final Context applicationContext;
    public final String libraryVersion = "7.0.0";
    public final Handler mainHandler;
    public final BroadcastManager broadcastManager;
    public final ClientBuilder pendingPurchasesParams;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokenSupported;
    public boolean apiV9Supported;
    public boolean apiV15Supported;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(ClientBuilder pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.applicationContext = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.broadcastManager = new BroadcastManager(listener);
    }

    /**
     * Test hook, never called by the app: from now on the stand-in store owns {@code owned} and
     * sells {@code products} (both start empty). Reached only once a billing service is bound.
     */
    public static synchronized void stockForTest(List<Purchase> owned, List<SkuDetails> products) {
        OWNED.clear();
        OWNED.addAll(owned);
        PRODUCTS.clear();
        PRODUCTS.addAll(products);
    }

    /** What the stand-in store owns now (a copy). */
    public static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(OWNED);
    }

    /** What the stand-in store sells now (a copy). */
    public static synchronized List<SkuDetails> products() {
        return new ArrayList<>(PRODUCTS);
    }

    public boolean isReady() {
        return state == 2;
    }

    public void logFailure(String event) {
        Log.d(TAG, event);
    }

    public void logSuccess(String event) {
        Log.d(TAG, event);
    }

    /**
     * Runs {@code task} (here, at once: the store answers without waiting) and returns its future;
     * as the task is done on return, no timeout is set: {@code timeoutMs}, {@code onTimeout} and
     * {@code handler} go unused.
     */
    public Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask<Object> future = new FutureTask<Object>(task);
        future.run();
        return future;
    }

    public Handler getResultHandler() {
        Looper looper = Looper.myLooper();
        return looper == null ? mainHandler : new Handler(looper);
    }

    public BillingResult getConnectionResult() {
        return state == 0 || state == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.of(6, "An internal error occurred.");
    }

    /** Hands {@code result} to the purchases-updated listener on the main thread, with no purchases. */
    public void notifyPurchasesUpdated(BillingResult result) {
        mainHandler.post(() -> broadcastManager.purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }
}
