// Stands for kotlin.jvm.internal.Intrinsics (null checks the compiler inserts), under the shrunk name
// runtime.Preconditions; hands on to the served kotlin.jvm.internal.Intrinsics. checks.Preconditions,
// intrinsics.Preconditions and util.Preconditions are thin subclasses of this one.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public class Preconditions {
    protected Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Always throws kotlin.UninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
