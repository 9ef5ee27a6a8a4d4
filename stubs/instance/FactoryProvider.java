// Stand-in name for org.koin.core.instance.FactoryInstanceFactory (final, so wrapped): creates a
// new instance on every lookup. Hands on to the real factory.
package instance;

import definition.DefinitionEntry;

import org.koin.core.instance.FactoryInstanceFactory;

public final class FactoryProvider {
    public final FactoryInstanceFactory<Object> real;

    public FactoryProvider(DefinitionEntry entry) {
        real = new FactoryInstanceFactory<>(entry.real);
    }
}
