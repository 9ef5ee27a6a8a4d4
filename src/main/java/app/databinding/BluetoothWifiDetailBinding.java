/*
 * Binds a Wi-Fi detail screen to its fragment through three LiveData sources. ssid fills ssidText;
 * wifiData fills the title, the subtitle and the visibility flags of two icons; enable sets the
 * state icon, the action text, the action background and the colour of ssidText. Each source has
 * its own observer slot and dirty bit, which onFieldChange sets while holding the lock on this.
 * executeBindings snapshots the bits and refreshes only the view groups whose sources changed. Two
 * click listeners route to onClick: one goes back, and the other toggles enable when a
 * subscription is held or navigates to nav_sub when it is not.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import base.BaseFragment;
import callback.ClickHandler;
import callback.ClickListener;
import concurrent.TaskThread;
import tasks.FragmentTask;
import util.ViewUtils;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.fragment.BluetoothWifiDetailFragment;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.R;

public final class BluetoothWifiDetailBinding extends ViewDataBinding implements ClickHandler {
    public static final int NONE;
    public BluetoothWifiDetailFragment fragment;
    public final LinearLayout rootLayout;
    /**
     * Bits 1, 2 and 4 mark changes to ssid, wifiData and enable, and bit 16 marks the first pass
     * set by the constructor. Bit 8 is also part of every group mask below.
     */
    public long dirtyFlags;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView thirdIcon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView trailingIcon;
    public final TextView ssidText;
    public final TextView tvAction;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        NONE = 0;
    }

    public BluetoothWifiDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null));
    }

    private BluetoothWifiDetailBinding(View view, Object[] bindings) {
        // The 3 reserves three observer slots, matching the ssid, wifiData and enable
        // registrations.
        super(null, view, 3);
        rootLayout = (LinearLayout) bindings[0];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        primaryIcon = (ImageView) bindings[1];
        primaryIcon.setTag(null);
        secondaryIcon = (ImageView) bindings[2];
        secondaryIcon.setTag(null);
        thirdIcon = (ImageView) bindings[3];
        thirdIcon.setTag(null);
        title = (TextView) bindings[4];
        title.setTag(null);
        subtitle = (TextView) bindings[5];
        subtitle.setTag(null);
        trailingIcon = (ImageView) bindings[6];
        trailingIcon.setTag(null);
        ssidText = (TextView) bindings[7];
        ssidText.setTag(null);
        tvAction = (TextView) bindings[8];
        tvAction.setTag(null);
        setRootTag(view);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 16 sits inside every group mask, so the first pass reads all three sources and
            // attaches both listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Starts true so that any device type other than 2, including a missing one, gives true
        // for thirdIcon.
        boolean notTypeTwo = true;
        boolean isTypeTwo = false;
        long dirty;
        // Snapshot and clear under the lock, so a change reported during this pass is kept for the
        // next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BluetoothWifiDetailFragment fragment = this.fragment;
        Boolean missingEnable = null;
        String name;
        String address;
        Drawable actionBackground;
        String actionText;
        int ssidColor;
        Drawable stateIcon;
        String ssidValue;
        // Masks 0x19, 0x1a and 0x1c each pair one source bit with bits 8 and 16, so a change to
        // one source reloads only that source's values.
        if ((0x1fL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                LiveData ssid;
                if (fragment != null) {
                    ssid = fragment.ssid;
                } else {
                    ssid = null;
                }
                // Slot 0 observes ssid; its changes come back through onFieldChange and
                // onChangeSsid as bit 1.
                updateLiveDataRegistration(0, ssid);
                if (ssid != null) {
                    ssidValue = (String) ssid.getValue();
                } else {
                    ssidValue = null;
                }
            } else {
                ssidValue = null;
            }
            if ((dirty & 0x1aL) != 0L) {
                LiveData wifiData;
                if (fragment != null) {
                    wifiData = fragment.wifiData;
                } else {
                    wifiData = null;
                }
                updateLiveDataRegistration(1, wifiData);
                WifiData data;
                if (wifiData != null) {
                    data = (WifiData) wifiData.getValue();
                } else {
                    data = null;
                }
                String ipAddress;
                Integer deviceType;
                if (data != null) {
                    ipAddress = data.getIpAddress();
                    deviceType = data.getDeviceType();
                    name = data.getName();
                } else {
                    name = null;
                    ipAddress = null;
                    deviceType = null;
                }
                // The subtitle is the format resource filled in with the IP address.
                address = String.format(subtitle.getResources().getString(R.string.wifi_ip_format), ipAddress);
                // Type 2 gives isTypeTwo true and notTypeTwo false. Type 1, or a null type unboxed
                // to 0, gives the reverse, so in this branch the two icons get opposite flags.
                int type = ViewDataBinding.safeUnbox(deviceType);
                if (type == 2) {
                    isTypeTwo = true;
                } else {
                    isTypeTwo = false;
                }
                if (type == 2) {
                    notTypeTwo = false;
                }
            } else {
                address = null;
                name = null;
                notTypeTwo = false;
                isTypeTwo = false;
            }
            long enableDirty = dirty & 0x1cL;
            if (enableDirty != 0L) {
                LiveData enable;
                if (fragment != null) {
                    enable = fragment.enable;
                } else {
                    enable = null;
                }
                updateLiveDataRegistration(2, enable);
                // A missing enable LiveData or value unboxes to false, which picks the off text,
                // off icon, off background and the level_weak colour.
                boolean enabled = ViewDataBinding.safeUnbox(enable != null ? (Boolean) enable.getValue() : missingEnable);
                if (enableDirty != 0L) {
                    dirty |= enabled ? 5440L : 2720L;
                }
                actionText = tvAction.getResources().getString(enabled ? R.string.wifi_action_on : R.string.wifi_action_off);
                stateIcon = ViewUtils.getDrawable(trailingIcon.getContext(), enabled ? R.drawable.wifi_state_on : R.drawable.wifi_state_off);
                actionBackground = ViewUtils.getDrawable(tvAction.getContext(), enabled ? R.drawable.action_bg_on : R.drawable.action_bg_off);
                TextView colorView;
                int colorRes;
                if (enabled) {
                    colorView = this.ssidText;
                    colorRes = R.color.state_on;
                } else {
                    colorView = this.ssidText;
                    colorRes = R.color.level_weak;
                }
                ssidColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            } else {
                actionText = null;
                actionBackground = null;
                stateIcon = null;
                ssidColor = 0;
            }
        } else {
            stateIcon = null;
            actionText = null;
            address = null;
            actionBackground = null;
            name = null;
            ssidValue = null;
            notTypeTwo = false;
            ssidColor = 0;
        }
        // Among the methods of this class, only the constructor sets bit 16, so both listeners are
        // attached once.
        if ((dirty & 0x10L) != 0L) {
            primaryIcon.setOnClickListener(mCallback1);
            tvAction.setOnClickListener(mCallback2);
        }
        // Each view group is written only when its own source bit, or bit 8 or 16, is dirty, using
        // the values computed above.
        if ((0x1aL & dirty) != 0L) {
            ViewUtils.setGone(secondaryIcon, isTypeTwo);
            ViewUtils.setGone(thirdIcon, notTypeTwo);
            BindingAdapters.setText(title, name);
            BindingAdapters.setText(subtitle, address);
        }
        if ((0x1cL & dirty) != 0L) {
            trailingIcon.setImageDrawable(stateIcon);
            this.ssidText.setTextColor(ssidColor);
            BindingAdapters.setText(tvAction, actionText);
            tvAction.setBackground(actionBackground);
        }
        if ((0x19L & dirty) != 0L) {
            BindingAdapters.setText(this.ssidText, ssidValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeWifiData(fieldId);
        }
        return onChangeSsid(fieldId);
    }

    /**
     * Marks the wifiData group (bit 2) for the next pass; any other fieldId is ignored.
     */
    public final boolean onChangeWifiData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BluetoothWifiDetailFragment fragment = this.fragment;
                if (fragment != null) {
                    // Expects googleBill and enable to hold values, since both are cast and the
                    // current enable value is unboxed. Without a subscription the fragment
                    // navigates to nav_sub and enable is left as it was.
                    if (((GoogleBillUtil) fragment.googleBill.getValue()).isHaveSub()) {
                        LiveData enable = fragment.enable;
                        Object current = enable.getValue();
                        // setValue flips the state and, through observer slot 2, sets bit 4, so
                        // the next pass redraws the action text, icon, background and colour.
                        enable.setValue(!(Boolean) current);
                        Object updated = enable.getValue();
                        // Reads the value back after the flip. True starts a FragmentTask on a new
                        // TaskThread; false destroys the fragment's process if there is one.
                        if ((Boolean) updated) {
                            FragmentTask task = new FragmentTask(6, fragment);
                            new TaskThread(0, task).start();
                        } else {
                            Process process = fragment.process;
                            if (process != null) {
                                process.destroy();
                            }
                        }
                    } else {
                        fragment.navigate(R.id.nav_sub);
                    }
                }
            }
        } else {
            BaseFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.onBackClick();
            }
        }
    }

    public final boolean onChangeSsid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
