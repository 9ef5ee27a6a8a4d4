// Stands for kotlin.Unit under the shrunk name z3.k_2 (a = INSTANCE); hands on to the served kotlin.Unit.
package z3;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
