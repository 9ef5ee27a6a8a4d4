// Stands for androidx.lifecycle.LifecycleOwner (lifecycle-common); a plain interface on the framework.
// Implemented by the Fragment and FragmentActivity stubs and by a fragment's view lifecycle owner.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
