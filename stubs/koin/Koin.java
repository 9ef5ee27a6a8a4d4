// Stand-in name for org.koin.core.Koin (final in koin-core-jvm, so wrapped): the container the app
// publishes in KoinGlobalContext. Hands on to the real Koin held in real.
package koin;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

public final class Koin {
    public final org.koin.core.Koin real;

    public Koin(org.koin.core.Koin real) {
        this.real = real;
    }

    /**
     * Loads the modules' definitions into the container (Koin 3 form {@code loadModules(modules,
     * allowOverride)}); their eager singletons are marked for creation at start, none is created here.
     */
    public void loadModules(List modules, boolean allowOverride) {
        List<org.koin.core.module.Module> realModules = new ArrayList<>();
        for (Object module : modules) {
            realModules.add(((koinmodules.Module) module).toReal());
        }
        real.loadModules(realModules, allowOverride, false);
    }

    /** Resolves {@code type} in the root scope with no qualifier. */
    public <T> T get(Class<T> type) {
        return real.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
