// Stands for androidx.navigation.NavController with the fragment navigator of NavHostFragment
// (navigation AAR). It shows each destination's fragment in the nav host container of a
// FragmentActivity: navigate (action or destination id, with arguments) pushes an entry and keeps the
// previous fragment on the back stack without its view; popBackStack and the back key go
// back; the top fragment follows the activity's lifecycle; listeners hear every destination change.
// The NavInflater is made lazily (kotlin.Lazy, kotlin-stdlib); backQueue mirrors the back stack.
package androidx.navigation;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.collections.ArrayDeque;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public class NavController {
    /** Told of every destination change. */
    public interface OnDestinationChangedListener {
        /**
         * androidx's listener also receives the destination's arguments; this one gets only the
         * controller and the destination.
         */
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    /** navInflater, made on first use. */
    private final Lazy<NavInflater> navInflater;
    /**
     * A listener added to this list hears only of later changes; androidx
     * addOnDestinationChangedListener calls a new listener at once with the current destination.
     */
    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    public final ArrayDeque<Object> backQueue = new ArrayDeque<>();

    private final ArrayList<NavBackStackEntry> entries = new ArrayList<>();
    private final FragmentActivity activity;
    private final ViewGroup container;
    private NavGraph graph;

    public NavController(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        this.navInflater = LazyKt.lazy(() -> new NavInflater(activity));
        activity.getLifecycle().addObserver((source, event) -> syncTop());
        activity.addOnBackPressedHandler(() -> entries.size() > 1 && popBackStack());
    }

    /** Drops the back stack and its fragments, then opens the graph's start destination. */
    public void setGraph(NavGraph graph, Bundle startArgs) {
        clear();
        this.graph = graph;
        NavDestination start = graph.findNode(graph.getStartDestination());
        if (start == null) {
            throw new IllegalArgumentException("Start destination 0x" + Integer.toHexString(graph.getStartDestination())
                    + " is not in the navigation graph");
        }
        push(start, startArgs);
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return top();
    }

    /** resId is an action of the current destination (or of the graph), or else a destination id. */
    public NavInflater getNavInflater() {
        return navInflater.getValue();
    }

    public void navigate(int resId, Bundle args) {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling navigate()");
        }
        NavBackStackEntry top = top();
        NavDestination current = top == null ? graph : top.destination;
        Integer actionDestination = current.getActionDestination(resId);
        int destinationId = actionDestination != null ? actionDestination : resId;
        NavDestination destination = graph.findNode(destinationId);
        // Navigating to the graph's own id fails here; androidx opens the graph's start
        // destination.
        if (destination == null || destination == graph) {
            throw new IllegalArgumentException("Navigation action/destination 0x" + Integer.toHexString(resId)
                    + " cannot be found from the current destination " + current);
        }
        push(destination, args);
    }

    /** Removes the top entry and shows the one below; false when the back stack is empty. */
    public boolean popBackStack() {
        if (entries.isEmpty()) {
            return false;
        }
        NavBackStackEntry popped = entries.remove(entries.size() - 1);
        backQueue.remove(popped);
        popped.fragment.moveToState(Lifecycle.State.DESTROYED);
        NavBackStackEntry top = top();
        if (top != null) {
            top.fragment.setContainer(container);
            syncTop();
            dispatchChanged(top.destination);
        }
        return true;
    }

    private NavBackStackEntry top() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    private void push(NavDestination destination, Bundle args) {
        NavBackStackEntry previous = top();
        if (previous != null) {
            previous.fragment.destroyView();
        }
        Fragment fragment = instantiate(destination);
        fragment.setArguments(args);
        fragment.attach(activity, container);
        NavBackStackEntry entry = new NavBackStackEntry(destination, args, fragment);
        entries.add(entry);
        // backQueue holds only fragment entries here; the androidx back queue also starts with an
        // entry for the graph itself.
        backQueue.add(entry);
        syncTop();
        dispatchChanged(destination);
    }

    private Fragment instantiate(NavDestination destination) {
        try {
            Class<?> type = Class.forName(destination.getClassName(), true, getClass().getClassLoader());
            return (Fragment) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + destination.getClassName(), e);
        }
    }

    private void dispatchChanged(NavDestination destination) {
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, destination);
        }
    }

    /** Brings the top fragment to the activity's state; all fragments go when the activity is destroyed. */
    private void syncTop() {
        Lifecycle.State state = activity.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            clear();
            return;
        }
        NavBackStackEntry top = top();
        if (top != null && state.isAtLeast(Lifecycle.State.CREATED)) {
            top.fragment.moveToState(state);
        }
    }

    private void clear() {
        while (!entries.isEmpty()) {
            NavBackStackEntry entry = entries.remove(entries.size() - 1);
            entry.fragment.moveToState(Lifecycle.State.DESTROYED);
        }
        backQueue.clear();
    }
}
