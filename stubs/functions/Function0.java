// Stands for kotlin.jvm.functions.Function0 under the name functions.Function0; a thin subtype of the
// served Function0 (parameterized with Object, so that Lambda<Object> subclasses may implement it).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
