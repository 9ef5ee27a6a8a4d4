// Stands for kotlin.ResultKt (y = throwOnFailure) under the shrunk name a.a_2; hands on to the served ResultKt.
package a;

public final class a_2 {
    private a_2() {
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
