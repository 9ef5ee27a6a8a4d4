// Stands for kotlin.jvm.internal.Intrinsics under shrunk member names (a = areEqual, b = checkNotNull,
// d = checkNotNullExpressionValue, e = checkNotNullParameter); a hands on to the served Intrinsics,
// b, d and e to runtime.Preconditions.
package M3;

import kotlin.jvm.internal.Intrinsics;

import runtime.Preconditions;

public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Preconditions.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Preconditions.checkNotNullParameter(value, paramName);
    }
}
