/*
 * Binds a three-step guide screen to the integer state held in the fragment's stateLiveData.
 * executeBindings() takes and clears the pending dirty bits under the object lock, reads the
 * state, and picks text and icon resources: state 0 uses the _1 set, state 1 the _2 set, and any
 * other value the _3 set. onFieldChange() is how a state change sets bit 0 again, and the
 * constructor seeds bit 2 so the first pass also attaches the button listener. The button's
 * onClick() either raises the state by one, which leads to the rebind above, or navigates away
 * once the state is 2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;

import com.braremex.finder.R;
import com.braremex.finder.fragment.BluetoothGuideFragment;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

/**
 * The fragment and frameContainer fields used here come from BluetoothGuideBinding, whose
 * constructor receives the LinearLayout from slot 6 and the FrameLayout from slot 0.
 */
public final class GuideFragmentBinding extends BluetoothGuideBinding implements ClickHandler {

    /**
     * Maps the upper_contents id to slot 6 of the array mapBindings returns; slots 0 to 5 hold the
     * tagged views read in the constructor.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Built with this handler and id 1; onClick() does not look at the id because this binding has
     * a single button.
     */
    public final ClickListener clickCallback;

    /**
     * Set bits accumulate by OR between passes and are swapped back to zero at the start of each
     * executeBindings(); the -1 start value is replaced by 4 in the constructor.
     */
    public long dirtyFlags = -1L;

    public final TextView actionButton;

    public final TextView primaryText;

    public final ImageView primaryIcon;

    public final TextView secondaryText;

