// Stand-in name for org.koin.core.instance.SingleInstanceFactory (final, so wrapped): creates its
// definition's instance once and returns that one afterwards. Hands on to the real factory.
package instance;

import definition.DefinitionEntry;

import org.koin.core.instance.SingleInstanceFactory;

public final class SingletonProvider {
    public final SingleInstanceFactory<Object> real;

    public SingletonProvider(DefinitionEntry entry) {
        real = new SingleInstanceFactory<>(entry.real);
    }
}
