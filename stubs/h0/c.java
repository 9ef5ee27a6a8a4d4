// Stands for the suspend lambda `async { mMeasurementManager.registerTrigger(trigger) }` of androidx
// MeasurementManagerFutures (h0.d_2.d); runs on the served SuspendLambda through F3.f and suspends in
// the i0.d_2 call until the platform answers.
package h0;

import android.net.Uri;

import continuation.ContinuationHandle;

import kotlin.Unit;

public final class c extends F3.f implements L3.p_2, ContinuationHandle {
    public final d_2 outer;
    public final Uri trigger;
    private int label;

    public c(d_2 outer, Uri trigger, D3.d_2 cont) {
        super(2, cont);
        this.outer = outer;
        this.trigger = trigger;
    }

    @Override
    public D3.d_2 a(Object value, D3.d_2 completion) {
        return new c(outer, trigger, completion);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    /** Label 0 registers the trigger (or suspends); label 1 is the resumption; the result is Unit. */
    @Override
    public Object c(Object result) {
        a.a_2.y(result);
        switch (label) {
            case 0:
                label = 1;
                Object outcome = outer.a.registerTrigger(trigger, this);
                return outcome == suspension.CoroutineState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
