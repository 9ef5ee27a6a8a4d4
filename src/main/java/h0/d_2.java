package h0;

import android.net.Uri;
import android.view.InputEvent;

import e4.k_2;

import app.measurement2.e_2;
import app.measurement2.f;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * b, c and d each pass this and their arguments to a new block. a, e and f check their argument
 * for null first.
 */
public final class d_2 {
    public final i0.d_2 a;

    public d_2(i0.d_2 a) {
        this.a = a;
    }

    public N2.b_2 a(i0.a_2 deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    public N2.b_2 b() {
        return k_2.d(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new a_2(this, null)));
    }

    /**
     * Only attributionSource is null-checked, so event may be null.
     */
    public N2.b_2 c(Uri attributionSource, InputEvent event) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return k_2.d(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b_2(this, attributionSource, event, null)));
    }

    public N2.b_2 d(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return k_2.d(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new c(this, trigger, null)));
    }

    public N2.b_2 e(e_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public N2.b_2 f(f request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
