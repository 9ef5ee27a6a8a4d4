/*
 * Drives a four-tab bottom bar for MainActivity: each button navigates to one screen, the selected
 * tab's icon shows its on drawable, and the whole bar is shown or hidden from a Boolean. Two
 * LiveData values on the activity feed it: launchCount, read as the selected tab index, and
 * readyFlag, which controls visibility. executeBindings registers as observer of both. When either
 * changes, onFieldChange sets dirty bit 1 or 2, and the next executeBindings re-reads only the
 * parts whose mask is hit. Bit 8 marks the first pass, which also attaches the four click
 * listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import callback.ClickHandler;
import callback.ClickListener;

import com.braremex.finder.R;
import com.braremex.finder.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

public final class HomeBinding extends ViewDataBinding implements ClickHandler {
    public static final int DEFAULT_VALUE;
    public final LinearLayout button1;
    public final ImageView icon1;
    public final LinearLayout button2;
    public final ImageView icon2;
    public final LinearLayout button3;
    public final ImageView icon3;
    public final LinearLayout button4;
    public final ImageView icon4;
    public final LinearLayout bottomBar;
    /**
     * Bit 1 is a launchCount change, bit 2 a readyFlag change and bit 8 the first pass; bits 16 to
     * 2048 are per-pass scratch values.
     */
    public long dirtyFlags;
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public final ClickListener clickListener3;
    public final ClickListener clickListener4;
    public MainActivity activity;
    public final RelativeLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeBinding(View rootView) {
        // Two observable slots: local field 0 for launchCount and 1 for readyFlag.
        super(null, rootView, 2);
        this.dirtyFlags = -1L;
        // Ten slots: 0 is the root and 1 the bottom bar, then each button followed by its icon at
        // 2 to 9.
        Object[] bindings = ViewDataBinding.mapBindings(rootView, 10, null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        button1 = (LinearLayout) bindings[2];
        button1.setTag(null);
        icon1 = (ImageView) bindings[3];
        icon1.setTag(null);
        button2 = (LinearLayout) bindings[4];
        button2.setTag(null);
        icon2 = (ImageView) bindings[5];
        icon2.setTag(null);
        button3 = (LinearLayout) bindings[6];
        button3.setTag(null);
        icon3 = (ImageView) bindings[7];
        icon3.setTag(null);
        button4 = (LinearLayout) bindings[8];
        button4.setTag(null);
        icon4 = (ImageView) bindings[9];
        icon4.setTag(null);
        bottomBar = (LinearLayout) bindings[1];
        bottomBar.setTag(null);
        setRootTag(rootView);
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        clickListener1 = new ClickListener(this, 1);
        synchronized (this) {
            // Starting with bit 8 alone still satisfies both masks 0xd and 0xe, so the first pass
            // sets the icons, visibility and listeners together.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MainActivity activity = this.activity;
        Drawable icon3Drawable;
        Drawable icon1Drawable;
        Drawable icon2Drawable;
        boolean readyFlagValue;
        Drawable icon4Drawable;
        // Mask 0xd is bits 1, 4 and 8, and mask 0xe is bits 2, 4 and 8, so each LiveData is
        // re-read only for its own change or for the shared bits.
        if ((flags & 0xfL) != 0L) {
            if ((flags & 0xdL) != 0L) {
                LiveData launchCountLiveData = null;
                if (activity != null) {
                    launchCountLiveData = activity.launchCount;
                }
                // Registering under field 0 makes a later launchCount change arrive in
                // onFieldChange with fieldId 0.
                updateLiveDataRegistration(0, launchCountLiveData);
                // A null LiveData or null value unboxes to 0, which selects the first tab.
                int selectedTab = ViewDataBinding.safeUnbox(launchCountLiveData != null ? (Integer) launchCountLiveData.getValue() : null);
                // Example: value 2 makes thirdSelected true, so icon3 gets tab3_on and the other
                // three get their off drawables; a value outside 0 to 3 leaves all four off.
                boolean thirdSelected = selectedTab == 2;
                boolean firstSelected = selectedTab == 0;
                boolean fourthSelected = selectedTab == 3;
                boolean secondSelected = selectedTab == 1;
                if ((flags & 0xdL) != 0L) {
                    flags |= thirdSelected ? 512L : 256L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= firstSelected ? 32L : 16L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= fourthSelected ? 128L : 64L;
                }
                if ((flags & 0xdL) != 0L) {
                    flags |= secondSelected ? 2048L : 1024L;
                }
                icon3Drawable = AppCompatResources.getDrawable(this.icon3.getContext(), thirdSelected ? R.drawable.tab3_on : R.drawable.tab3_off);
                icon1Drawable = AppCompatResources.getDrawable(this.icon1.getContext(), firstSelected ? R.drawable.tab1_on : R.drawable.tab1_off);
                icon4Drawable = AppCompatResources.getDrawable(this.icon4.getContext(), fourthSelected ? R.drawable.tab4_on : R.drawable.tab4_off);
                icon2Drawable = AppCompatResources.getDrawable(this.icon2.getContext(), secondSelected ? R.drawable.tab2_on : R.drawable.tab2_off);
            } else {
                icon2Drawable = null;
                icon3Drawable = null;
                icon4Drawable = null;
                icon1Drawable = null;
            }
            if ((flags & 0xeL) != 0L) {
                LiveData readyFlagLiveData = null;
                if (activity != null) {
                    readyFlagLiveData = activity.readyFlag;
                }
                updateLiveDataRegistration(1, readyFlagLiveData);
                // A missing activity, LiveData or value becomes false for the visibility call
                // below.
                readyFlagValue = ViewDataBinding.safeUnbox(readyFlagLiveData != null ? (Boolean) readyFlagLiveData.getValue() : null);
            } else {
                readyFlagValue = false;
            }
        } else {
            icon4Drawable = null;
            icon2Drawable = null;
            icon3Drawable = null;
            readyFlagValue = false;
            icon1Drawable = null;
        }
        // Listeners are attached only on the first pass; they read activity at click time, so a
        // later activity change needs no rebind.
        if ((flags & 8L) != 0L) {
            button1.setOnClickListener(clickListener1);
            button2.setOnClickListener(clickListener2);
            button3.setOnClickListener(clickListener3);
            button4.setOnClickListener(clickListener4);
        }
        if ((flags & 0xdL) != 0L) {
            icon1.setImageDrawable(icon1Drawable);
            icon2.setImageDrawable(icon2Drawable);
            icon3.setImageDrawable(icon3Drawable);
            icon4.setImageDrawable(icon4Drawable);
        }
        if ((flags & 0xeL) != 0L) {
            ViewUtils.setVisible(bottomBar, readyFlagValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Only access 0 counts as a change and sets bit 1; any other value returns false, so no rebind
     * follows.
     */
    public final boolean markStatusDirty(int statusFlag) {
        if (statusFlag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int access) {
        // Field 0 is launchCount and field 1 is readyFlag; both accept only access 0 and set bit 1
        // or bit 2 respectively.
        if (fieldId == 0) {
            LiveData liveData = (LiveData) object;
            return markStatusDirty(access);
        } else if (fieldId == 1) {
            LiveData liveData = (LiveData) object;
            if (access != 0) {
                return false;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int clickId) {
        MainActivity activity = this.activity;
        // Click ids match the listener ids given in the constructor: 1 opens nav_bluetooth, 2
        // nav_wifi, 3 nav_guide and 4 nav_setting, each with an empty Bundle.
        switch (clickId) {
            case 1:
                // With no activity bound a tap does nothing; an activity whose navController is
                // still unset throws UninitializedPropertyAccessException.
                if (activity != null) {
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.nav_bluetooth, new Bundle(0));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                break;
            case 2:
                if (activity != null) {
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.nav_wifi, new Bundle(0));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                break;
            case 3:
                if (activity != null) {
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.nav_guide, new Bundle(0));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                break;
            case 4:
                if (activity != null) {
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.nav_setting, new Bundle(0));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
                break;
            default:
                break;
        }
    }
}
