// Stands for the suspend lambda `async { mMeasurementManager.getMeasurementApiStatus() }` of androidx
// MeasurementManagerFutures (getMeasurementApiStatusAsync); runs on the served SuspendLambda and suspends in
// the MeasurementManager call until the platform answers.
package androidx.privacysandbox.ads.adservices.java.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GetMeasurementApiStatusCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementManagerFutures outer;
    private int label;

    public GetMeasurementApiStatusCall(MeasurementManagerFutures outer, Continuation cont) {
        super(2, cont);
        this.outer = outer;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GetMeasurementApiStatusCall(outer, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetMeasurementApiStatusCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Label 0 asks for the status (or suspends); label 1 is the resumption with it. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                return outer.mMeasurementManager.getStatus(this);
            case 1:
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
