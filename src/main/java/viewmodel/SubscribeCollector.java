/*
 * Runs as a two-step coroutine. On the first pass it suspends in delay for SPLASH_MS, and when
 * resumed on the second pass it invokes the DetailCallback. label records which pass is due, and a
 * fresh instance per launch starts each launch with label 0.
 */
package viewmodel;

import callbacks.DetailCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Launched on the view model's scope when the splash screen is created: it waits SPLASH_MS
 * (suspended, so the main thread stays free), then runs the callback. Leaving the screen first
 * clears the view model and cancels the wait.
 */
public final class SubscribeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long SPLASH_MS = 1500L;
    public final DetailCallback callback;
    /** 0 before the wait, 1 once resumed after it. */
    private int label;

    public SubscribeCollector(DetailCallback callback, Continuation cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SubscribeCollector(this.callback, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((SubscribeCollector) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is the marker delay returns when it has parked this coroutine.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When delay does not suspend, the code falls through and runs the callback at once.
            if (DelayKt.delay(SPLASH_MS, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // If the scope was cancelled during the wait, the resume carries a cancellation and
            // this rethrows it, so the callback never runs.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
