// Stands for androidx.databinding.adapters.TextViewBindingAdapter under an invented name: setText
// hands on to V1.a_2.x; setDrawable is the drawableTop adapter (the other three compound drawables
// are kept).
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        V1.a_2.x(view, text);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawables(current[0], drawable, current[2], current[3]);
    }
}
