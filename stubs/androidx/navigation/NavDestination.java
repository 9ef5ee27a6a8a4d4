// Stands for androidx.navigation.NavDestination / FragmentNavigator.Destination (navigation AAR): a
// destination id, the fragment class it shows, and its own actions (action id -> destination id).
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    private final int id;
    private final String className;
    final Map<Integer, Integer> actions = new HashMap<>();
    NavGraph parent;

    public NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    /** The fragment class shown for this destination (android:name in the graph). */
    public String getClassName() {
        return className;
    }

    /** The destination an action leads to, looking in this destination, then in its graphs. */
    public Integer getActionDestination(int actionId) {
        Integer destination = actions.get(actionId);
        if (destination == null && parent != null) {
            return parent.getActionDestination(actionId);
        }
        return destination;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ") " + className;
    }
}
