/*
 * Holds the Bluetooth guide screen's views, a content LinearLayout and a FrameLayout container,
 * plus a public fragment reference that code outside the class can set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.braremex.finder.fragment.BluetoothGuideFragment;

public abstract class BluetoothGuideBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public BluetoothGuideFragment fragment;

  public final LinearLayout contentLayout;

  public final FrameLayout frameContainer;

  static {
    DEFAULT_FLAGS = 0;
  }

  public BluetoothGuideBinding(View view, LinearLayout contentLayout,
      FrameLayout frameContainer) {
    // Passes no binding component and reserves one local field slot for observable data.
    super(null, view, 1);
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
  }
}
