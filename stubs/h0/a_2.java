// Stands for the suspend lambda `async { mMeasurementManager.getMeasurementApiStatus() }` of androidx
// MeasurementManagerFutures (h0.d_2.b); runs on the served SuspendLambda and suspends in
// the i0.d_2 call until the platform answers.
package h0;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class a_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final d_2 outer;
    private int label;

    public a_2(d_2 outer, Continuation cont) {
        super(2, cont);
        this.outer = outer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new a_2(outer, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((a_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Label 0 asks for the status (or suspends); label 1 is the resumption with it. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
