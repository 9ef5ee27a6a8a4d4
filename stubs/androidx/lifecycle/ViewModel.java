// Stands for androidx.lifecycle.ViewModel (lifecycle-viewmodel AAR). Keeps tagged objects (the
// viewModelScope of ViewModelKt) and, on clear(), cancels the coroutine scopes among them.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared;

    public ViewModel() {
    }

    public final void clear() {
        cleared = true;
        ArrayList<Object> values;
        synchronized (tags) {
            values = new ArrayList<>(tags.values());
        }
        for (Object value : values) {
            closeTag(value);
        }
    }

    /** Stores value under key unless one is there; returns the stored one. */
    final Object setTagIfAbsent(String key, Object value) {
        Object stored;
        synchronized (tags) {
            stored = tags.get(key);
            if (stored == null) {
                tags.put(key, value);
                stored = value;
            }
        }
        if (cleared) {
            closeTag(stored);
        }
        return stored;
    }

    final Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    /**
     * Only CoroutineScope tags are cancelled, and there is no onCleared hook; androidx closes
     * Closeable tags and calls onCleared().
     */
    private static void closeTag(Object value) {
        if (value instanceof CoroutineScope) {
            CoroutineScopeKt.cancel((CoroutineScope) value, null);
        }
    }
}
