// Stands for the suspend lambda `async { mMeasurementManager.registerTrigger(trigger) }` of androidx
// MeasurementManagerFutures (registerTriggerAsync); runs on the served SuspendLambda and suspends in
// the MeasurementManager call until the platform answers.
package androidx.privacysandbox.ads.adservices.java.measurement;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class RegisterTriggerCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementManagerFutures outer;
    public final Uri trigger;
    private int label;

    public RegisterTriggerCall(MeasurementManagerFutures outer, Uri trigger, Continuation cont) {
        super(2, cont);
        this.outer = outer;
        this.trigger = trigger;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RegisterTriggerCall(outer, trigger, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RegisterTriggerCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Label 0 registers the trigger (or suspends); label 1 is the resumption; the result is Unit. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                Object outcome = outer.mMeasurementManager.registerTrigger(trigger, this);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
