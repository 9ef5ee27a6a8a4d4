/*
 * Adds one module to a starting Koin application. The module holds a singleton definition for
 * Context at the root scope, whose factory is a BluetoothActionLambda of kind 0 holding owner.
 * Anything that later asks Koin for a Context gets that one instance.
 */
package startup;

import android.content.Context;

import app.bluetooth.actions.BluetoothActionLambda;

import builder.KoinAppBuilder;

import com.google.android.gms.internal.play_billing.B_2;

import definition.DefinitionEntry;
import definition.DefinitionKind;

import instance.SingletonProvider;

import java.util.ArrayList;

import modules.DefinitionModule;

import qualifier.ScopeQualifier;

import registry.ScopeRegistry;

import runtime.ClassLookup;
import runtime.ClassRef;

/**
 * The app's {@code startKoin { androidContext(application) }} declaration: variant 10 registers the
 * captured Application in the new container as the singleton Context, defined by
 * BluetoothActionLambda kind 0.
 */
public final class KoinConfigurer {
    public final int variant;
    public final Object owner;

    public KoinConfigurer(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public final void configure(KoinAppBuilder builder) {
        ScopeQualifier root = ScopeRegistry.ROOT_QUALIFIER;
        ClassRef contextType = ClassLookup.of(Context.class);
        // Qualifier, type, factory and kind together form the definition. Singleton makes Koin
        // call the factory once and reuse the result.
        SingletonProvider provider = new SingletonProvider(new DefinitionEntry(root, contextType,
                new BluetoothActionLambda(0, owner), DefinitionKind.Singleton));
        DefinitionModule module = new DefinitionModule(false);
        module.register(B_2.s(contextType, root), provider, true);
        ArrayList modules = new ArrayList();
        modules.add(module);
        // The module is loaded as a one-element list.
        builder.koinApplication.loadModules(modules, true);
    }
}
