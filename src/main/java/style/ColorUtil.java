/*
 * Replaces a view's background with a new vertical gradient on each call, dropping whatever
 * background the view had before.
 */
package style;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Panel backgrounds.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * Gives the view a top-to-bottom gradient from color1 to color2 with rounded top corners.
     * mode is passed through by the callers (-4) and changes nothing here.
     */
    public static void applyColors(View view, int color1, int color2, int mode) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color1, color2});
        float radius = 24 * view.getResources().getDisplayMetrics().density;
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        view.setBackground(background);
    }
}
