// Stand-in name for org.koin.core.context.GlobalContext: the process-wide container slot the app's
// start fills, guarded by GlobalContext's own monitor. Everything that looks a definition up reads
// it.
// Hands on to nothing but that monitor.
package globalcontext;

import koin.Koin;

import org.koin.core.context.GlobalContext;

public final class KoinGlobalContext {
    public static final Object lock = GlobalContext.INSTANCE;
    public static volatile Koin koinApplication;

    private KoinGlobalContext() {
    }
}
