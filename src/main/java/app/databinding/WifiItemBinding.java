/*
 * Binds one Wi-Fi entry row: setDevice stores a WifiData, sets bit 2 and requests a rebind, and
 * executeBindings fills the type icon, name and IP text from it. Taps on the inner row layout go
 * through a single ClickListener to onClick, which hands the current device to
 * presenter.onItemClick. The presenter is read only at tap time, so setting it (bit 1) changes
 * nothing on screen.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.R;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import presenter.WifiPresenter;
import ui.ViewUtils;

public final class WifiItemBinding extends ViewDataBinding implements ClickHandler {
  public WifiData device;

  public long mDirtyFlags = -1L;

  public WifiPresenter presenter;

  public final ClickListener m_cb0;

  /**
   * The clickable inner layout; slot 0 of bindings is the outer FrameLayout, which gets no
   * listener.
   */
  public final LinearLayout m_root;

  public final ImageView typeIcon;

  public final TextView nameText;

  public final TextView ipText;

  public WifiItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 5, null));
  }

  private WifiItemBinding(View root, Object[] bindings) {
    super(null, root, 0);
    ((FrameLayout)(bindings[0])).setTag(null);
    LinearLayout linearLayout_0 = ((LinearLayout)(bindings[1]));
    this.m_root = linearLayout_0;
    linearLayout_0.setTag(null);
    ImageView imageView_0 = ((ImageView)(bindings[2]));
    this.typeIcon = imageView_0;
    imageView_0.setTag(null);
    TextView textView_0 = ((TextView)(bindings[3]));
    this.nameText = textView_0;
    textView_0.setTag(null);
    TextView textView_1 = ((TextView)(bindings[4]));
    this.ipText = textView_1;
    textView_1.setTag(null);
    setRootTag(root);
    m_cb0 = new ClickListener(this, 1);
    synchronized (this) {
      // Only bit 4, the listener bit, is set, but the 0x6 mask includes it, so the first pass also
      // shows wifi_type_0 and null texts from the unset device.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WifiData device = this.device;

    Integer deviceDeviceType = null;
    String deviceIpAddress = null;
    String deviceName = null;
    boolean deviceTypeEqualTo0 = false;
    Drawable typeIconDrawable = null;

    // Mask 0x6 is the device bit plus the initial bit; a presenter change (bit 1) skips this
    // block.
    if ((dirtyFlags & 0x6L) != 0) {
      if (device != null) {
        // read device.deviceType
        deviceDeviceType = device.getDeviceType();
        // read device.name
        deviceName = device.getName();
        // read device.ipAddress
        deviceIpAddress = device.getIpAddress();
      }
      // read device.deviceType == 0
      deviceTypeEqualTo0 = ViewDataBinding.safeUnbox(deviceDeviceType) == 0;
      if ((dirtyFlags & 0x6L) != 0) {
        // Bits 0x10 and 0x8 only record the branch taken; nothing reads them.
        dirtyFlags |= deviceTypeEqualTo0 ? 0x10L : 0x8L;
      }

      typeIconDrawable = ViewUtils.getDrawable(this.typeIcon.getContext(), deviceTypeEqualTo0 ? R.drawable.wifi_type_0 : R.drawable.wifi_type_other);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Bit 4 is set only in the constructor, so the listener is attached once.
      this.m_root.setOnClickListener((View.OnClickListener)this.m_cb0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.typeIcon.setImageDrawable(typeIconDrawable);
      BindingAdapters.setText(this.nameText, deviceName);
      BindingAdapters.setText(this.ipText, deviceIpAddress);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids: 4 is the presenter and 1 the device; any other id returns false.
    if (4 == variableId) {
      this.presenter = (WifiPresenter) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else if (1 == variableId) {
      setDevice((WifiData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setDevice(@Nullable WifiData device) {
    this.device = device;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void onClick(int callbackId) {
    // callbackId is not checked because m_cb0 is the only listener; the device is passed on as it
    // is, null if none was set.
    final WifiPresenter presenter = this.presenter;
    final WifiData device = this.device;
    if ((presenter) != null) {
      presenter.onItemClick.invoke(device);
    }
  }
}
