// Stands for AppCompatResources.getDrawable under an invented name; hands on to X1.h_2.j.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return X1.h_2.j(context, resId);
    }
}
