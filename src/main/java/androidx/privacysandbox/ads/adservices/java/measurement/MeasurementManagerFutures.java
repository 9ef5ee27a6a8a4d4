/*
 * Lets Java callers use a MeasurementManager through ListenableFutures. Each supported call starts
 * async on a new CoroutineScope over Dispatchers.Default with EmptyCoroutineContext and
 * CoroutineStart.DEFAULT. The resulting Deferred is wrapped with asListenableFuture, so the future
 * is the caller's only handle on the work. The call objects are given this wrapper and reach
 * mMeasurementManager through it. A failure inside the block completes the future exceptionally
 * instead of being thrown to the caller.
 */
package androidx.privacysandbox.ads.adservices.java.measurement;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The three register and status calls each pass this and their arguments to a new block. The
 * deletion and web calls check their argument for null first.
 */
public final class MeasurementManagerFutures {
    /**
     * This is the manager every call works through. It is set once in the constructor and never
     * replaced.
     */
    public final MeasurementManager mMeasurementManager;

    public MeasurementManagerFutures(MeasurementManager mMeasurementManager) {
        this.mMeasurementManager = mMeasurementManager;
    }

    public ListenableFuture deleteRegistrationsAsync(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture getMeasurementApiStatusAsync() {
        // No arguments are checked here. The status query starts at once on the default
        // dispatcher, off the calling thread, and the call returns the future immediately.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new GetMeasurementApiStatusCall(this, null)));
    }

    /**
     * Only attributionSource is null-checked, so event may be null.
     */
    public ListenableFuture registerSourceAsync(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // The source and event are handed to the call object and used when the coroutine runs on
        // Dispatchers.Default, not on the caller's thread.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RegisterSourceCall(this, attributionSource, event, null)));
    }

    public ListenableFuture registerTriggerAsync(Uri trigger) {
        // A null trigger throws here, on the caller's thread, before any coroutine is started.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RegisterTriggerCall(this, trigger, null)));
    }

    public ListenableFuture registerWebSourceAsync(WebSourceRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTriggerAsync(WebTriggerRegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
