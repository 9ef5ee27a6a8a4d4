/*
 * Binds the subscription screen to a BluetoothSubFragment: executeBindings reads seven LiveData
 * values from the fragment (status, selected plan, footer, subtitle, detail, summary and header)
 * into text views and plan-row backgrounds, and attaches eight click listeners. Each LiveData is
 * registered under a local id from 0 to 6. When one changes, onFieldChange sets that value's dirty
 * bit, and the next pass refreshes only the views whose mask includes it. The dirtyFlags field is
 * shared state, guarded by synchronizing on this. Taps come back through onClick with the
 * listener's id, which navigates back, changes the selected plan, starts a purchase or opens a web
 * page.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import ui.ViewUtils;
import adapter.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import base.NavigationHost;
import callback.ClickHandler;
import callback.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.fragment.BluetoothSubFragment;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.R;

/**
 * Implements ClickHandler so each ClickListener built in the constructor calls back into onClick
 * with its own id.
 */
public final class BluetoothSubFragmentBinding extends BluetoothSubFragmentBindingBase implements ClickHandler {
   /**
    * Maps three layout view ids to slots 15 to 17 of the array that mapBindings fills, after the
    * tagged slots 0 to 14.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Each ClickListener carries the id that onClick switches on; the ids are assigned in the
    * constructor.
    */
   public final ClickListener backListener;
   public final ImageView backIcon;
   public final ClickListener buyListener;
   public final ClickListener closeListener;
   public final TextView detailText;
   public final TextView footerText;
   public final TextView headerText;
   public final RelativeLayout mediumModeRow;
   public final ClickListener mediumModeListener;
   public final TextView privacyPolicyText;
   public final ClickListener privacyListener;
   public final TextView summaryText;
   public final TextView termsOfUseText;
   public final ClickListener termsListener;
   public final TextView statusText;
   public final TextView subtitleText;
   /**
    * Bits of work awaiting a pass: 1 status, 2 plan, 4 footer, 8 subtitle, 0x10 detail, 0x20
    * summary, 0x40 header and 0x100 the initial full bind. It is read and written only while
    * holding the lock on this, and the constructor replaces the -1 start with 0x100.
    */
   public long dirtyFlags = -1L;
   public final LinearLayout highModeRow;
   public final ClickListener highModeListener;
   public final LinearLayout lowModeRow;
   public final ClickListener lowModeListener;

   static {
      VIEWS_WITH_IDS.put(R.id.anim_view, 15);
      VIEWS_WITH_IDS.put(R.id.top_view, 16);
      VIEWS_WITH_IDS.put(R.id.info_text, 17);
   }

