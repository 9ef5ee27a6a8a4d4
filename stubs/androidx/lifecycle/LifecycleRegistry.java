// Stands for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime AAR): holds a state and walks
// observers through the events between states, one step at a time. A new observer is brought up
// to the current state at once, as in the real registry. Used by the Fragment and FragmentActivity stubs.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    /** Each observer with the state it has been told about. */
    private final Map<LifecycleEventObserver, State> observers = new IdentityHashMap<>();
    private final ArrayList<LifecycleEventObserver> order = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State start = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, start);
        order.add(observer);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
        order.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // There is no main-thread check here; androidx's default registry asserts the main thread.
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        // A move from INITIALIZED to DESTROYED is accepted here; androidx throws
        // IllegalStateException for it.
        state = next;
        // Observers are stepped in the order they were added, even when the state goes down;
        // androidx walks the newest first when the state goes down.
        for (LifecycleEventObserver observer : new ArrayList<>(order)) {
            sync(observer);
        }
    }

    /** Steps one observer up or down until it has seen the registry's current state. */
    private void sync(LifecycleEventObserver observer) {
        while (observers.containsKey(observer)) {
            State seen = observers.get(observer);
            Event event = step(seen, state);
            if (event == null) {
                return;
            }
            observers.put(observer, event.getTargetState());
            observer.onStateChanged(owner, event);
        }
    }

    private static Event step(State from, State to) {
        if (from == to || from == State.DESTROYED) {
            return null;
        }
        if (to.compareTo(from) > 0) {
            switch (from) {
                case INITIALIZED:
                    return Event.ON_CREATE;
                case CREATED:
                    return Event.ON_START;
                default:
                    return Event.ON_RESUME;
            }
        }
        switch (from) {
            case RESUMED:
                return Event.ON_PAUSE;
            case STARTED:
                return Event.ON_STOP;
            case CREATED:
                return Event.ON_DESTROY;
            default:
                // INITIALIZED straight to DESTROYED: nothing was created, nothing to tell.
                return null;
        }
    }
}
