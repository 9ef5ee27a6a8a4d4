// Stands for androidx.lifecycle.LifecycleEventObserver (lifecycle-common); receives every event a
// LifecycleRegistry dispatches.
package androidx.lifecycle;

/**
 * Does not extend LifecycleObserver, unlike androidx.
 */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
