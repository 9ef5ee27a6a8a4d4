// Stand-in for androidx.lifecycle.ViewModelProvider with koin-android's view-model factory folded
// in: get(Class) returns the model kept in the owner's ViewModelStore, creating it through the
// app's container (KoinGlobalContext.koinApplication, real koin-core behind it) when absent.
// Hands on to ViewModelStore and koin.Koin.get.
package androidx.lifecycle;

import globalcontext.KoinGlobalContext;

import koin.Koin;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // For a class without a canonical name, the key ends in null here; androidx throws
        // IllegalArgumentException for local and anonymous classes.
        String key = DEFAULT_KEY + ":" + modelClass.getCanonicalName();
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        Koin koin = KoinGlobalContext.koinApplication;
        if (koin == null) {
            throw new IllegalStateException("Cannot create an instance of " + modelClass + ": no container was started");
        }
        T model = koin.get(modelClass);
        store.put(key, model);
        return model;
    }
}
