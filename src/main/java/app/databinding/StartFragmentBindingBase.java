/*
 * Abstract binding base holding the start screen's root FrameLayout and a fragment reference; the
 * 1 passed to ViewDataBinding reserves one observed-field slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.braremex.finder.fragment.BluetoothStartFragment;

import androidx.databinding.ViewDataBinding;

public abstract class StartFragmentBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final FrameLayout rootLayout;
    public BluetoothStartFragment fragment;
    public StartFragmentBindingBase(View localRoot, FrameLayout rootLayout) {
        super(null, localRoot, 1);
        this.rootLayout = rootLayout;
    }
}
