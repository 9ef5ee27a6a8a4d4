// Stand-in name for org.koin.core.module.Module as the module { } DSL fills it: register saves a
// key → provider mapping in the real module; eager singletons collected in eagerInstances are
// handed to the real module when it is loaded.
// Hands on to the real org.koin.core.module.Module.
package modules;

import java.util.HashSet;

import instance.FactoryProvider;
import instance.SingletonProvider;

public final class DefinitionModule extends koinmodules.Module {
    public final boolean createdAtStart;
    public final HashSet eagerInstances = new HashSet();

    public DefinitionModule(boolean createdAtStart) {
        super(createdAtStart);
        this.createdAtStart = createdAtStart;
    }

    /** Koin's saveMapping; the real 4.x module does not refuse a duplicate key. */
    public void register(String key, SingletonProvider provider, boolean allowOverride) {
        real.saveMapping(key, provider.real);
    }

    public void register(String key, FactoryProvider provider, boolean allowOverride) {
        real.saveMapping(key, provider.real);
    }

    @Override
    public org.koin.core.module.Module toReal() {
        for (Object provider : eagerInstances) {
            real.prepareForCreationAtStart(((SingletonProvider) provider).real);
        }
        eagerInstances.clear();
        return real;
    }
}
