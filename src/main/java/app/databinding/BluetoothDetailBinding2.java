/*
 * Binds a device-detail screen to LiveData fields of a BluetoothDetailFragment and sends its taps
 * back to that fragment. The constructor captures the layout's views and creates six ClickListener
 * objects that report ids 1 to 6 to handleClick. It then asks for a first full bind.
 * executeBindings reads and clears mDirtyFlags under a lock, then recomputes only the sections
 * whose bits are set: favourite, subscribe, toggle and unlock drawables, title, device name,
 * summary, and ten divider colours driven by a signal level. Each LiveData is registered under a
 * local id from 0 to 7, and when one changes, onFieldChange sets the matching bit so the next pass
 * redraws only that part.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.R;
import com.braremex.finder.data.BlueData;
import com.braremex.finder.fragment.BluetoothDetailFragment;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.util.PreferenceDataUtil;

import java.util.List;

import adapters.BindingAdapters;
import alert.AlertRepeater;
import callback.ClickHandler;
import callback.ClickListener;
import resources.ViewUtils;
import toast.ToastUtil;
import ui.FragmentCallback;
import app.viewmodel.BluetoothViewModel;
import viewmodel.CallbackTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BluetoothDetailBinding2 extends BluetoothDetailBinding implements ClickHandler {

   /**
    * Maps layout ids to slots in the array that mapBindings fills: contentView goes to slot 20 and
    * the animation view to slot 21, the only two views looked up by id.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * One bit per section: bits 0x1 to 0x80 follow LiveData ids 0 to 7 (favourite, subscribe,
    * title, toggle, unlock, signal level, device, summary), 0x200 forces every section plus the
    * click listeners, and every section mask also includes 0x100; the -1 start value is
    * overwritten in the constructor.
    */
   public long mDirtyFlags = -1L;
   public final ImageView backButton;
   public final View topDivider;
   public final View bottomDivider;
   public final View middleDivider;
   public final View leftDivider;
   public final View rightDivider;
   public final TextView titleText;
   public final TextView toggleButton;
   public final TextView subscribeButton;
   public final TextView unlockButton;
   public final TextView closeButton;
   public final TextView deviceNameText;
   public final ImageView favoriteIcon;
   public final TextView summaryText;
   public final View firstDivider;
   public final View secondDivider;
   public final View thirdDivider;
   public final View fourthDivider;
   public final View fifthDivider;
   /**
    * Each listener carries the id that handleClick switches on: 1 back, 2 favourite, 3 toggle, 4
    * subscribe, 5 unlock, 6 close.
    */
   public final ClickListener toggleClickListener;
   public final ClickListener closeClickListener;
   public final ClickListener backClickListener;
   public final ClickListener subscribeClickListener;
   public final ClickListener favoriteClickListener;
   public final ClickListener unlockClickListener;


   static {
      BluetoothDetailBinding2.sViewsWithIds.put(R.id.contentView, 20);
      BluetoothDetailBinding2.sViewsWithIds.put(R.id.lottieView, 21);
   }

   public BluetoothDetailBinding2(View view) {
      // The array has 22 slots; 20 and 21 come from sViewsWithIds and the rest are read by index 0
      // to 19 in the private constructor.
      this(view, ViewDataBinding.mapBindings(view, 22, BluetoothDetailBinding2.sViewsWithIds));
   }

   // The layout's views are looked up once and handed to both constructors
   private BluetoothDetailBinding2(View view, Object[] bindings) {
      super(view, (LottieAnimationView)bindings[21], (LinearLayout)bindings[0], (ImageView)bindings[20]);
      // Each captured view's tag is reset to null, so setRootTag below leaves only the root tagged
      // with this binding.
      this.contentView.setTag(null);
      this.backButton = (ImageView)bindings[1];
      this.backButton.setTag(null);
      this.topDivider = (View)bindings[10];
      this.topDivider.setTag(null);
      this.bottomDivider = (View)bindings[11];
      this.bottomDivider.setTag(null);
      this.middleDivider = (View)bindings[12];
      this.middleDivider.setTag(null);
      this.leftDivider = (View)bindings[13];
      this.leftDivider.setTag(null);
      this.rightDivider = (View)bindings[14];
      this.rightDivider.setTag(null);
      this.titleText = (TextView)bindings[15];
      this.titleText.setTag(null);
      this.toggleButton = (TextView)bindings[16];
      this.toggleButton.setTag(null);
      this.subscribeButton = (TextView)bindings[17];
      this.subscribeButton.setTag(null);
      this.unlockButton = (TextView)bindings[18];
      this.unlockButton.setTag(null);
      this.closeButton = (TextView)bindings[19];
      this.closeButton.setTag(null);
      this.deviceNameText = (TextView)bindings[2];
      this.deviceNameText.setTag(null);
      this.favoriteIcon = (ImageView)bindings[3];
      this.favoriteIcon.setTag(null);
      this.summaryText = (TextView)bindings[4];
      this.summaryText.setTag(null);
      this.firstDivider = (View)bindings[5];
      this.firstDivider.setTag(null);
      this.secondDivider = (View)bindings[6];
      this.secondDivider.setTag(null);
      this.thirdDivider = (View)bindings[7];
      this.thirdDivider.setTag(null);
      this.fourthDivider = (View)bindings[8];
      this.fourthDivider.setTag(null);
      this.fifthDivider = (View)bindings[9];
      this.fifthDivider.setTag(null);
      // Ties the root view to this binding so the binding can be found from the view.
      setRootTag(view);
      this.toggleClickListener = new ClickListener(this, 3);
      this.closeClickListener = new ClickListener(this, 6);
      this.backClickListener = new ClickListener(this, 1);
      this.subscribeClickListener = new ClickListener(this, 4);
      this.favoriteClickListener = new ClickListener(this, 2);
      this.unlockClickListener = new ClickListener(this, 5);
      synchronized(this){
         // 0x200 falls inside every section mask in executeBindings, so the first pass computes
         // all values, registers every LiveData observer and attaches the click listeners.
         this.mDirtyFlags = 512L;
      }

      // Schedules executeBindings instead of running it immediately.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the same lock the change handlers use, so a change
      // that arrives during this pass sets fresh bits and causes another pass instead of being
      // lost.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // A null fragment is allowed: each section then registers null for its slot and binds null
      // text, the "off" drawable or the unlit colour.
      BluetoothDetailFragment fragment = this.fragment;
      String summary = null;
      String title;
      int secondColor;
      int rightColor;
      int fourthColor;
      int middleColor;
      int bottomColor;
      String name;
      Drawable favoriteDrawable;
      Drawable unlockDrawable;
      int thirdColor;
      int leftColor;
      int firstColor;
      int fifthColor;
      int topColor;
      Drawable subscribeDrawable;
      Drawable toggleDrawable;
      // 0x3ff covers bits 0x1 through 0x200; when none is set, every value gets a default and none
      // of the view updates below run.
      if ((0x3ffL & dirtyFlags) != 0L) {
         // 0x301 is the favourite bit 0x1 plus 0x100 and 0x200; the other sections follow the same
         // pattern with their own bit.
         long favoriteFlags = dirtyFlags & 0x301L;
         if (favoriteFlags != 0L) {
            LiveData favoriteState;
            if (fragment != null) {
               favoriteState = fragment.favoriteState;
            } else {
               favoriteState = null;
            }

            // Registers the observer under id 0, which onFieldChange routes to
            // onChangeViewModelFlag0 to set bit 0x1.
            updateLiveDataRegistration(0, favoriteState);
            // A missing LiveData or a null value unboxes to false, so the icon falls back to
            // favorite_off.
            boolean favorite = ViewDataBinding.safeUnbox(favoriteState != null ? (Boolean)favoriteState.getValue() : null);
            if (favoriteFlags != 0L) {
               // The high bits added here exist only in the local copy and lie outside every mask
               // tested later, so they do not change which views are updated.
               dirtyFlags |= favorite ? 32768L : 16384L;
            }

            Context context;
            int drawableId;
            if (favorite) {
               context = this.favoriteIcon.getContext();
               drawableId = R.drawable.favorite_on;
            } else {
               context = this.favoriteIcon.getContext();
               drawableId = R.drawable.favorite_off;
            }

            // The drawable is resolved with the icon's own context.
            favoriteDrawable = ViewUtils.getDrawable(context, drawableId);
         } else {
            favoriteDrawable = null;
         }

         long subscribeFlags = dirtyFlags & 0x302L;
         if (subscribeFlags != 0L) {
            LiveData subscribeState;
            if (fragment != null) {
               subscribeState = fragment.subscribeState;
            } else {
               subscribeState = null;
            }

            // Id 1 maps to bit 0x2 through onChangeViewModelFlag1; a missing value gives
            // subscribe_off.
            updateLiveDataRegistration(1, subscribeState);
            boolean subscribed = ViewDataBinding.safeUnbox(subscribeState != null ? (Boolean)subscribeState.getValue() : null);
            if (subscribeFlags != 0L) {
               dirtyFlags |= subscribed ? 33554432L : 16777216L;
            }

            Context context;
            int drawableId;
            if (subscribed) {
               context = this.subscribeButton.getContext();
               drawableId = R.drawable.subscribe_on;
            } else {
               context = this.subscribeButton.getContext();
               drawableId = R.drawable.subscribe_off;
            }

            subscribeDrawable = ViewUtils.getDrawable(context, drawableId);
         } else {
            subscribeDrawable = null;
         }

         if ((dirtyFlags & 0x304L) != 0L) {
            LiveData titleState;
            if (fragment != null) {
               titleState = fragment.title;
            } else {
               titleState = null;
            }

            // Title uses id 2 and bit 0x4; with no fragment or LiveData the title stays null.
            updateLiveDataRegistration(2, titleState);
            if (titleState != null) {
               title = (String)titleState.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         long toggleFlags = dirtyFlags & 0x308L;
         if (toggleFlags != 0L) {
            LiveData toggleState;
            if (fragment != null) {
               toggleState = fragment.toggleState;
            } else {
               toggleState = null;
            }

            // Id 3 maps to bit 0x8; a missing value gives toggle_off.
            updateLiveDataRegistration(3, toggleState);
            boolean toggled = ViewDataBinding.safeUnbox(toggleState != null ? (Boolean)toggleState.getValue() : null);
            if (toggleFlags != 0L) {
               dirtyFlags |= toggled ? 2147483648L : 1073741824L;
            }

            Context context;
            int drawableId;
            if (toggled) {
               context = this.toggleButton.getContext();
               drawableId = R.drawable.toggle_on;
            } else {
               context = this.toggleButton.getContext();
               drawableId = R.drawable.toggle_off;
            }

            toggleDrawable = ViewUtils.getDrawable(context, drawableId);
         } else {
            toggleDrawable = null;
         }

         long unlockFlags = dirtyFlags & 0x310L;
         if (unlockFlags != 0L) {
            LiveData unlockState;
            if (fragment != null) {
               unlockState = fragment.unlockState;
            } else {
               unlockState = null;
            }

            // Id 4 maps to bit 0x10; a missing value gives unlock_off.
            updateLiveDataRegistration(4, unlockState);
            boolean unlocked = ViewDataBinding.safeUnbox(unlockState != null ? (Boolean)unlockState.getValue() : null);
            if (unlockFlags != 0L) {
               dirtyFlags |= unlocked ? 34359738368L : 17179869184L;
            }

            Context context;
            int drawableId;
            if (unlocked) {
               context = this.unlockButton.getContext();
               drawableId = R.drawable.unlock_on;
            } else {
               context = this.unlockButton.getContext();
               drawableId = R.drawable.unlock_off;
            }

            unlockDrawable = ViewUtils.getDrawable(context, drawableId);
         } else {
            unlockDrawable = null;
         }

         long levelFlags = dirtyFlags & 0x320L;
         if (levelFlags != 0L) {
            LiveData signalLevel;
            if (fragment != null) {
               signalLevel = fragment.signalLevel;
            } else {
               signalLevel = null;
            }

            // Id 5 maps to bit 0x20; a missing level unboxes to 0, which leaves all ten dividers
            // unlit.
            updateLiveDataRegistration(5, signalLevel);
            int level = ViewDataBinding.safeUnbox(signalLevel != null ? (Integer)signalLevel.getValue() : null);
            // Every bar up to the current level gets the highlight colour
            boolean atLeast2 = level >= 2;
            boolean atLeast6 = level >= 6;
            boolean atLeast10 = level >= 10;
            boolean atLeast5 = level >= 5;
            boolean atLeast9 = level >= 9;
            boolean atLeast1 = level >= 1;
            boolean atLeast4 = level >= 4;
            boolean atLeast8 = level >= 8;
            boolean atLeast3 = level >= 3;
            boolean atLeast7 = level >= 7;
            if (levelFlags != 0L) {
               dirtyFlags |= atLeast2 ? 536870912L : 268435456L;
            }

            // These checks repeat the 0x320 test on the local copy, and since the bits added above
            // lie outside 0x320, each test gives the same result as the first.
            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast6 ? 131072L : 65536L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast10 ? 8388608L : 4194304L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast5 ? 8589934592L : 4294967296L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast9 ? 134217728L : 67108864L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast1 ? 8192L : 4096L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast4 ? 524288L : 262144L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast8 ? 2048L : 1024L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast3 ? 137438953472L : 68719476736L;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
               dirtyFlags |= atLeast7 ? 2097152L : 1048576L;
            }

            // Thresholds by divider: first 1, second 2, third 3, fourth 4, fifth 5, top 6, bottom
            // 7, middle 8, left 9, right 10. At level 4, first through fourth take level_strong
            // and the other six take gradient_end; a level of 10 or more lights all ten, and 0 or
            // below lights none.
            secondColor = atLeast2 ? ViewDataBinding.getColorFromResource(this.secondDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.secondDivider, R.color.gradient_end);
            topColor = atLeast6 ? ViewDataBinding.getColorFromResource(this.topDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.topDivider, R.color.gradient_end);
            rightColor = atLeast10 ? ViewDataBinding.getColorFromResource(this.rightDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.rightDivider, R.color.gradient_end);
            fifthColor = atLeast5 ? ViewDataBinding.getColorFromResource(this.fifthDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.fifthDivider, R.color.gradient_end);
            leftColor = atLeast9 ? ViewDataBinding.getColorFromResource(this.leftDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.leftDivider, R.color.gradient_end);
            firstColor = atLeast1 ? ViewDataBinding.getColorFromResource(this.firstDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.firstDivider, R.color.gradient_end);
            fourthColor = atLeast4 ? ViewDataBinding.getColorFromResource(this.fourthDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.fourthDivider, R.color.gradient_end);
            middleColor = atLeast8 ? ViewDataBinding.getColorFromResource(this.middleDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.middleDivider, R.color.gradient_end);
            thirdColor = atLeast3 ? ViewDataBinding.getColorFromResource(this.thirdDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.thirdDivider, R.color.gradient_end);
            bottomColor = atLeast7 ? ViewDataBinding.getColorFromResource(this.bottomDivider, R.color.level_strong) : ViewDataBinding.getColorFromResource(this.bottomDivider, R.color.gradient_end);
         } else {
            // These zeros are only placeholders: divider backgrounds are written only when 0x320
            // is dirty, which is exactly when the branch above assigns real colours.
            topColor = 0;
            fifthColor = 0;
            middleColor = 0;
            secondColor = 0;
            bottomColor = 0;
            rightColor = 0;
            fourthColor = 0;
            thirdColor = 0;
            leftColor = 0;
            firstColor = 0;
         }

         if ((dirtyFlags & 0x340L) != 0L) {
            LiveData deviceData;
            if (fragment != null) {
               deviceData = fragment.deviceData;
            } else {
               deviceData = null;
            }

            // Id 6 maps to bit 0x40; the name is null when the fragment, the LiveData or its
            // BlueData value is missing.
            updateLiveDataRegistration(6, deviceData);
            BlueData device;
            if (deviceData != null) {
               device = (BlueData)deviceData.getValue();
            } else {
               device = null;
            }

            if (device != null) {
               name = device.getName();
            } else {
               name = null;
            }
         } else {
            name = null;
         }

         if ((dirtyFlags & 0x380L) != 0L) {
            LiveData summaryState;
            if (fragment != null) {
               summaryState = fragment.summary;
            } else {
               summaryState = null;
            }

            // Summary uses id 7, whose change onFieldChange handles inline with bit 0x80; summary
            // already starts as null, so no else branch is needed.
            updateLiveDataRegistration(7, summaryState);
            if (summaryState != null) {
               summary = (String)summaryState.getValue();
            }
         }
      } else {
         // Nothing in 0x3ff is dirty, so each value gets a default only to meet Java's
         // definite-assignment rule, and no block below reads them.
         title = null;
         subscribeDrawable = null;
         toggleDrawable = null;
         unlockDrawable = null;
         name = null;
         favoriteDrawable = null;
         summary = null;
         leftColor = 0;
         firstColor = 0;
         thirdColor = 0;
         fifthColor = 0;
         middleColor = 0;
         topColor = 0;
         secondColor = 0;
         bottomColor = 0;
         rightColor = 0;
         fourthColor = 0;
      }

      // Listeners are attached only on a full bind (0x200) and stay on the views afterwards, so
      // later passes skip this step.
      if ((dirtyFlags & 0x200L) != 0L) {
         this.backButton.setOnClickListener(this.backClickListener);
         this.toggleButton.setOnClickListener(this.toggleClickListener);
         this.subscribeButton.setOnClickListener(this.subscribeClickListener);
         this.unlockButton.setOnClickListener(this.unlockClickListener);
         this.closeButton.setOnClickListener(this.closeClickListener);
         this.favoriteIcon.setOnClickListener(this.favoriteClickListener);
      }

      // Runs for a signal change or a full bind. For example, a level going from 3 to 4 sets 0x20
      // and recolours all ten dividers, with the fourth now strong.
      if ((dirtyFlags & 0x320L) != 0L) {
         this.topDivider.setBackground(new ColorDrawable(topColor));
         this.bottomDivider.setBackground(new ColorDrawable(bottomColor));
         this.middleDivider.setBackground(new ColorDrawable(middleColor));
         this.leftDivider.setBackground(new ColorDrawable(leftColor));
         this.rightDivider.setBackground(new ColorDrawable(rightColor));
         this.firstDivider.setBackground(new ColorDrawable(firstColor));
         this.secondDivider.setBackground(new ColorDrawable(secondColor));
         this.thirdDivider.setBackground(new ColorDrawable(thirdColor));
         this.fourthDivider.setBackground(new ColorDrawable(fourthColor));
         this.fifthDivider.setBackground(new ColorDrawable(fifthColor));
      }

      // Each view update tests the same mask as the section that computed its value, so a
      // placeholder value is never written to a view.
      if ((dirtyFlags & 0x304L) != 0L) {
         BindingAdapters.setText(this.titleText, title);
      }

      if ((0x308L & dirtyFlags) != 0L) {
         BindingAdapters.setDrawable(this.toggleButton, toggleDrawable);
      }

      if ((dirtyFlags & 0x302L) != 0L) {
         BindingAdapters.setDrawable(this.subscribeButton, subscribeDrawable);
      }

      if ((0x310L & dirtyFlags) != 0L) {
         BindingAdapters.setDrawable(this.unlockButton, unlockDrawable);
      }

      if ((0x340L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.deviceNameText, name);
      }

      if ((dirtyFlags & 0x301L) != 0L) {
         this.favoriteIcon.setImageDrawable(favoriteDrawable);
      }

      if ((dirtyFlags & 0x380L) != 0L) {
         BindingAdapters.setText(this.summaryText, summary);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Any set bit counts as pending, including 0x100 and 0x200.
      synchronized(this){
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag0(fieldId);
      }
      case 1: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag1(fieldId);
      }
      case 2: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag2(fieldId);
      }
      case 3: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag3(fieldId);
      }
      case 4: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag4(fieldId);
      }
      case 5: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag5(fieldId);
      }
      case 6: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelFlag6(fieldId);
      }
      case 7: {
         LiveData liveData = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this){
               this.mDirtyFlags |= 0x80L;
               changed = true;
            }
         }

         return changed;
      }
      default:
         return false;
      }
   }

   public final boolean onChangeViewModelFlag0(int fieldId) {
      // Id 0 (favourite) sets bit 0x1; returning true tells the caller that a rebind is needed.
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void handleClick(int sourceId) {
      switch(sourceId) {
      case 1: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            // Back (1) and close (6) both only close the page.
            fragment.closePage();
         }
         break;
      }
      case 2: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            // Favourite: passes the device MAC to setBluetooth, then reads the stored list back
            // and sets favoriteState from whether it now contains that MAC, so the icon follows
            // the preference store rather than a local flip. It expects deviceData to hold a
            // BlueData.
            PreferenceDataUtil util = fragment.getPreferenceUtil();
            LiveData deviceData = fragment.deviceData;
            Object device = deviceData.getValue();
            util.setBluetooth(((BlueData)device).getMac());
            LiveData favoriteState = fragment.favoriteState;
            List<String> bluetooth = fragment.getPreferenceUtil().getBluetooth();
            Object currentDevice = deviceData.getValue();
            favoriteState.setValue(bluetooth.contains(((BlueData)currentDevice).getMac()));
         }
         break;
      }
      case 3: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            // Toggle: flips toggleState, forces subscribeState off and cancels the active task, so
            // after this handler toggle and subscribe are never both on. It expects toggleState to
            // hold a Boolean.
            LiveData toggleState = fragment.toggleState;
            Object toggled = toggleState.getValue();
            toggleState.setValue(!(Boolean)toggled);
            fragment.subscribeState.setValue(Boolean.FALSE);
            fragment.getActiveTask().cancel();
            Object current = toggleState.getValue();
            boolean enabled = (Boolean)current;
            AlertRepeater repeater = fragment.alertRepeater;
            // Turning toggle on starts the repeater with the fragment's alertParams; turning it
            // off only clears the repeater's running flag.
            if (enabled) {
               repeater.start(fragment.alertParams);
               break;
            }

            if (repeater.running) {
               repeater.running = false;
            }
         }
         break;
      }
      case 4: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            // Subscribe needs an active subscription, as reported by isHaveSub; without one the
            // tap goes to nav_sub instead.
            if (((GoogleBillUtil)fragment.billUtilLazy.getValue()).isHaveSub()) {
               LiveData subscribeState = fragment.subscribeState;
               Object subscribed = subscribeState.getValue();
               // Mirrors the toggle case: flips subscribeState, forces toggle off and clears the
               // repeater's running flag.
               subscribeState.setValue(!(Boolean)subscribed);
               fragment.toggleState.setValue(Boolean.FALSE);
               AlertRepeater repeater = fragment.alertRepeater;
               if (repeater.running) {
                  repeater.running = false;
               }

               Object current = subscribeState.getValue();
               // When subscribe turns on, a CallbackTask wrapping FragmentCallback(fragment, 2) is
               // launched in the view model's scope with the default start; when it turns off, the
               // active task is cancelled instead.
               if ((Boolean)current) {
                  BluetoothViewModel viewModel = (BluetoothViewModel)fragment.viewModelLazy.getValue();
                  FragmentCallback callback = new FragmentCallback(fragment, 2);
                  BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallbackTask(callback, null));
                  break;
               }

               fragment.getActiveTask().cancel();
               break;
            }

            fragment.navigateTo(R.id.nav_sub);
         }
         break;
      }
      case 5: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            // Unlock shows a toast to subscribers and sends everyone else to nav_sub, the same
            // check as subscribe.
            if (((GoogleBillUtil)fragment.billUtilLazy.getValue()).isHaveSub()) {
               ToastUtil.show(fragment.requireContext(), "Will come future");
               break;
            }

            fragment.navigateTo(R.id.nav_sub);
         }
         break;
      }
      case 6: {
         BluetoothDetailFragment fragment = this.fragment;
         if (fragment != null) {
            fragment.closePage();
         }
         break;
      }
      default:
         break;
      }
   }

   /**
    * Id 6 (device) sets bit 0x40, which redraws the device name.
    */
   public final boolean onChangeViewModelFlag6(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   /**
    * Id 4 (unlock) sets bit 0x10.
    */
   public final boolean onChangeViewModelFlag4(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Id 5 (signal level) sets bit 0x20; one change redraws all ten dividers.
    */
   public final boolean onChangeViewModelFlag5(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   /**
    * Id 2 (title) sets bit 0x4.
    */
   public final boolean onChangeViewModelFlag2(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Id 1 (subscribe) sets bit 0x2.
    */
   public final boolean onChangeViewModelFlag1(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Id 3 (toggle) sets bit 0x8.
    */
   public final boolean onChangeViewModelFlag3(int fieldId) {
      if (fieldId == 0) {
         synchronized(this){
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }
}
