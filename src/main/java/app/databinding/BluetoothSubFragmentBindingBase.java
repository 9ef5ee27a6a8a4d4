/*
 * Base class for the subscription screen binding. It keeps the buy button, the close button, the
 * scrolling root and the fragment that the subclass reads its LiveData and click targets from.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braremex.finder.fragment.BluetoothSubFragment;

public abstract class BluetoothSubFragmentBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public BluetoothSubFragment fragment;

  public final TextView buyButton;

  public final ScrollView contentScroll;

  public final TextView closeButton;

  static {
    DEFAULT_FLAGS = 0;
  }

  public BluetoothSubFragmentBindingBase(View view, TextView buyButton, ScrollView contentScroll,
      TextView closeButton) {
    // Reserves seven local field slots, which match the ids 0 to 6 under which the subclass
    // registers its LiveData.
    super(null, view, 7);
    this.buyButton = buyButton;
    this.contentScroll = contentScroll;
    this.closeButton = closeButton;
  }
}
