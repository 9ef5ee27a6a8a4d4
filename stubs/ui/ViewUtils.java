// Stands for AppCompatResources.getDrawable and the visibility binding adapter under an invented name;
// getDrawable hands on to AppCompatResources; setVisible: true shows the view, false hides it with
// GONE.
package ui;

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

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
