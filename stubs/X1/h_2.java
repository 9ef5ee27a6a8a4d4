// Stands for R8's merge of androidx.appcompat.content.res.AppCompatResources (j = getDrawable) and a
// visibility binding adapter (D: true shows the view, false hides it with GONE).
package X1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class h_2 {
    private h_2() {
    }

    public static Drawable j(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void D(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
