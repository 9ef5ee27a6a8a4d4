/*
 * Binds one BlueData row to its views (name, a distance line, a coloured level label, a
 * device-type icon and a signal image) and forwards a tap on the row to the presenter's click
 * callback. setVariable or setDevice stores a variable, sets its dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views those bits touch.
 * Bit 1 marks the presenter, bit 2 the device, and bit 4 the first pass, which also attaches the
 * click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import callback.ClickListener;

import com.braremex.finder.R;
import com.braremex.finder.data.BlueData;

import kotlin.jvm.internal.Intrinsics;

import presenter.DevicePresenter;

import text.Strings;

public final class DeviceItemBinding extends ViewDataBinding implements ClickHandler {
    public BlueData device;
    /**
     * Bits 1, 2 and 4 are pending changes; bits 0x8 to 0x400 are scratch flags set only inside one
     * executeBindings pass.
     */
    public long dirtyFlags;
    public final LinearLayout root;
    public DevicePresenter presenter;
    public final ClickListener clickListener;
    public final ImageView deviceIcon;
    public final TextView nameText;
    public final TextView distanceText;
    public final TextView levelText;
    public final ImageView signalIcon;

    public DeviceItemBinding(View rootView) {
        super(null, rootView, 0);
        this.dirtyFlags = -1L;
        // Seven slots: index 0 is the outer FrameLayout, 1 the clickable row, and 2 to 6 the icon,
        // the three text views and the signal image.
        Object[] bindings = ViewDataBinding.mapBindings(rootView, 7, null);
        ((FrameLayout) bindings[0]).setTag(null);
        root = (LinearLayout) bindings[1];
        root.setTag(null);
        deviceIcon = (ImageView) bindings[2];
        deviceIcon.setTag(null);
        nameText = (TextView) bindings[3];
        nameText.setTag(null);
        distanceText = (TextView) bindings[4];
        distanceText.setTag(null);
        levelText = (TextView) bindings[5];
        levelText.setTag(null);
        signalIcon = (ImageView) bindings[6];
        signalIcon.setTag(null);
        setRootTag(rootView);
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Starting with only bit 4 makes the first pass attach the listener and, because 4
            // lies in both masks 6 and 7, also fill every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits for the next rebind.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DevicePresenter presenter = this.presenter;
        BlueData device = this.device;
        String distance = null;
        String label = null;
        String name = null;
        int iconRes = 0;
        int level = 0;
        boolean isHigh = false;

        if ((flags & 7L) != 0L) {
            if (presenter != null) {
                // A presenter without a device throws here.
                Intrinsics.checkNotNullParameter(device, "data");
                distance = "approx." + device.getDis() + " m away from you";
            }
            if ((flags & 6L) != 0L) {
                String dis = null;
                if (device != null) {
                    level = device.getLevel();
                    dis = device.getDis();
                    name = device.getName();
                    iconRes = device.getIcon();
                }
                // A null device leaves level at 0, so it takes the same colour and icon path as
                // level 1.
                isHigh = level == 3;
                label = Strings.builderOf(dis).append(levelText.getResources().getString(R.string.distance_suffix)).toString();
                // Level 3 sets 0x440 and skips the next block; any other level sets 0x220 so the
                // next block picks the colour and drawable.
                flags |= isHigh ? 0x440L : 0x220L;
            }
        }
        int levelColor = 0;
        Drawable signalDrawable = null;
        if ((flags & 0x220L) != 0L) {
            // Example: level 2 gives level_medium and signal_level_2; level 1, 0 or any other
            // value except 3 gives level_strong and signal_level_1.
            boolean isMiddle = level == 2;

            if ((flags & 0x200L) != 0L) {
                flags |= isMiddle ? 0x10L : 0x8L;
            }
            if ((flags & 0x20L) != 0L) {
                flags |= isMiddle ? 0x100L : 0x80L;
            }

            if ((flags & 0x200L) != 0L) {
                levelColor = ViewDataBinding.getColorFromResource(levelText, isMiddle ? R.color.level_medium : R.color.level_strong);
            }
            if ((flags & 0x20L) != 0L) {
                signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), isMiddle ? R.drawable.signal_level_2 : R.drawable.signal_level_1);
            }
        }
        int textColor = 0;
        if ((flags & 6L) != 0L) {
            if (isHigh) {
                signalDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.signal_level_3);
            }
            // Level 3 gets signal_level_3 and the level_weak colour; otherwise the colour picked
            // above is used.
            textColor = isHigh ? ViewDataBinding.getColorFromResource(levelText, R.color.level_weak) : levelColor;
        } else {
            signalDrawable = null;
        }
        if ((flags & 4L) != 0L) {
            root.setOnClickListener(clickListener);
        }
        if ((flags & 6L) != 0L) {
            View iconView = deviceIcon;
            Intrinsics.checkNotNullParameter(iconView, "view");
            // An icon resource of 0 clears the background instead of loading a drawable.
            if (iconRes != 0) {
                iconView.setBackground(iconView.getContext().getResources().getDrawable(iconRes));
            } else {
                iconView.setBackground(null);
            }
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(levelText, label);
            levelText.setTextColor(textColor);
            signalIcon.setImageDrawable(signalDrawable);
        }
        if ((flags & 7L) != 0L) {
            // Mask 7 rewrites the distance text on presenter, device or first-pass changes;
            // without a presenter it is set to null.
            TextViewBindingAdapter.setText(distanceText, distance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int access) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 4 is the presenter and 1 the device; other ids return false so the caller
        // knows the variable was not taken.
        boolean handled = true;
        switch (variableId) {
            case 4:
                presenter = (DevicePresenter) value;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
                break;
            case 1:
                setDevice((BlueData) value);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public final void setDevice(BlueData device) {
        this.device = device;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int viewId) {
        DevicePresenter presenter = this.presenter;
        BlueData device = this.device;
        // Without a presenter a tap does nothing; with one, a null device throws before the
        // callback runs.
        if (presenter != null) {
            Intrinsics.checkNotNullParameter(device, "data");
            presenter.clickCallback.invoke(device);
        }
    }
}
