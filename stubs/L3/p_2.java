// Stands for kotlin.jvm.functions.Function2 with invoke renamed e; it is the served Function2<Object,...>,
// whose invoke hands on to e (F3.f overrides invoke itself so that kotlinx never reaches e).
package L3;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
