// Stands for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0); hands on to the served LazyKt.lazy and
// returns it viewed as lazy.Lazy (through z3.i_2). views.ViewUtils.lazy hands on to this one.
package helpers;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ViewUtils {
    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static lazy.Lazy lazy(lazy.LazyThreadSafetyMode mode, Function0 initializer) {
        return new z3.i_2(LazyKt.lazy(mode.real(), initializer));
    }
}