   /**
    * Finds the layout's views and hands them on as an 18-slot array indexed by slot number.
    */
   public BluetoothSubFragmentBinding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 18, VIEWS_WITH_IDS));
   }

   /**
    * Takes each view out of the slot array by a fixed index; the indices must match the layout's
    * binding tags and VIEWS_WITH_IDS, or the casts fail.
    */
   private BluetoothSubFragmentBinding(View view, Object[] bindings) {
      super(view, (TextView)bindings[11], (ScrollView)bindings[0], (TextView)bindings[12]);
      LottieAnimationView animationView = (LottieAnimationView)bindings[15];
      TextView labelView = (TextView)bindings[17];
      FrameLayout frameLayout = (FrameLayout)bindings[16];
      // Clearing the tag removes the binding marker the layout put on each view once the view has
      // been found.
      this.buyButton.setTag((Object)null);
      this.contentScroll.setTag((Object)null);
      this.closeButton.setTag((Object)null);
      this.backIcon = (ImageView)bindings[1];
      this.backIcon.setTag((Object)null);
      this.summaryText = (TextView)bindings[10];
      this.summaryText.setTag((Object)null);
      this.privacyPolicyText = (TextView)bindings[13];
      this.privacyPolicyText.setTag((Object)null);
      this.termsOfUseText = (TextView)bindings[14];
      this.termsOfUseText.setTag((Object)null);
      this.lowModeRow = (LinearLayout)bindings[2];
      this.lowModeRow.setTag((Object)null);
      this.headerText = (TextView)bindings[3];
      this.headerText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[4];
      this.subtitleText.setTag((Object)null);
      this.mediumModeRow = (RelativeLayout)bindings[5];
      this.mediumModeRow.setTag((Object)null);
      this.statusText = (TextView)bindings[6];
      this.statusText.setTag((Object)null);
      this.detailText = (TextView)bindings[7];
      this.detailText.setTag((Object)null);
      this.highModeRow = (LinearLayout)bindings[8];
      this.highModeRow.setTag((Object)null);
      this.footerText = (TextView)bindings[9];
      this.footerText.setTag((Object)null);
      // Tags the root view with this binding so the binding can be looked up from the view.
      this.setRootTag(view);
      // These ids are what onClick receives: 1 back, 2 low, 3 medium, 4 high, 5 buy, 6 close, 7
      // privacy and 8 terms.
      this.buyListener = new ClickListener(this, 5);
      this.mediumModeListener = new ClickListener(this, 3);
      this.backListener = new ClickListener(this, 1);
      this.privacyListener = new ClickListener(this, 7);
      this.termsListener = new ClickListener(this, 8);
      this.highModeListener = new ClickListener(this, 4);
      this.lowModeListener = new ClickListener(this, 2);
      this.closeListener = new ClickListener(this, 6);
      // Sets only the initial full-bind bit under the lock. requestRebind then schedules
      // executeBindings, and because 0x100 is in every mask, that first pass reads every value and
      // attaches the listeners.
      synchronized(this) {
         this.dirtyFlags = 256L;
      }

      this.requestRebind();
   }

   /**
    * Runs after requestRebind or after a LiveData change. It computes values only for groups whose
    * dirty bits are set, then writes just those groups to their views.
    */
   @Override
   public final void executeBindings() {
      long flags;
      // Takes and clears the dirty bits in one locked step, so a change that arrives during this
      // pass sets fresh bits and leads to another pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // A null fragment leaves every LiveData null. The texts are then set to null, and the plan
      // reads as 0, which highlights the low row.
      BluetoothSubFragment fragment = this.fragment;
      String header = null;
      String status;
      Drawable highBackground;
      Drawable lowBackground;
      Drawable mediumBackground;
      String footer;
      String subtitle;
      String detail;
      String summary;
      // If no bit inside 0x1ff is set, every value stays null and none of the masked blocks below
      // writes to a view.
      if ((0x1ffL & flags) != 0L) {
         // Mask 0x181 is the status bit 1 plus 0x80 and 0x100. Every value's mask pairs its own
         // bit with those same two, so any pass carrying either of them refreshes every value.
         if ((flags & 0x181L) != 0L) {
            LiveData statusData;
            if (fragment != null) {
               statusData = fragment.statusLabel;
            } else {
               statusData = null;
            }
            // Registering under id 0 observes this LiveData and replaces any earlier one held
            // under that id; a null argument drops the observation. Changes come back to
            // onFieldChange as id 0.
            this.updateLiveDataRegistration(0, statusData);
            if (statusData != null) {
               // A LiveData that has no value yet gives a null status, which is passed on to
               // setText as is.
               status = (String) statusData.getValue();
            } else {
               status = null;
            }
         } else {
            status = null;
         }
         long planFlags = flags & 0x182L;
         if (planFlags != 0L) {
            LiveData planData;
            if (fragment != null) {
               planData = fragment.selectedPlan;
            } else {
               planData = null;
            }
            this.updateLiveDataRegistration(1, planData);
            // safeUnbox turns a null plan into 0, so an unset plan highlights the low row.
            // Example: a value of 2 makes highSelected true and lowSelected and mediumSelected
            // false.
            int plan = ViewDataBinding.safeUnbox(planData != null ? (Integer) planData.getValue() : null);
            boolean highSelected = plan == 2;
            boolean lowSelected = plan == 0;
            boolean mediumSelected = plan == 1;
            if (planFlags != 0L) {
               flags |= highSelected ? 16384L : 8192L;
            }
            if ((flags & 0x182L) != 0L) {
               flags |= lowSelected ? 4096L : 2048L;
            }
            if ((flags & 0x182L) != 0L) {
               flags |= mediumSelected ? 1024L : 512L;
            }
            // The selected plan's row gets the highlighted background.
            highBackground = highSelected ? ViewUtils.getDrawable(this.highModeRow.getContext(), R.drawable.plan_bg_selected) : ViewUtils.getDrawable(this.highModeRow.getContext(), R.drawable.plan_bg_normal);
            Context context = this.lowModeRow.getContext();
            lowBackground = lowSelected ? ViewUtils.getDrawable(context, R.drawable.plan_bg_selected) : ViewUtils.getDrawable(context, R.drawable.plan_bg_normal);
            mediumBackground = mediumSelected ? ViewUtils.getDrawable(this.mediumModeRow.getContext(), R.drawable.plan_bg_selected) : ViewUtils.getDrawable(this.mediumModeRow.getContext(), R.drawable.plan_bg_normal);
         } else {
            mediumBackground = null;
            highBackground = null;
            lowBackground = null;
         }
         // Footer, subtitle, detail, summary and header follow the same pattern as status, using
         // bits 4, 8, 0x10, 0x20 and 0x40 and registration ids 2 to 6.
         if ((flags & 0x184L) != 0L) {
            LiveData footerData;
            if (fragment != null) {
               footerData = fragment.footerLabel;
            } else {
               footerData = null;
            }
            this.updateLiveDataRegistration(2, footerData);
            if (footerData != null) {
               footer = (String) footerData.getValue();
            } else {
               footer = null;
            }
         } else {
            footer = null;
         }
         if ((flags & 0x188L) != 0L) {
            LiveData subtitleData;
            if (fragment != null) {
               subtitleData = fragment.subtitleLabel;
            } else {
               subtitleData = null;
            }
            this.updateLiveDataRegistration(3, subtitleData);
            if (subtitleData != null) {
               subtitle = (String) subtitleData.getValue();
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }
         if ((flags & 0x190L) != 0L) {
            LiveData detailData;
            if (fragment != null) {
               detailData = fragment.detailLabel;
            } else {
               detailData = null;
            }
            this.updateLiveDataRegistration(4, detailData);
            if (detailData != null) {
               detail = (String) detailData.getValue();
            } else {
               detail = null;
            }
         } else {
            detail = null;
         }
         if ((flags & 0x1a0L) != 0L) {
            LiveData summaryData;
            if (fragment != null) {
               summaryData = fragment.summaryLabel;
            } else {
               summaryData = null;
            }
            this.updateLiveDataRegistration(5, summaryData);
            if (summaryData != null) {
               summary = (String) summaryData.getValue();
            } else {
               summary = null;
            }
         } else {
            summary = null;
         }
         if ((flags & 0x1c0L) != 0L) {
            LiveData headerData;
            if (fragment != null) {
               headerData = fragment.headerLabel;
            } else {
               headerData = null;
            }
            this.updateLiveDataRegistration(6, headerData);
            // header starts null at its declaration, so it stays null when the fragment or its
            // LiveData is absent.
            if (headerData != null) {
               header = (String) headerData.getValue();
            }
         }
      } else {
         header = null;
         status = null;
         footer = null;
         mediumBackground = null;
         subtitle = null;
         detail = null;
         highBackground = null;
         lowBackground = null;
         summary = null;
      }
      // Click listeners are attached only on the initial full rebind.
      if ((0x100L & flags) != 0L) {
         this.buyButton.setOnClickListener(this.buyListener);
         this.closeButton.setOnClickListener(this.closeListener);
         this.backIcon.setOnClickListener(this.backListener);
         this.privacyPolicyText.setOnClickListener(this.privacyListener);
         this.termsOfUseText.setOnClickListener(this.termsListener);
         this.lowModeRow.setOnClickListener(this.lowModeListener);
         this.mediumModeRow.setOnClickListener(this.mediumModeListener);
         this.highModeRow.setOnClickListener(this.highModeListener);
      }
      // Each view is written only when its own bit is in this pass's flags, so a value that has
      // not changed leaves its view untouched.
      if ((0x1a0L & flags) != 0L) {
         BindingAdapters.setText(this.summaryText, summary);
      }
      // All three backgrounds are set together because one plan change moves the highlight off one
      // row and onto another.
      if ((flags & 0x182L) != 0L) {
         this.lowModeRow.setBackground(lowBackground);
         this.mediumModeRow.setBackground(mediumBackground);
         this.highModeRow.setBackground(highBackground);
      }
      if ((0x1c0L & flags) != 0L) {
         BindingAdapters.setText(this.headerText, header);
      }
      if ((0x188L & flags) != 0L) {
         BindingAdapters.setText(this.subtitleText, subtitle);
      }
      if ((flags & 0x181L) != 0L) {
         BindingAdapters.setText(this.statusText, status);
      }
      if ((0x190L & flags) != 0L) {
         BindingAdapters.setText(this.detailText, detail);
      }
      if ((flags & 0x184L) != 0L) {
         BindingAdapters.setText(this.footerText, footer);
      }
   }

   /**
    * Reports true while any dirty bit is set, which includes the initial 0x100 before the first
    * pass.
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
      boolean changed = false;
      // localFieldId is the id given to updateLiveDataRegistration. Only fieldId 0, a change to
      // the whole value, sets a dirty bit and returns true so that a rebind follows; any other
      // combination returns false.
      switch (localFieldId) {
         case 0:
            {
               LiveData data = (LiveData) object;
               return this.onChangeStatusLabel(fieldId);
            }
         case 1:
            {
               LiveData data = (LiveData) object;
               return this.onChangeSelectedPlan(fieldId);
            }
         case 2:
            {
               LiveData data = (LiveData) object;
               return this.onChangeFooterLabel(fieldId);
            }
         case 3:
            {
               LiveData data = (LiveData) object;
               return this.onChangeSubtitleLabel(fieldId);
            }
         case 4:
            {
               LiveData data = (LiveData) object;
               return this.onChangeDetailLabel(fieldId);
            }
         case 5:
            {
               LiveData data = (LiveData) object;
               return this.onChangeSummaryLabel(fieldId);
            }
         case 6:
            {
               LiveData data = (LiveData) object;
               // The header is handled inline under the same rule and sets bit 0x40.
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 0x40L;
                     changed = true;
                  }
               }
               return changed;
            }
         default:
            return false;
      }
   }

   /**
    * Sets the status bit 1 under the lock; any other field id changes nothing.
    */
   public final boolean onChangeStatusLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * sourceId is the id given to each ClickListener in the constructor. Every branch does nothing
    * when the fragment is null.
    */
   @Override
   public final void onClick(int sourceId) {
      switch (sourceId) {
         case 1:
            {
               // Back (1) and close (6) both leave the screen through the fragment's navigateBack.
               NavigationHost host = this.fragment;
               if (host != null) {
                  host.navigateBack();
               }
               break;
            }
         case 2:
            {
               // The plan rows store 0, 1 or 2 in selectedPlan. Its registration then sets dirty
               // bit 2, and the next pass moves the highlight to the tapped row.
               BluetoothSubFragment fragment = this.fragment;
               if (fragment != null) {
                  fragment.selectedPlan.setValue(0);
               }
               break;
            }
         case 3:
            {
               BluetoothSubFragment fragment = this.fragment;
               if (fragment != null) {
                  fragment.selectedPlan.setValue(1);
               }
               break;
            }
         case 4:
            {
               BluetoothSubFragment fragment = this.fragment;
               if (fragment != null) {
                  fragment.selectedPlan.setValue(2);
               }
               break;
            }
         case 5:
            {
               BluetoothSubFragment fragment = this.fragment;
               if (fragment != null) {
                  // Buy reads the current plan (0 low, 1 medium, 2 high) and passes it to the
                  // billing helper. checkNotNull throws if selectedPlan holds no value, so the
                  // fragment must give it a value before the buy button can be tapped.
                  GoogleBillUtil billUtil = fragment.getBillUtil();
                  Object plan = fragment.selectedPlan.getValue();
                  Intrinsics.checkNotNull(plan);
                  billUtil.buy(((Number) plan).intValue());
               }
               break;
            }
         case 6:
            {
               NavigationHost host = this.fragment;
               if (host != null) {
                  host.navigateBack();
               }
               break;
            }
         case 7:
            {
               Fragment host = this.fragment;
               if (host != null) {
                  // Privacy (7) and terms (8) each open a fixed address through a VIEW intent
                  // started from the fragment.
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.VIEW");
                  intent.setData(Uri.parse("https://policy.example/privacy"));
                  host.startActivity(intent);
               }
               break;
            }
         case 8:
            {
               Fragment host = this.fragment;
               if (host != null) {
                  Intent intent = new Intent();
                  intent.setAction("android.intent.action.VIEW");
                  intent.setData(Uri.parse("https://policy.example/terms"));
                  host.startActivity(intent);
               }
               break;
            }
         default:
            break;
      }
   }

   /**
    * Sets the detail bit 0x10 under the lock when the whole value changed.
    */
   public final boolean onChangeDetailLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets the footer bit 4 under the lock when the whole value changed.
    */
   public final boolean onChangeFooterLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets the summary bit 0x20 under the lock when the whole value changed.
    */
   public final boolean onChangeSummaryLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets the subtitle bit 8 under the lock when the whole value changed.
    */
   public final boolean onChangeSubtitleLabel(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets the plan bit 2, which leads the next pass to recompute all three row backgrounds.
    */
   public final boolean onChangeSelectedPlan(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }
}
