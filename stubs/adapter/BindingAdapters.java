// Stands for androidx.databinding.adapters.TextViewBindingAdapter.setText under an invented name;
// hands on to it.
package adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
