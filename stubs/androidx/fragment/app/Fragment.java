// Stands for androidx.fragment.app.Fragment (fragment AAR). A fragment here is driven by the
// navigation stub (androidx.navigation.NavController) through moveToState/destroyView: it is
// attached to a FragmentActivity, puts its view into the nav host container and follows the
// activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /** Some of the app's overrides set it; nothing reads it. */
    public boolean mCalled;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private FragmentActivity host;
    private ViewGroup container;
    private View view;
    private ViewLifecycleOwner viewLifecycleOwner;
    private Bundle arguments;

    public Fragment() {
    }

    // ---- called by the app ------------------------------------------------------------------------

    /** Records the contract and callback; works before attach, as in a constructor. */
    public ActivityResultLauncher registerForActivityResult(H_2 contract, ActivityResultCallback callback) {
        // No state check here; the library throws once the fragment is past CREATED.
        return new ActivityResultLauncher(this, contract, callback);
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public View getView() {
        return view;
    }

    public boolean isAdded() {
        return host != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The view's own lifecycle: from onCreateView until onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (host == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        return viewModelStore;
    }

    // ---- callbacks the engine calls (real names), overridden by the app --------------------------

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    // ---- engine: used by the navigation stub -------------------------------------------------

    /** Attaches this fragment to its host; its view goes into container once it is created. */
    public final void attach(FragmentActivity activity, ViewGroup container) {
        this.host = activity;
        this.container = container;
    }

    /**
     * Steps the fragment up or down, one lifecycle state at a time, until it reaches target. As with
     * the activity's fragment manager, the view is made on the way to STARTED (the host's onStart).
     */
    public final void moveToState(Lifecycle.State target) {
        while (host != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == target || state == Lifecycle.State.DESTROYED) {
                break;
            }
            if (target.compareTo(state) > 0) {
                stepUp(state);
            } else {
                stepDown(state);
            }
        }
    }

    /** Destroys the view but keeps the fragment (it goes onto the back stack at CREATED). */
    public final void destroyView() {
        moveToState(Lifecycle.State.CREATED);
        container = null;
        removeView();
    }

    /** Gives a back-stack fragment a container again; moving it to STARTED rebuilds its view. */
    public final void setContainer(ViewGroup container) {
        this.container = container;
    }

    private void stepUp(Lifecycle.State state) {
        switch (state) {
            case INITIALIZED:
                // Only the lifecycle event here; the library also calls onAttach and onCreate on
                // this step.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                break;
            case CREATED:
                ensureView();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
                break;
            default:
                onResume();
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
                break;
        }
    }

    private void stepDown(Lifecycle.State state) {
        switch (state) {
            case RESUMED:
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                onPause();
                break;
            case STARTED:
                if (viewLifecycleOwner != null) {
                    viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                break;
            case CREATED:
                removeView();
                // Cleared on every destroy here; the library keeps a fragment's ViewModels across
                // a configuration change of its activity.
                viewModelStore.clear();
                // Only the lifecycle event here; the library also calls onDestroy and then
                // onDetach.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                host = null;
                container = null;
                break;
            default:
                // INITIALIZED: never created, so nothing to tear down.
                lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                host = null;
                container = null;
                break;
        }
    }

    private void ensureView() {
        // With no container the fragment gets no view here; the library still calls onCreateView
        // with a null container and keeps the view unattached.
        if (view != null || container == null) {
            return;
        }
        viewLifecycleOwner = new ViewLifecycleOwner();
        View created = onCreateView(host.getLayoutInflater(), container);
        if (created == null) {
            viewLifecycleOwner = null;
            return;
        }
        view = created;
        // A view that already has a parent stays where it is here; the library adds it to the
        // container, which throws for a view with a parent.
        if (created.getParent() == null) {
            container.addView(created);
        }
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The saved state is always null here; the library passes the fragment's saved state when
        // it is being restored.
        onViewCreated(created, null);
    }

    private void removeView() {
        if (view == null) {
            return;
        }
        viewLifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        onDestroyView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        viewLifecycleOwner = null;
    }

    /** The LifecycleOwner of the fragment's view (getViewLifecycleOwner). */
    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
