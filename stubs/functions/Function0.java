// Stands for kotlin.jvm.functions.Function0 under the name functions.Function0; a thin subtype of L3.a_2
// (and so of the served Function0<Object>).
package functions;

public interface Function0 extends L3.a_2 {
}
