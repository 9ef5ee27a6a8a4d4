// Stands for kotlin.jvm.functions.Function0 under the shrunk name L3.a_2; it is the served Function0
// (parameterized with Object, so that Lambda<Object> subclasses may implement it).
package L3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
