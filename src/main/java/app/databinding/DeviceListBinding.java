/*
 * Binds the device list screen to a BluetoothViewModel: executeBindings reads the busy flag and
 * the device list from the view model, then sets view visibility and the device count text. The
 * two LiveData values are observed under local ids 0 and 1. A change sets dirty bit 1 or 2 through
 * onFieldChange, and the next pass updates only the views tied to that bit. The dirtyFlags field
 * is guarded by synchronizing on this. Taps on the icon, the scan row and the retry row reach
 * onClick, which either sends a found event or calls toggleSecond.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BluetoothViewModel;
import app.viewmodel.FoundState;

import ui.ViewUtils;
import adapter.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.R;

import java.util.List;

public final class DeviceListBinding extends BluetoothDetailBaseBinding implements ClickHandler {
   /**
    * Maps three layout ids to slots 11 to 13 of the 14-slot array that mapBindings fills.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final ClickListener iconListener;
   public final ImageView iconView;
   public final ClickListener retryListener;
   public final LinearLayout retryRow;
   public final ClickListener scanListener;
   public final View scanRow;
   /**
    * Dirty bits are 1 for busy, 2 for devices and 8 for the initial full bind; masks 0xd and 0xe
    * also include 4. The field is guarded by the lock on this, and the constructor replaces the -1
    * start with 8.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout headerLayout;
   public final LinearLayout emptyStateLayout;
   public final TextView countText;
   public final LinearLayout listFooter;
   public final FrameLayout deviceListContainer;

   static {
      VIEWS_WITH_IDS.put(R.id.top_view, 11);
      VIEWS_WITH_IDS.put(R.id.recycler_view, 12);
      VIEWS_WITH_IDS.put(R.id.content_frame, 13);
   }

   public DeviceListBinding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 14, VIEWS_WITH_IDS));
   }

   private DeviceListBinding(View view, Object[] bindings) {
      // Slot 0 is the root RelativeLayout, slot 2 the Lottie view and slot 12 the list. These
      // indices must match the layout, or the casts fail.
      super(view, (LottieAnimationView)bindings[2], (LinearLayout)bindings[5], (FrameLayout)bindings[13], (RelativeLayout)bindings[0], (RecyclerView)bindings[12]);
      FrameLayout frameLayout = (FrameLayout)bindings[11];
      this.lottieView.setTag((Object)null);
      this.container.setTag((Object)null);
      this.relativeLayout.setTag((Object)null);
      this.iconView = (ImageView)bindings[1];
      this.iconView.setTag((Object)null);
      this.retryRow = (LinearLayout)bindings[10];
      this.retryRow.setTag((Object)null);
      this.scanRow = (View)bindings[3];
      this.scanRow.setTag((Object)null);
      this.headerLayout = (LinearLayout)bindings[4];
      this.headerLayout.setTag((Object)null);
      this.emptyStateLayout = (LinearLayout)bindings[6];
      this.emptyStateLayout.setTag((Object)null);
      this.countText = (TextView)bindings[7];
      this.countText.setTag((Object)null);
      this.listFooter = (LinearLayout)bindings[8];
      this.listFooter.setTag((Object)null);
      this.deviceListContainer = (FrameLayout)bindings[9];
      this.deviceListContainer.setTag((Object)null);
      this.setRootTag(view);
      // These ids are what onClick receives: 1 icon, 2 scan row and 3 retry row.
      this.scanListener = new ClickListener(this, 2);
      this.retryListener = new ClickListener(this, 3);
      this.iconListener = new ClickListener(this, 1);
      // Bit 8 is in both 0xd and 0xe, so the first pass sets every visibility, the count text and
      // the listeners.
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   /**
    * Takes and clears the dirty bits under the lock, so a change during the pass triggers another
    * pass; it then refreshes only the groups whose mask matches.
    */
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BluetoothViewModel viewModel = this.viewModel;
      List devices = null;
      String countLabel = null;
      boolean scanning = false;
      boolean notScanning;
      boolean empty;
      boolean hasDevices;
      if ((0xfL & flags) != 0L) {
         boolean scanningValue;
         // Mask 0xd is busy bit 1 together with 4 and 8. safeUnbox maps a null busy value to
         // false, so a missing value is shown as not scanning.
         if ((flags & 0xdL) != 0L) {
            LiveData scanningData;
            if (viewModel != null) {
               scanningData = viewModel.busy;
            } else {
               scanningData = null;
            }
            this.updateLiveDataRegistration(0, scanningData);
            scanningValue = ViewDataBinding.safeUnbox(scanningData != null ? (Boolean) scanningData.getValue() : null);
            notScanning = !scanningValue;
         } else {
            scanningValue = false;
            notScanning = false;
         }
         // Mask 0xe is devices bit 2 together with 4 and 8, and a null list counts as size 0.
         // Example: three devices give size 3, empty false, hasDevices true, and a label of 3
         // followed by the device_count_suffix string.
         if ((flags & 0xeL) != 0L) {
            LiveData devicesData;
            if (viewModel != null) {
               devicesData = viewModel.devices;
            } else {
               devicesData = null;
            }
            this.updateLiveDataRegistration(1, devicesData);
            if (devicesData != null) {
               devices = (List) devicesData.getValue();
            }
            int size;
            if (devices != null) {
               size = devices.size();
            } else {
               size = 0;
            }
            empty = size == 0;
            hasDevices = size != 0;
            countLabel = size + this.countText.getResources().getString(R.string.device_count_suffix);
         } else {
            empty = false;
            hasDevices = false;
         }
         scanning = scanningValue;
      } else {
         empty = false;
         hasDevices = false;
         notScanning = false;
      }
      // While busy, the animation, its container, the scan row and the header are set visible and
      // the retry row and list container are not; when idle, the reverse holds.
      if ((0xdL & flags) != 0L) {
         ViewUtils.setVisible(this.lottieView, scanning);
         ViewUtils.setVisible(this.container, scanning);
         ViewUtils.setVisible(this.retryRow, notScanning);
         ViewUtils.setVisible(this.scanRow, scanning);
         ViewUtils.setVisible(this.headerLayout, scanning);
         ViewUtils.setVisible(this.deviceListContainer, notScanning);
      }
      // Click listeners are attached only on the initial full rebind.
      if ((8L & flags) != 0L) {
         this.iconView.setOnClickListener(this.iconListener);
         this.retryRow.setOnClickListener(this.retryListener);
         this.scanRow.setOnClickListener(this.scanListener);
      }
      // An empty list shows the empty-state layout and hides the footer; a list with any devices
      // does the opposite.
      if ((flags & 0xeL) != 0L) {
         ViewUtils.setVisible(this.emptyStateLayout, empty);
         BindingAdapters.setText(this.countText, countLabel);
         ViewUtils.setVisible(this.listFooter, hasDevices);
      }
   }

   /**
    * True while any dirty bit remains, including bit 8 before the first pass.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Id 1 is the device list and sets bit 2, id 0 is the busy flag and goes through
      // onChangeScanning, and any other id is ignored. Only fieldId 0 counts as a change.
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }
         LiveData devicesData = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData scanningData = (LiveData) object;
      return this.onChangeScanning(fieldId);
   }

   /**
    * Sets bit 1 under the lock so the next pass refreshes the scanning-dependent visibilities.
    */
   public final boolean onChangeScanning(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      BluetoothViewModel viewModel;
      // The scan row (2) and the retry row (3) both call toggleSecond, while the icon (1) sends
      // FoundState.FOUND on eventChannel2. Nothing happens when the view model is null.
      if (sourceId != 1) {
         if (sourceId != 2) {
            if (sourceId == 3) {
               viewModel = this.viewModel;
               if (viewModel != null) {
                  viewModel.toggleSecond();
               }
            }
         } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.toggleSecond();
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel != null) {
            FoundState state = FoundState.FOUND;
            viewModel.eventChannel2.send(state);
         }
      }

   }
}
