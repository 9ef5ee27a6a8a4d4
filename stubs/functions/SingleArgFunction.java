// Stands for kotlin.jvm.functions.Function1 (the module DSL lambda); it is the served Function1<Object,Object>.
package functions;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
