// Stands for androidx.navigation.NavBackStackEntry (navigation AAR): a destination on the back stack
// with its arguments and the fragment instance that shows it.
package androidx.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class NavBackStackEntry {
    public final NavDestination destination;
    private final Bundle arguments;
    final Fragment fragment;

    NavBackStackEntry(NavDestination destination, Bundle arguments, Fragment fragment) {
        this.destination = destination;
        this.arguments = arguments;
        this.fragment = fragment;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /**
     * Not an androidx method; androidx entries hold no fragment.
     */
    public Fragment getFragment() {
        return fragment;
    }
}
