// Stands for androidx.lifecycle.LiveData (lifecycle-livedata-core AAR). Observers follow their
// owner's lifecycle (active from STARTED, removed at DESTROYED) and get the latest value when they
// become active; delivery runs on the main Looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private volatile Object data = NOT_SET;
    private int version = -1;
    private final Object pendingLock = new Object();
    private Object pendingData = NOT_SET;
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();

    public LiveData() {
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    /** Sets the value at once; observers hear of it on the main thread (later, if called off it). */
    public void setValue(T value) {
        synchronized (this) {
            data = value;
            version++;
        }
        // androidx throws IllegalStateException when setValue runs off the main thread; here the
        // value is stored at once and only the dispatch is posted.
        if (isMainThread()) {
            dispatch();
        } else {
            new Handler(Looper.getMainLooper()).post(this::dispatch);
        }
    }

    /** Sets the value later on the main thread; only the last of several pending values is kept. */
    public void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(this::applyPending);
        }
    }

    @SuppressWarnings("unchecked")
    private void applyPending() {
        Object value;
        synchronized (pendingLock) {
            value = pendingData;
            pendingData = NOT_SET;
        }
        setValue((T) value);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding;
        // androidx asserts the main thread in observe; here the observer map is locked instead, so
        // any thread may call.
        synchronized (observers) {
            Binding existing = observers.get(observer);
            if (existing != null) {
                if (existing.owner != owner) {
                    throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                }
                return;
            }
            binding = new Binding(owner, observer);
            observers.put(observer, binding);
        }
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding;
        synchronized (observers) {
            binding = observers.remove(observer);
        }
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.active = false;
        }
    }

    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void dispatch() {
        ArrayList<Binding> bindings;
        synchronized (observers) {
            bindings = new ArrayList<>(observers.values());
        }
        // A setValue called from onChanged starts a nested dispatch here; androidx marks the
        // running dispatch as invalid and restarts its loop instead.
        for (Binding binding : bindings) {
            binding.considerNotify();
        }
    }

    /** One observer tied to its owner's lifecycle. */
    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive != active) {
                active = nowActive;
                if (active) {
                    considerNotify();
                }
            }
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            Object value;
            int current;
            synchronized (LiveData.this) {
                current = version;
                value = data;
            }
            if (lastVersion >= current || value == NOT_SET) {
                return;
            }
            lastVersion = current;
            observer.onChanged((T) value);
        }
    }
}
