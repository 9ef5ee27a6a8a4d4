// Stands for the suspend lambda `async { mMeasurementManager.getMeasurementApiStatus() }` of androidx
// MeasurementManagerFutures (h0.d_2.b); runs on the served SuspendLambda through F3.f and suspends in
// the i0.d_2 call until the platform answers.
package h0;

import continuation.ContinuationHandle;

public final class a_2 extends F3.f implements L3.p_2, ContinuationHandle {
    public final d_2 outer;
    private int label;

    public a_2(d_2 outer, D3.d_2 cont) {
        super(2, cont);
        this.outer = outer;
    }

    @Override
    public D3.d_2 a(Object value, D3.d_2 completion) {
        return new a_2(outer, completion);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    /** Label 0 asks for the status (or suspends); label 1 is the resumption with it. */
    @Override
    public Object c(Object result) {
        a.a_2.y(result);
        switch (label) {
            case 0:
                label = 1;
                return outer.a.getStatus(this);
            case 1:
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
