package viewmodel;

import V3.t_2;

import listeners.ActivityCallback;

/**
 * Launched on the view model's scope when the walkthrough ends; it runs the callback.
 */
public final class AdvanceCollector extends F3.f implements L3.p_2 {
    public final ActivityCallback callback;

    public AdvanceCollector(ActivityCallback callback, D3.d_2 cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new AdvanceCollector(this.callback, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((AdvanceCollector) a((t_2) object, (D3.d_2) continuation)).c(z3.k_2.a);
    }

    @Override
    public final Object c(Object obj) {
        a.a_2.y(obj);
        this.callback.invoke();
        return z3.k_2.a;
    }
}
