// Stands for the suspend lambda `async { mMeasurementManager.registerSource(uri, event) }` of androidx
// MeasurementManagerFutures (h0.d_2.c); runs on the served SuspendLambda through F3.f and suspends in
// the i0.d_2 call until the platform answers.
package h0;

import android.net.Uri;
import android.view.InputEvent;

import continuation.ContinuationHandle;

import kotlin.Unit;

public final class b_2 extends F3.f implements L3.p_2, ContinuationHandle {
    public final d_2 outer;
    public final Uri attributionSource;
    public final InputEvent event;
    private int label;

    public b_2(d_2 outer, Uri attributionSource, InputEvent event, D3.d_2 cont) {
        super(2, cont);
        this.outer = outer;
        this.attributionSource = attributionSource;
        this.event = event;
    }

    @Override
    public D3.d_2 a(Object value, D3.d_2 completion) {
        return new b_2(outer, attributionSource, event, completion);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    /** Label 0 registers the source (or suspends); label 1 is the resumption; the result is Unit. */
    @Override
    public Object c(Object result) {
        a.a_2.y(result);
        switch (label) {
            case 0:
                label = 1;
                Object outcome = outer.a.registerSource(attributionSource, event, this);
                return outcome == suspension.CoroutineState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