    public final ImageView secondaryIcon;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.upper_contents, 6);
    }

    /**
     * Seven slots: six tagged views plus upper_contents.
     */
    public GuideFragmentBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, VIEW_INDEXES));
    }

    private GuideFragmentBinding(final View view, final Object[] os) {
        super(view, (LinearLayout) os[6], (FrameLayout) os[0]);

        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.frameContainer.setTag(null);
        this.primaryIcon = (ImageView) os[1];
        this.primaryIcon.setTag(null);
        this.secondaryIcon = (ImageView) os[2];
        this.secondaryIcon.setTag(null);
        this.primaryText = (TextView) os[3];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) os[4];
        this.secondaryText.setTag(null);
        this.actionButton = (TextView) os[5];
        this.actionButton.setTag(null);
        this.setRootTag(view);

        this.clickCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 2 marks a full rebind, so the first executeBindings() pass resolves the page views and
            // attaches the button listener.
            this.dirtyFlags = 4L;
        }
        // requestRebind() schedules executeBindings() instead of running it, so the views stay
        // unset until that pass runs.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0 tracks the state live data, bit 2 a full rebind; the higher bits
        // select which of the page texts and icons have to be resolved.
        BluetoothGuideFragment fragment = this.fragment;
        boolean pageStateSecond = true;
        Drawable primaryIconToShow = null;
        long stateDirty = dirtyFlags & 7L;
        int pageState;
        boolean pageStateFirst;
        if (stateDirty != 0L) {
            LiveData liveDataPageState;
            if (fragment != null) {
                liveDataPageState = fragment.stateLiveData;
            } else {
                liveDataPageState = null;
            }
            // Registering under slot 0 makes later changes to this live data arrive at
            // onFieldChange() with localFieldId 0; passing null drops an earlier registration.
            this.updateLiveDataRegistration(0, liveDataPageState);
            // safeUnbox turns a missing live data or a null value into 0, so a fragment with no
            // state yet is shown as the first page.
            pageState = ViewDataBinding.safeUnbox(liveDataPageState != null ? (Integer) liveDataPageState.getValue() : null);
            pageStateFirst = pageState == 0;
            if (stateDirty != 0L) {
                if (pageStateFirst) {
                    // The OR-ed bits record which resource branch this pass needs: 0x5440 for the
                    // _1 set on state 0, 0x2a20 for the later pages, which the block below tests.
                    dirtyFlags |= 0x5440L;
                } else {
                    dirtyFlags |= 0x2a20L;
                }
            }
        } else {
            pageState = 0;
            pageStateFirst = false;
        }

        String primaryTextLater;
        Drawable secondaryIconLater;
        String secondaryTextLater;
        Drawable primaryIconLater;
        // Runs only when the state read is not 0. pageStateSecond stays true only for state 1; for
        // example state 2 sets it false and selects every guide_*_3 resource.
        if ((dirtyFlags & 0x2a20L) != 0L) {
            if (pageState != 1) {
                pageStateSecond = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= pageStateSecond ? 16L : 8L;
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                dirtyFlags |= pageStateSecond ? 256L : 128L;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= pageStateSecond ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= pageStateSecond ? 262144L : 131072L;
            }
            // Each value is resolved only when its bit from 0x2a20 is set, which holds whenever
            // the state was re-read and is not 0.
            primaryTextLater = (dirtyFlags & 0x2000L) != 0L
                    ? this.primaryText.getResources().getString(pageStateSecond ? R.string.guide_primary_2 : R.string.guide_primary_3) : null;
            secondaryIconLater = (dirtyFlags & 0x20L) != 0L
                    ? ViewUtils.getDrawable(this.secondaryIcon.getContext(), pageStateSecond ? R.drawable.guide_secondary_2 : R.drawable.guide_secondary_3) : null;
            secondaryTextLater = (dirtyFlags & 0x200L) != 0L
                    ? this.secondaryText.getResources().getString(pageStateSecond ? R.string.guide_secondary_2 : R.string.guide_secondary_3) : null;
            primaryIconLater = (dirtyFlags & 0x800L) != 0L
                    ? ViewUtils.getDrawable(this.primaryIcon.getContext(), pageStateSecond ? R.drawable.guide_primary_2 : R.drawable.guide_primary_3) : null;
        } else {
            primaryTextLater = null;
            secondaryIconLater = null;
            secondaryTextLater = null;
            primaryIconLater = null;
        }

        // Same low three bits as stateDirty; the branch bits OR-ed above never touch them, so this
        // is nonzero exactly when the state was re-read.
        long bindDirty = 7L & dirtyFlags;
        String primaryTextToShow;
        Drawable secondaryIconToShow;
        String secondaryTextToShow;
        if (bindDirty != 0L) {
            // State 0 loads the _1 resources directly; otherwise the values resolved above are
            // used, so state 1 puts guide_primary_2 into primaryText.
            secondaryIconToShow = pageStateFirst ? ViewUtils.getDrawable(this.secondaryIcon.getContext(), R.drawable.guide_secondary_1) : secondaryIconLater;
            secondaryTextToShow = pageStateFirst ? this.secondaryText.getResources().getString(R.string.guide_secondary_1) : secondaryTextLater;
            primaryIconToShow = pageStateFirst ? ViewUtils.getDrawable(this.primaryIcon.getContext(), R.drawable.guide_primary_1) : primaryIconLater;
            primaryTextToShow = pageStateFirst ? this.primaryText.getResources().getString(R.string.guide_primary_1) : primaryTextLater;
        } else {
            secondaryIconToShow = null;
            primaryTextToShow = null;
            secondaryTextToShow = null;
        }

        if (bindDirty != 0L) {
            this.primaryIcon.setImageDrawable(primaryIconToShow);
            this.secondaryIcon.setImageDrawable(secondaryIconToShow);
            BindingAdapters.setText(this.primaryText, primaryTextToShow);
            BindingAdapters.setText(this.secondaryText, secondaryTextToShow);
        }

        // No code in this class sets bit 2 after the constructor, so the listener is attached on
        // the first pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the initial bit 2, means the views still need an executeBindings()
            // pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches the slot the state live data is registered under in executeBindings(). No
        // other id is handled.
        if (localFieldId == 0) {
            return onChangeFragmentLiveStateData((LiveData) object, fieldId);
        }

        return false;
    }

    private boolean onChangeFragmentLiveStateData(LiveData pageLiveDataHolder, int fieldId) {

        // Only field id 0 counts. It sets bit 0 so the next executeBindings() re-reads the state and rebinds the
        // page views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceParentId) {
		// With no fragment attached, a click does nothing.
		BluetoothGuideFragment fragment = this.fragment;
		if (fragment != null) {
			LiveData liveStateData = fragment.stateLiveData;
			Integer stateValue = (Integer) liveStateData.getValue();
			// At state 2 the button navigates instead of advancing. Otherwise the value read plus
			// one is passed to setValue(), so 0 leads to 1 and 1 leads to 2.
			if (stateValue != null && stateValue.intValue() == 2)
				fragment.navigate(R.id.action_to_testFragment);
			else {
                Object stateIntData = liveStateData.getValue();
                // A null state reaching this branch makes checkNotNull throw instead of advancing.
                Intrinsics.checkNotNull(stateIntData);
                liveStateData.setValue(((Number) stateIntData).intValue() + 1);
            }
		}
	}
}
