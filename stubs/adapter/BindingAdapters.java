// Stands for androidx.databinding.adapters.TextViewBindingAdapter.setText under an invented name;
// hands on to V1.a_2.x.
package adapter;

import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        V1.a_2.x(view, text);
    }
}
