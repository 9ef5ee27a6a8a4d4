package listeners;

import com.braremex.finder.ui.MainActivity;

import navigation.NavController;
import navigation.NavDestination;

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
            case 2131296584:
                tab = 0;
                break;
            case 2131296593:
                tab = 1;
                break;
            case 2131296589:
                tab = 2;
                break;
            case 2131296590:
                tab = 3;
                break;
            default:
                tab = -1;
                break;
        }
        if (tab >= 0) {
            activity.launchCount.setValue(tab);
        }
        activity.readyFlag.setValue(destination.getId() != 2131296586);
    }
}
