// Stands for kotlin.SynchronizedLazyImpl (what lazy {} returns; package-private in the stdlib), and serves
// as the lazy.Lazy view of any served kotlin.Lazy; hands on to the served kotlin.LazyKt.lazy.
package z3;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class i_2 implements lazy.Lazy {
    private final kotlin.Lazy<?> delegate;

    /** lazy(initializer): created once, under a lock, on the first getValue(). */
    @SuppressWarnings("unchecked")
    public i_2(Function0 initializer) {
        this(LazyKt.lazy(initializer));
    }

    public i_2(kotlin.Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
