/*
 * Binds a two-page manual screen to the integer in the fragment's pageLiveData: page 0 shows
 * manual_text_1 and the _1 icons, any other value the _2 text and icons. The constructor seeds bit
 * 2 and requests a rebind; afterwards onFieldChange() sets bit 0 whenever the live data changes,
 * and executeBindings() swaps the bits to zero under the object lock, re-registers the live data
 * and updates all three views together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import ui.ViewUtils;

import com.braremex.finder.R;
import com.braremex.finder.fragment.BluetoothManualFragment;

/**
 * The pager, rootLayout and fragment fields come from ManualFragmentBindingBase; if fragment is
 * still null when a pass runs, the page reads as 0.
 */
public final class ManualFragmentBinding extends ManualFragmentBindingBase {

    /**
     * Maps the pager id to slot 4; slots 0 to 3 are the root layout and the three bound views.
     */
    public static final SparseIntArray VIEW_INDEXES;
    
    /**
     * Pending-work bits, swapped to zero in executeBindings(); the -1 start value is replaced by 4
     * in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ImageView primaryIcon;
    public final TextView primaryText;
    public final ImageView secondaryIcon;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.pager, 4);
    }

    public ManualFragmentBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, VIEW_INDEXES));
    }

    private ManualFragmentBinding(final View root, final Object[] objects) {
        super(root, (LinearLayout) objects[0], (ViewPager2) objects[4]);

        this.rootLayout.setTag(null);
        this.primaryIcon = (ImageView) objects[1];
        this.primaryIcon.setTag(null);
        this.primaryText = (TextView) objects[2];
        this.primaryText.setTag(null);
        this.secondaryIcon = (ImageView) objects[3];
        this.secondaryIcon.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            // Bit 2 makes the first executeBindings() pass resolve and set all three views.
            this.dirtyFlags = 4L;
        }
        // Defers executeBindings(), so the views are filled on the next rebind rather than here.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BluetoothManualFragment fragment = this.fragment;
        Integer noValue = null;
        Drawable primaryIconDrawable = null;
        long stateDirty = dirtyMask & 7L;
        Drawable secondaryIconDrawable;
        String pageTextValue;
        if (stateDirty != 0L) {
            LiveData pageLiveData;
            if (fragment != null) {
                pageLiveData = fragment.pageLiveData;
            } else {
                pageLiveData = null;
            }
            boolean pageIsFirst = false;
            // Slot 0 is the single observed-field slot reserved by the base constructor; changes
            // then reach onFieldChange() with n equal to 0.
            this.updateLiveDataRegistration(0, pageLiveData);
            // safeUnbox maps a null value to 0, so with no fragment or no value the first page's
            // resources are shown.
            if (ViewDataBinding.safeUnbox(pageLiveData != null ? (Integer) pageLiveData.getValue() : noValue) == 0) {
                pageIsFirst = true;
            }
            if (stateDirty != 0L) {
                // 0x150 or 0xA8 records the branch taken; the resources below are picked from
                // pageIsFirst directly.
                dirtyMask |= pageIsFirst ? 336L : 168L;
            }
            pageTextValue = this.primaryText.getResources().getString(pageIsFirst ? R.string.manual_text_1 : R.string.manual_text_2);
            secondaryIconDrawable = ViewUtils.getDrawable(this.secondaryIcon.getContext(), pageIsFirst ? R.drawable.manual_secondary_1 : R.drawable.manual_secondary_2);
            primaryIconDrawable = ViewUtils.getDrawable(this.primaryIcon.getContext(), pageIsFirst ? R.drawable.manual_primary_1 : R.drawable.manual_primary_2);
        } else {
            pageTextValue = null;
            secondaryIconDrawable = null;
        }
        // Same low-bit test as stateDirty, so the views change only when the page was re-read, and
        // all three change together.
        if ((dirtyMask & 0x7L) != 0) {
            this.primaryIcon.setImageDrawable(primaryIconDrawable);
            BindingAdapters.setText(this.primaryText, pageTextValue);
            this.secondaryIcon.setImageDrawable(secondaryIconDrawable);
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

	@Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeFragmentPageLiveData((LiveData) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeFragmentPageLiveData(final LiveData pageLiveData, int n) {
        if (n == 0) {
            // Field id 0 sets bit 0, so the next executeBindings() re-reads the page and swaps the text and
            // icons.
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
