// Stands for androidx.databinding.adapters.TextViewBindingAdapter under an invented name: setText
// and setDrawable (the drawableTop adapter) hand on to it.
package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableTop(view, drawable);
    }
}
