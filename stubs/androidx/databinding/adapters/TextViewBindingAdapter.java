// Stands for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters AAR): setText
// sets the text unless it is the same text already shown (null and empty count as the same);
// setDrawableTop replaces the top compound drawable and keeps the other three.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // Spanned text with equal characters but other spans is skipped here; the library compares
        // Spanned text with equals.
        if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void setDrawableTop(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawables(current[0], drawable, current[2], current[3]);
    }
}
