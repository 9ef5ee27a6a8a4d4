package viewmodel;

import V3.t_2;

import callbacks.DetailCallback;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import kotlinx.coroutines.DelayKt;

/**
 * Launched on the view model's scope when the splash screen is created: it waits SPLASH_MS
 * (suspended, so the main thread stays free), then runs the callback. Leaving the screen first
 * clears the view model and cancels the wait.
 */
public final class SubscribeCollector extends F3.f implements L3.p_2 {
    private static final long SPLASH_MS = 1500L;
    public final DetailCallback callback;
    /** 0 before the wait, 1 once resumed after it. */
    private int label;

    public SubscribeCollector(DetailCallback callback, D3.d_2 cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new SubscribeCollector(this.callback, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((SubscribeCollector) a((t_2) object, (D3.d_2) continuation)).c(Unit.INSTANCE);
    }

    @Override
    public final Object c(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            a.a_2.y(obj);
            this.label = 1;
            if (DelayKt.delay(SPLASH_MS, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            a.a_2.y(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
