/*
 * Abstract data-binding base for a layout whose only exposed view is a FrameLayout container; the
 * zero passed to super means it observes no LiveData or observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBinding(View rootView, FrameLayout container) {
        super(null, rootView, 0);
        this.container = container;
    }
}
