// Stands for androidx.databinding.ViewDataBinding (databinding-runtime AAR). A binding overrides
// executeBindings/hasPendingBindings/onFieldChange; their defaults here do nothing. Rebinds run on a
// main-Looper Handler; LiveData slots observe LiveData with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    /** The view tag key (R.id.dataBinding) that holds a root's binding. */
    private static final int BINDING_TAG = 2131296399;
    private static final String BINDING_PREFIX = "binding_";

    private final View root;

    private LiveDataListener[] listeners;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver onStartListener;
    private boolean pendingRebind;
    private boolean executing;
    private boolean inLiveDataRegistration;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Nothing checks the calling thread here; the library's constructor throws when the
        // current thread has no Looper.
        this.root = root;
        this.listeners = new LiveDataListener[Math.max(localFieldCount, 0)];
    }

    public View getRoot() {
        return root;
    }

    // ---- view lookup -------------------------------------------------------------------------

    /** mapBindings: the views of a layout by their "layout/..._N", "binding_N" tags or their ids. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Included layouts get no binding of their own here; the library's mapBindings, given its
        // IncludedLayouts, binds them into their slots.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(BINDING_TAG) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        boolean bound = false;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            int index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
            // An index past the end is skipped here, where the library would throw.
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                bound = true;
            }
        } else if (tagString != null && tagString.startsWith(BINDING_PREFIX)) {
            int index = parseIndex(tagString, BINDING_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                bound = true;
            }
        }
        if (!bound && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    public void setRootTag(View root) {
        root.setTag(BINDING_TAG, this);
    }

    // ---- binding pass ------------------------------------------------------------------------

    /** Schedules executePendingBindings once on the main Looper; waits for ON_START while the owner is below STARTED. */
    public void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // A plain main-Looper post here; the library posts a Choreographer frame callback, so its
        // pass waits for the next frame.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs even if the root is detached; the library's rebind waits until the root is
            // attached to a window.
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        // Unoverridden, every variable is unknown here; in the library this method is abstract.
        return false;
    }

    /** BaseObservable's notifyPropertyChanged: nothing listens for property changes here. */
    public void notifyPropertyChanged(int fieldId) {
    }

    // ---- lifecycle owner and LiveData slots ----------------------------------------------------

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                // This lambda holds the binding strongly; the library's start listener holds it
                // through a weak reference.
                onStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.setOwner(owner);
            }
        }
    }

    /** Points slot localFieldId at liveData (null empties it); true when the slot changed. */
    public boolean updateLiveDataRegistration(int localFieldId, LiveData liveData) {
        inLiveDataRegistration = true;
        try {
            // Grows the slot array for an id past its end, where the library would throw.
            if (localFieldId >= listeners.length) {
                LiveDataListener[] grown = new LiveDataListener[localFieldId + 1];
                System.arraycopy(listeners, 0, grown, 0, listeners.length);
                listeners = grown;
            }
            LiveDataListener listener = listeners[localFieldId];
            if (liveData == null) {
                if (listener == null) {
                    return false;
                }
                listener.setTarget(null);
                listeners[localFieldId] = null;
                return true;
            }
            if (listener != null) {
                if (listener.target == liveData) {
                    return false;
                }
                listener.setTarget(null);
            }
            listener = new LiveDataListener(localFieldId);
            listeners[localFieldId] = listener;
            listener.setOwner(lifecycleOwner);
            listener.setTarget(liveData);
            return true;
        } finally {
            inLiveDataRegistration = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** One LiveData slot: observes its target with the binding's lifecycle owner. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        LiveData target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void setTarget(LiveData liveData) {
            if (target != null) {
                target.removeObserver(this);
            }
            target = liveData;
            if (target != null && owner != null) {
                target.observe(owner, this);
            }
        }

        void setOwner(LifecycleOwner newOwner) {
            if (target != null) {
                target.removeObserver(this);
                if (newOwner != null) {
                    target.observe(newOwner, this);
                }
            }
            owner = newOwner;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    // ---- helpers called from generated code -----------------------------------------------------

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int getColorFromResource(View view, int resId) {
        return view.getContext().getColor(resId);
    }
}
