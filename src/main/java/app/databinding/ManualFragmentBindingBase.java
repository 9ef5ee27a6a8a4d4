/*
 * Abstract binding base holding the manual screen's root layout, view pager and fragment
 * reference; passing 1 to ViewDataBinding reserves one observed-field slot, which the subclass
 * uses for the page live data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.ViewDataBinding;

import com.braremex.finder.fragment.BluetoothManualFragment;

public abstract class ManualFragmentBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ViewPager2 pager;
    public final LinearLayout rootLayout;
    public BluetoothManualFragment fragment;

    public ManualFragmentBindingBase(View localRoot, LinearLayout rootLayout, ViewPager2 pager) {
        super(null, localRoot, 1);
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
