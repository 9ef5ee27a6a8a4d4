// Stands for kotlin.jvm.internal.Lambda under the name runtime.LambdaBase; hands on to the served
// Lambda<Object> (arity and toString come from it).
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
