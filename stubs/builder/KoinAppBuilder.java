// Stand-in name for org.koin.core.KoinApplication (final, so wrapped): a fresh container with its
// root scope, not yet published anywhere. Hands on to the real KoinApplication.
package builder;

import koin.Koin;

import org.koin.core.KoinApplication;

public final class KoinAppBuilder {
    public final KoinApplication real;
    public final Koin koinApplication;

    public KoinAppBuilder() {
        real = KoinApplication.Companion.init();
        koinApplication = new Koin(real.getKoin());
    }
}
