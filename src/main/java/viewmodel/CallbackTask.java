/*
 * Wraps a no-argument callback as a coroutine body. Launching it on a scope calls invoke, which
 * makes a fresh copy bound to the new continuation and runs the callback in one step without
 * suspending.
 */
package viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the view model's scope when the finder page's vibration mode is turned on (a
 * FragmentCallback), or, as AdvanceCollector, when the walkthrough ends; it runs the callback.
 */
public class CallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public CallbackTask(Function0 callback, Continuation cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per launch keeps each run's continuation apart, while the callback itself
        // is shared.
        return new CallbackTask(this.callback, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((CallbackTask) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the callback runs.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
