// Stands for androidx.fragment.app.FragmentActivity / androidx.activity.ComponentActivity on the
// framework's Activity: a LifecycleRegistry driven by the activity callbacks, a ViewModelStore kept
// across configuration changes and cleared on a finishing destroy, permission results for
// ActivityResultLauncher, and back-press handlers (the navigation stub pops its back stack through
// one).
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * ViewModelStore is kept only if this instance read it, since onRetainNonConfigurationInstance
 * returns the field as it stands; androidx ComponentActivity also passes on a kept store that was
 * never read.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final Map<Integer, ActivityResultLauncher> permissionRequests = new HashMap<>();
    private int nextRequestCode = 1;
    private final ArrayList<BooleanSupplier> backHandlers = new ArrayList<>();

    public FragmentActivity() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers hear ON_CREATE inside super.onCreate, before the rest of a subclass's onCreate
        // runs; androidx dispatches it after onCreate returns.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    /** A handler returns true when it consumed the back press (the latest added is asked first). */
    public final void addOnBackPressedHandler(BooleanSupplier handler) {
        backHandlers.add(handler);
    }

    @Override
    public void onBackPressed() {
        // Back presses go to handlers from addOnBackPressedHandler, which is not an androidx
        // method; androidx routes them through OnBackPressedDispatcher callbacks.
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).getAsBoolean()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final void requestPermissionsFor(ActivityResultLauncher launcher, String[] permissions) {
        int requestCode = nextRequestCode++;
        permissionRequests.put(requestCode, launcher);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = permissionRequests.remove(requestCode);
        if (launcher != null) {
            launcher.onPermissionsResult(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
