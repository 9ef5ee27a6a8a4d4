/*
 * Keeps the scan tab's views in step with four LiveData fields of WifiViewModel. Setting the view
 * model, or a change in an observed LiveData, sets bits in dirtyFlags. executeBindings then takes
 * and clears them under the lock, re-reads and re-registers only the fields whose bits are set,
 * and writes the matching views. Bits 16 and 32 are in every field's mask, so a new view model
 * refreshes all four, and only the first pass attaches the scan button's listener. Clicks come
 * back through ClickListener to onClick.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.databinding.LottieLinearBinding;
import app.viewmodel.WifiViewModel;

import callback.ClickHandler;
import callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.R;

import adapter.BindingAdapters;
import ui.ViewUtils;

/**
 * Binds the network scan tab to WifiViewModel: the network name, the radar and progress while a
 * scan runs, the found count, and the scan button (source id 1), which starts a scan. Dirty bits:
 * 1 network name, 2 running, 4 progress, 8 count, 16 view model, 32 first full bind.
 */
public final class WifiFragmentBinding extends LottieLinearBinding implements ClickHandler {
    /**
     * Maps the ids of views found by id to their slot in the bindings array. Only the Lottie view
     * is found this way; the other slots come from the views' binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits are set until the constructor narrows it to 32, the first-bind bit.
     */
    public long dirtyFlags = -1L;
    public final TextView ssidText;
    public final TextView progressText;
    public final TextView countText;
    public final TextView scanButton;
    public final ClickListener scanListener;

    static {
        VIEWS_WITH_IDS.put(R.id.lottieView, 2);
    }

    public WifiFragmentBinding(View view) {
        // 6 is the slot count: root 0, network name 1, Lottie 2, progress 3, count 4 and button 5.
        this(view, ViewDataBinding.mapBindings(view, 6, VIEWS_WITH_IDS));
    }

    private WifiFragmentBinding(View view, Object[] bindings) {
        super(view, (LottieAnimationView) bindings[2], (LinearLayout) bindings[0]);
        // Each view's binding tag is needed only for the mapping above, so it is cleared once the
        // view is stored.
        this.rootRow.setTag(null);
        this.ssidText = (TextView) bindings[1];
        this.ssidText.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.scanButton = (TextView) bindings[5];
        this.scanButton.setTag(null);
        setRootTag(view);
        // Source id 1 is the one onClick turns into startScan.
        this.scanListener = new ClickListener(this, 1);
        synchronized (this) {
            // With only bit 32 set, the first executeBindings still runs every block, because
            // every mask includes 32, and it also attaches the click listener.
            this.dirtyFlags = 32L;
        }
        // requestRebind schedules executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public final void setVm(WifiViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 16 is in every field mask, so a new view model makes all four fields register
            // with its own LiveData.
            this.dirtyFlags |= 16L;
        }
        // 4 is the variable id that setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable 4, the view model, belongs to this layout. Returning false tells the
        // caller the id was not taken.
        if (variableId != 4) {
            return false;
        }
        setVm((WifiViewModel) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step keeps changes from being lost. A
            // change that arrives during the pass sets fresh bits and triggers another pass.
            this.dirtyFlags = 0L;
        }
        WifiViewModel viewModel = this.viewModel;
        String ssid = null;
        boolean running = false;
        String progress = null;
        String count = null;
        // Mask 0x31 runs this block for the view model (16), the first bind (32) or a change in
        // slot 0 (bit 1).
        if ((flags & 0x31L) != 0L) {
            LiveData ssidData = viewModel != null ? viewModel.currentSsid : null;
            // Slot 0 has to match bit 1 in onFieldChange. A null LiveData drops the previous
            // registration.
            updateLiveDataRegistration(0, ssidData);
            ssid = ssidData != null ? (String) ssidData.getValue() : null;
        }
        if ((flags & 0x32L) != 0L) {
            LiveData runningData = viewModel != null ? viewModel.connected : null;
            updateLiveDataRegistration(1, runningData);
            // safeUnbox turns a missing value into false, so without a value the tab shows the
            // idle state.
            running = ViewDataBinding.safeUnbox(runningData != null ? (Boolean) runningData.getValue() : null);
        }
        if ((flags & 0x34L) != 0L) {
            LiveData progressData = viewModel != null ? viewModel.progressPercent : null;
            updateLiveDataRegistration(2, progressData);
            // A null progress unboxes to 0 and shows as "0%"; 37 shows as "37%".
            progress = ViewDataBinding.safeUnbox(progressData != null ? (Integer) progressData.getValue() : null) + "%";
        }
        if ((flags & 0x38L) != 0L) {
            LiveData countData = viewModel != null ? viewModel.count : null;
            updateLiveDataRegistration(3, countData);
            // The suffix is read from resources on each pass. A count of 5 shows as "5" followed
            // by device_count_suffix, and a null count shows as 0.
            count = ViewDataBinding.safeUnbox(countData != null ? (Integer) countData.getValue() : null) + this.countText.getResources().getString(R.string.device_count_suffix);
        }
        if ((flags & 0x31L) != 0L) {
            BindingAdapters.setText(this.ssidText, ssid);
        }
        // While a scan runs the radar plays and shows its progress in place of the scan button.
        if ((flags & 0x32L) != 0L) {
            ViewUtils.setVisible(this.lottieView, running);
            ViewUtils.setVisible(this.progressText, running);
            ViewUtils.setVisible(this.scanButton, !running);
            if (running) {
                // The Lottie drawable is driven directly; pausing keeps the current frame, so the
                // radar resumes where it stopped.
                this.lottieView.lottieDrawable.playAnimation();
            } else {
                this.lottieView.lottieDrawable.pauseAnimation();
            }
        }
        if ((flags & 0x34L) != 0L) {
            BindingAdapters.setText(this.progressText, progress);
        }
        if ((flags & 0x38L) != 0L) {
            BindingAdapters.setText(this.countText, count);
        }
        if ((flags & 0x20L) != 0L) {
            // The listener is attached only on the first pass, because scanListener never changes.
            this.scanButton.setOnClickListener(this.scanListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the first-bind 32, means a pass is still owed.
            return this.dirtyFlags != 0L;
        }
    }

    /** Slots 0 to 3 mark bits 1, 2, 4 and 8. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change of the whole value, counts here. Slots outside 0 to 3 do not
        // belong to this binding.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 2 (progress), for example, gives 1L << 2 = 4, the bit the 0x34 mask tests.
            this.dirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base binding schedule a rebind.
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        WifiViewModel viewModel = this.viewModel;
        // A click from another source id, or one made before a view model is set, does nothing.
        if (sourceId == 1 && viewModel != null) {
            viewModel.startScan();
        }
    }
}
