// Stands for the suspend lambda `async { mMeasurementManager.registerSource(uri, event) }` of androidx
// MeasurementManagerFutures (registerSourceAsync); runs on the served SuspendLambda and suspends in
// the MeasurementManager call until the platform answers.
package androidx.privacysandbox.ads.adservices.java.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class RegisterSourceCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasurementManagerFutures outer;
    public final Uri attributionSource;
    public final InputEvent event;
    private int label;

    public RegisterSourceCall(MeasurementManagerFutures outer, Uri attributionSource, InputEvent event, Continuation cont) {
        super(2, cont);
        this.outer = outer;
        this.attributionSource = attributionSource;
        this.event = event;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RegisterSourceCall(outer, attributionSource, event, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RegisterSourceCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Label 0 registers the source (or suspends); label 1 is the resumption; the result is Unit. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (label) {
            case 0:
                label = 1;
                Object outcome = outer.mMeasurementManager.registerSource(attributionSource, event, this);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
