// Stands for androidx.navigation.NavGraph (navigation AAR): the destinations of a graph, its global
// actions (through NavDestination) and its start destination.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination {
    private final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestination;

    public NavGraph(int id) {
        super(id, null);
    }

    public void setStartDestination(int destId) {
        startDestination = destId;
    }

    public int getStartDestination() {
        return startDestination;
    }

    /**
     * Nothing is checked here; androidx throws IllegalArgumentException when the destination has
     * the graph's id or already has a parent.
     */
    public void addDestination(NavDestination destination) {
        destination.parent = this;
        nodes.put(destination.getId(), destination);
    }

    public NavDestination findNode(int id) {
        if (id == getId()) {
            return this;
        }
        return nodes.get(id);
    }
}
