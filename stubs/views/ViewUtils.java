// Stands for kotlin.LazyKt.lazy(LazyThreadSafetyMode, Function0) under the name views.ViewUtils; hands on
// to helpers.ViewUtils.lazy.
package views;

import kotlin.jvm.functions.Function0;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static lazy.Lazy lazy(lazy.LazyThreadSafetyMode mode, Function0 initializer) {
        return helpers.ViewUtils.lazy(mode, initializer);
    }
}
