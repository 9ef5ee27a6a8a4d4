package h0;

import android.net.Uri;
import android.view.InputEvent;

import app.measurement2.e_2;
import app.measurement2.f;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * b, c and d each pass this and their arguments to a new block. a, e and f check their argument
 * for null first.
 */
public final class d_2 {
    public final i0.d_2 a;

    public d_2(i0.d_2 a) {
        this.a = a;
    }

    public ListenableFuture a(i0.a_2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public ListenableFuture b() {
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a_2(this, null)));
    }

    /**
     * Only attributionSource is null-checked, so event may be null.
     */
    public ListenableFuture c(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b_2(this, attributionSource, event, null)));
    }

    public ListenableFuture d(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new c(this, trigger, null)));
    }

    public ListenableFuture e(e_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture f(f request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
