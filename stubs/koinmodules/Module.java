// Stand-in name for org.koin.core.module.Module (final in koin-core-jvm, so wrapped): holds the
// real module that the definitions are saved in and that Koin.loadModules hands to the container.
// Hands on to the real org.koin.core.module.Module.
package koinmodules;

public class Module {
    public final org.koin.core.module.Module real;

    protected Module(boolean createdAtStart) {
        this.real = new org.koin.core.module.Module(createdAtStart);
    }

    /** The real module, ready to load. */
    public org.koin.core.module.Module toReal() {
        return real;
    }
}
