// Stands for AppCompatResources.getDrawable and the visibility binding adapter under an invented name;
// both hand on to X1.h_2 (setVisible: true shows the view, false hides it with GONE).
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return X1.h_2.j(context, resId);
    }

    public static void setVisible(View view, boolean visible) {
        X1.h_2.D(view, visible);
    }
}
