// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name F3.f (a = create,
// c = invokeSuspend, e = invoke); hands on to the served SuspendLambda, which kotlinx drives through
// create/resumeWith/invokeSuspend. invoke is overridden here so that kotlinx's direct calls never reach e.
package F3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f extends SuspendLambda implements D3.d_2 {

    public f(int arity, D3.d_2 completion) {
        super(arity, completion);
    }

    /** create: a fresh instance of the same block that resumes the given completion. */
    public abstract D3.d_2 a(Object value, D3.d_2 completion);

    /** invokeSuspend: the block's body. */
    public abstract Object c(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        Continuation<kotlin.Unit> created = (Continuation<kotlin.Unit>) (Continuation<?>) a(value, D3.d_2.of(completion));
        return created;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return c(result);
    }

    public Object invoke(Object p1, Object p2) {
        return ((f) a(p1, D3.d_2.of((Continuation<?>) p2))).c(kotlin.Unit.INSTANCE);
    }
}
