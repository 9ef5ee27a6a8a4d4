package viewmodel;

import V3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launched on the view model's scope when the finder page's vibration mode is turned on (a
 * FragmentCallback), or, as AdvanceCollector, when the walkthrough ends; it runs the callback.
 */
public class CallbackTask extends F3.f implements L3.p_2 {
    public final Function0 callback;

    public CallbackTask(Function0 callback, D3.d_2 cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new CallbackTask(this.callback, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((CallbackTask) a((t_2) object, (D3.d_2) continuation)).c(Unit.INSTANCE);
    }

    @Override
    public final Object c(Object obj) {
        a.a_2.y(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
