// Stands for AppCompatResources.getDrawable and the inverse visibility binding adapter under an
// invented name: setGone(view, true) hides the view with GONE, false shows it. getDrawable hands on
// to AppCompatResources.
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
