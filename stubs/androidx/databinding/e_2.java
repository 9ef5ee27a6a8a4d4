// Stands for androidx.databinding.ListChangeRegistry / CallbackRegistry under its shrunk name (g =
// NOTIFIER_CALLBACK): the listener registry an ObservableArrayList (f) carries. The app registers no
// list listener and tells its adapters of changes itself, so the registry only holds its notifier.
package androidx.databinding;

public class e_2 {
    /** Tells one list listener of a change. */
    public interface Notifier {
        void notify(Object listener, Object sender, int change);
    }

    public static final Notifier g = (listener, sender, change) -> {
    };

    final Notifier notifier;

    public e_2(Notifier notifier) {
        this.notifier = notifier;
    }
}
