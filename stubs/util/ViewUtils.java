// Stands for AppCompatResources.getDrawable and the inverse visibility binding adapter under an
// invented name: setGone(view, true) hides the view with GONE, false shows it. Hands on to X1.h_2.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return X1.h_2.j(context, resId);
    }

    public static void setGone(View view, boolean gone) {
        X1.h_2.D(view, !gone);
    }
}
