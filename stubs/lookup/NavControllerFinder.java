// Stands for androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment) with
// the NavHostFragment inlined: the activity's one NavController, made on the first call for the nav
// host container (R.id.nav_host_fragment in activity_main) and kept in that view's tag.
package lookup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.braremex.finder.R;

import navigation.NavController;

public final class NavControllerFinder {
    private NavControllerFinder() {
    }

    /** Null when the activity has no nav host container. */
    public static NavController findNavController(Activity activity) {
        View host = activity.findViewById(R.id.nav_host_fragment);
        if (!(host instanceof ViewGroup) || !(activity instanceof FragmentActivity)) {
            return null;
        }
        Object kept = host.getTag(R.id.nav_host_fragment);
        if (kept instanceof NavController) {
            return (NavController) kept;
        }
        NavController controller = new NavController((FragmentActivity) activity, (ViewGroup) host);
        host.setTag(R.id.nav_host_fragment, controller);
        return controller;
    }
}
