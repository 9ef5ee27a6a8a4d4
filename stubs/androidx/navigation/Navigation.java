// Stands for androidx.navigation.Navigation (navigation AAR) with the NavHostFragment inlined:
// findNavController gives the activity's one NavController, made on the first call for the nav host
// container viewId and kept in that view's tag.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public final class Navigation {
    private Navigation() {
    }

    /** Null when the activity has no nav host container. */
    public static NavController findNavController(Activity activity, int viewId) {
        View host = activity.findViewById(viewId);
        if (!(host instanceof ViewGroup) || !(activity instanceof FragmentActivity)) {
            // Returns null here, unlike androidx Navigation, which throws IllegalStateException
            // when no NavController is found.
            return null;
        }
        Object kept = host.getTag(viewId);
        if (kept instanceof NavController) {
            return (NavController) kept;
        }
        NavController controller = new NavController((FragmentActivity) activity, (ViewGroup) host);
        host.setTag(viewId, controller);
        return controller;
    }
}
