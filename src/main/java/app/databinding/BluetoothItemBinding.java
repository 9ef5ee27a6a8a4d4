/*
 * Binds one swipeable Bluetooth device row and sends its taps back to the presenter. Setters for
 * presenter, device and position each set a dirty bit and request a rebind; executeBindings takes
 * and clears the bits under the object lock and recomputes only the texts, colours and icons that
 * depend on them. The status label and its text come from the presenter's selectedMacs list, which
 * onClick also edits before calling presenter.onItemAction. Once a presenter is set, both the bind
 * and the selection-click paths call device.getMac(), so a device must be set with it.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.braremex.finder.data.BlueData;
import com.braremex.finder.R;

import java.util.List;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import presenter.BluePresenter;
import text.Strings;
import ui.ViewUtils;

public final class BluetoothItemBinding extends SwipeItemBinding implements ClickHandler {
    // dirty bits: 1 presenter, 2 device, 4 position, 8 click listeners
    public long mDirtyFlags = -1L;
    /**
     * Id 1, attached to contentArea; onClick uses it to toggle the row's selection.
     */
    public final ClickListener selectListener;
    /**
     * Id 2, attached to deleteArea; onClick uses it to report action code 1.
     */
    public final ClickListener actionListener;
    public final FrameLayout contentArea;
    public final LinearLayout deleteArea;
    public final ImageView iconView;
    public final ImageView levelIcon;
    public final TextView distanceText;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView statusText;
    
    /**
     * Slots 0 to 8 of the bindings array come from the layout's binding tags; this map puts the
     * untagged swipe_layout at slot 9, which is why mapBindings is asked for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.swipe_layout, 9);
    }
    
    public BluetoothItemBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, BluetoothItemBinding.sViewsWithIds));
    }
    
    private BluetoothItemBinding(final View view, final Object[] bindings) {
        // Slot 9 holds the SwipeLayout and goes to the base constructor rather than to a field
        // here.
        super(view, (SwipeLayout)bindings[9]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.statusText = (TextView)bindings[1];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.statusText.setTag((Object)null);
        this.contentArea = (FrameLayout)bindings[2];
        this.contentArea.setTag((Object)null);
        this.deleteArea = (LinearLayout)bindings[3];
        this.deleteArea.setTag((Object)null);
        this.iconView = (ImageView)bindings[4];
        this.iconView.setTag((Object)null);
        this.nameText = (TextView)bindings[5];
        this.nameText.setTag((Object)null);
        this.distanceText = (TextView)bindings[6];
        this.distanceText.setTag((Object)null);
        this.levelText = (TextView)bindings[7];
        this.levelText.setTag((Object)null);
        this.levelIcon = (ImageView)bindings[8];
        this.levelIcon.setTag((Object)null);
        this.setRootTag(view);
        this.selectListener = new ClickListener(this, 1);
        this.actionListener = new ClickListener(this, 2);
        synchronized (this) {
            // Replaces the initial -1 with bit 8 only, yet the first pass still runs every block
            // because the 0xF, 0xB and 0xA masks all include 8: with no presenter or device, the
            // row gets the not-selected text, a null distance, a hidden status, a cleared icon and
            // the level-0 styling.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Reading and zeroing the bits under the same lock the setters use means a bit set during
        // a pass is kept for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BluePresenter presenter = this.presenter;
        final BlueData device = this.device;
        int position = this.position;
        // Starts at 1 and is cleared in the level block unless the level equals 2.
        int isMedium = 1;
        String cDis;
        String sts;
        int mLevel;
        int isHigh;
        String levelInfo;
        boolean showStatus;
        String bName;
        int icon;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xB covers the presenter, device and listener bits, which drive the selected or
            // not-selected text and the distance line.
            final long presenterDeviceFlags = mDirtyFlags & 0xBL;
            if (presenterDeviceFlags != 0x0L) {
                boolean iSelect;
                if (presenter != null) {
                    // The distance line needs a presenter as well as a device; with a device
                    // alone, cDis stays null.
                    cDis = "approx." + device.getDis() + " m away from you";
                    iSelect = presenter.selectedMacs.contains(device.getMac());
                } else {
                    cDis = null;
                    iSelect = false;
                }
                if (presenterDeviceFlags != 0x0L) {
                    // Bits 0x800 and 0x400 only record which branch was taken; nothing below reads
                    // them.
                    mDirtyFlags |= iSelect ? 0x800L : 0x400L;
                }
                final Resources resources;
                final int statusRes;
                if (iSelect) {
                    resources = this.statusText.getResources();
                    statusRes = R.string.status_selected;
                } else {
                    resources = this.statusText.getResources();
                    statusRes = R.string.status_not_selected;
                }
                sts = resources.getString(statusRes);
            } else {
                cDis = null;
                sts = null;
            }
            // Mask 0xA covers the device and listener bits, which drive the name, icon, level text
            // and level styling.
            final long deviceFlags = mDirtyFlags & 0xAL;
            if (deviceFlags != 0x0L) {
                final String dis;
                if (device != null) {
                    mLevel = device.getLevel();
                    dis = device.getDis();
                    bName = device.getName();
                    icon = device.getIcon();
                } else {
                    // Without a device, level 0 and icon 0 carry on, giving the third level style
                    // and a cleared icon background.
                    mLevel = 0;
                    dis = null;
                    bName = null;
                    icon = 0;
                }
                if (mLevel == 3) {
                    isHigh = 1;
                } else {
                    isHigh = 0;
                }
                // The level line is the device's distance text followed by the distance_suffix
                // string.
                levelInfo = Strings.builderOf(dis).append(this.levelText.getResources().getString(R.string.distance_suffix)).toString();
                if (deviceFlags != 0x0L) {
                    if (isHigh != 0) {
                        // 0x2020 sends level 3 past the medium block to the weak colour and
                        // signal_level_3 set further down; 0x1010 sends every other level through
                        // the medium block.
                        mDirtyFlags |= 0x2020L;
                    } else {
                        mDirtyFlags |= 0x1010L;
                    }
                }
            } else {
                levelInfo = null;
                mLevel = 0;
                isHigh = 0;
                bName = null;
                icon = 0;
            }
            // The status heads each group of the sorted list. With items A, B, C at positions 0 to
            // 2 and A, B selected: A shows it because it is at position 0, B hides it because it is
            // selected past position 0, and C shows it because B before it is selected.
            if (presenter != null) {
                // This branch calls device.getMac() with no null check, so a bound presenter needs
                // a bound device.
                final String mac = device.getMac();
                final List<String> selectedMacs = presenter.selectedMacs;
                if (selectedMacs.contains(mac)) {
                    showStatus = position == 0;
                } else if (position != 0) {
                    // Only the local copy is decremented, to look up the previous row; the
                    // position field keeps its value.
                    position--;
                    // presenter.items must hold a BlueData at the previous position, since the
                    // element is cast before its MAC is read.
                    showStatus = selectedMacs.contains(((BlueData) presenter.items.get(position)).getMac());
                } else {
                    showStatus = true;
                }
            } else {
                showStatus = false;
            }
        } else {
            showStatus = false;
            levelInfo = null;
            bName = null;
            icon = 0;
            mLevel = 0;
            cDis = null;
            sts = null;
            isHigh = 0;
        }
        int levelColor;
        Drawable drawable;
        // Only non-high levels reach here. Example: level 2 keeps isMedium at 1, giving
        // level_medium and signal_level_2; level 1 or 0 gives level_strong and signal_level_1.
        if ((mDirtyFlags & 0x1010L) != 0x0L) {
            if (mLevel != 2) {
                isMedium = 0;
            }
            if ((mDirtyFlags & 0x1000L) != 0x0L) {
                // Like 0x800 and 0x400, bits 0x40 to 0x200 only note which resource was chosen.
                mDirtyFlags |= isMedium != 0 ? 0x80L : 0x40L;
            }
            if ((mDirtyFlags & 0x10L) != 0x0L) {
                mDirtyFlags |= isMedium != 0 ? 0x200L : 0x100L;
            }
            levelColor = (mDirtyFlags & 0x1000L) != 0x0L ? ViewDataBinding.getColorFromResource(this.levelText, isMedium != 0 ? R.color.level_medium : R.color.level_strong) : 0;
            if ((mDirtyFlags & 0x10L) != 0x0L) {
                drawable = ViewUtils.getDrawable(this.levelIcon.getContext(), isMedium != 0 ? R.drawable.signal_level_2 : R.drawable.signal_level_1);
            } else {
                drawable = null;
            }
        } else {
            levelColor = 0;
            drawable = null;
        }
        final long deviceBindFlags = mDirtyFlags & 0xAL;
        int textColor;
        if (deviceBindFlags != 0x0L) {
            // Level 3 replaces the null drawable left by the skipped medium block with
            // signal_level_3, and its text takes level_weak.
            if (isHigh != 0) {
                drawable = ViewUtils.getDrawable(this.levelIcon.getContext(), R.drawable.signal_level_3);
            }
            textColor = isHigh != 0 ? ViewDataBinding.getColorFromResource(this.levelText, R.color.level_weak) : levelColor;
        } else {
            textColor = 0;
            drawable = null;
        }
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Any of the four bits reaches this call, so a position-only change (bit 4) updates
            // nothing but the status visibility.
            ViewUtils.setVisible(this.statusText, showStatus);
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            BindingAdapters.setText(this.statusText, sts);
            BindingAdapters.setText(this.distanceText, cDis);
        }
        // Bit 8 is set only in the constructor, so the listeners are attached once.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.contentArea.setOnClickListener((View.OnClickListener)this.selectListener);
            this.deleteArea.setOnClickListener((View.OnClickListener)this.actionListener);
        }
        if (deviceBindFlags != 0x0L) {
            final View iconView = this.iconView;
            // icon is a drawable resource id: 0 means none, so the background is cleared instead
            // of being looked up.
            if (icon != 0) {
                iconView.setBackground(iconView.getContext().getResources().getDrawable(icon));
            }
            else {
                iconView.setBackground((Drawable)null);
            }
            BindingAdapters.setText(this.nameText, bName);
            BindingAdapters.setText(this.levelText, levelInfo);
            this.levelText.setTextColor(textColor);
            this.levelIcon.setImageDrawable(drawable);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (4 == n) {
            this.presenter = (BluePresenter)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        if (1 == n) {
            this.setDevice((BlueData)o);
            return true;
        }
        if (3 == n) {
            // The value is unboxed to int, so it must be a non-null Integer.
            this.setSelectedCount((Integer)o);
            return true;
        }
        return false;
    }
    
    /**
     * Each setter stores its value, sets its bit under the lock, notifies listeners with the same
     * id and then schedules executeBindings.
     */
    public final void setDevice(final BlueData device) {
        this.device = device;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    
    public final void setSelectedCount(final int position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
    
    @Override
    public final void onClick(final int n) {
        switch (n) {
            case 2: {
                final BluePresenter presenter = this.presenter;
                final BlueData device = this.device;
                if (presenter != null) {
                    // Action code 1 reports the deleteArea tap; code 0 below reports a selection
                    // toggle.
                    presenter.onItemAction.invoke(device, 1);
                    return;
                }
                return;
            }
            case 1: {
                final BluePresenter presenter2 = this.presenter;
                final BlueData device2 = this.device;
                if (presenter2 == null) {
                    return;
                }
                final SwipeLayout swipeLayout = this.swipeLayout;
                // The swipe layout is closed before the selection changes.
                swipeLayout.close(true);
                final String mac = device2.getMac();
                final List<String> selectedMacs = presenter2.selectedMacs;
                // Toggle: a listed MAC is removed (a String argument picks List.remove(Object),
                // not the index overload) and an unlisted one is added, so this path never lists a
                // MAC twice. No dirty bit is set here, so the row's status changes only after a
                // later setter call.
                if (selectedMacs.contains(mac)) {
                    selectedMacs.remove(device2.getMac());
                    presenter2.onItemAction.invoke(device2, 0);
                    return;
                }
                selectedMacs.add(device2.getMac());
                presenter2.onItemAction.invoke(device2, 0);
                return;
            }
        }
    }
}
