// Stand-in name for org.koin.core.registry.ScopeRegistry: its root scope qualifier.
// Hands on to ScopeRegistry.Companion.getRootScopeQualifier().
package registry;

import qualifier.ScopeQualifier;

public final class ScopeRegistry {
    public static final ScopeQualifier ROOT_QUALIFIER =
            new ScopeQualifier(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier());

    private ScopeRegistry() {
    }
}
