/*
 * Runs on every navigation change and sets two MainActivity LiveData values from the new
 * destination's id: the selected tab index and the bar's visibility.
 */
package listeners;

import com.braremex.finder.ui.MainActivity;
import com.braremex.finder.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Keeps the bottom bar in step with the destination: the four tab destinations select their tab
 * (launchCount); the bar (readyFlag) hides on the walkthrough only, and any other destination
 * shows it and keeps the tab.
 */
public final class DestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination) {
        int tab;
        switch (destination.getId()) {
            case R.id.nav_bluetooth:
                tab = 0;
                break;
            case R.id.nav_wifi:
                tab = 1;
                break;
            case R.id.nav_guide:
                tab = 2;
                break;
            case R.id.nav_setting:
                tab = 3;
                break;
            default:
                tab = -1;
                break;
        }
        // Destinations outside the four tabs leave launchCount as it was, so a detail page keeps
        // its tab selected.
        if (tab >= 0) {
            activity.launchCount.setValue(tab);
        }
        // Evaluated for every destination, tab or not: nav_bluetooth_start sets false, while
        // nav_setting, for example, sets true.
        activity.readyFlag.setValue(destination.getId() != R.id.nav_bluetooth_start);
    }
}
