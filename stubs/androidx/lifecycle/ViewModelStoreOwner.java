// Stands for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel AAR). Implemented by the
// Fragment and FragmentActivity stubs; ViewModelProvider reads the store through it.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
