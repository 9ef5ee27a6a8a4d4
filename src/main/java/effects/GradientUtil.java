/*
 * Paints buttons with a two-colour horizontal gradient that replaces their current background.
 */
package effects;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Button backgrounds.
 */
public final class GradientUtil {
    private GradientUtil() {
    }

    /**
     * Gives the view a rounded left-to-right gradient from startColor to endColor. mode is passed
     * through by the caller (4) and changes nothing here.
     */
    public static void animateColors(View view, int startColor, int endColor, int mode) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // The 24 dp radius becomes pixels through the screen density, so a density of 2.0 gives 48
        // px.
        background.setCornerRadius(24 * view.getResources().getDisplayMetrics().density);
        view.setBackground(background);
    }
}
