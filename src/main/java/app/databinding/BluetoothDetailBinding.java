/*
 * Abstract data-binding base for a Bluetooth detail layout: it stores the Lottie animation view,
 * content layout and icon image passed in by a subclass, plus a settable reference to the detail
 * fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.fragment.BluetoothDetailFragment;

public abstract class BluetoothDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public BluetoothDetailFragment fragment;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView iconView;

  public BluetoothDetailBinding(View localView, LottieAnimationView animationView_,
      LinearLayout contentView_, ImageView iconView_) {
    // Following the ViewDataBinding constructor, null is the binding component and 8 the count of
    // observed local fields.
    super(null, localView, 8);
    this.animationView = animationView_;
    this.contentView = contentView_;
    this.iconView = iconView_;
  }
}
