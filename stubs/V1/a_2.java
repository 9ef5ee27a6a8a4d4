// Stands for androidx.databinding.adapters.TextViewBindingAdapter.setText (x): sets the text unless it
// is the same text already shown (null and empty count as the same).
package V1;

import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void x(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
