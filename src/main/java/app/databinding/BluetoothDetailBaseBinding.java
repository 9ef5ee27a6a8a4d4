/*
 * Abstract view binding that holds a bound BluetoothViewModel and five views from one layout: an
 * animation view, a linear layout, a frame layout, a relative layout and a list. Subclasses pass
 * the views to the constructor, which stores them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel.BluetoothViewModel;

public abstract class BluetoothDetailBaseBinding extends ViewDataBinding {

   public static final int sDefaultIndex;
   /**
    * Not set by the constructor, so it stays null until something assigns it.
    */
   public BluetoothViewModel viewModel;
   public final LottieAnimationView lottieView;
   public final LinearLayout container;
   public final FrameLayout frameLayout;
   public final RelativeLayout relativeLayout;
   public final RecyclerView recyclerView;


   static {
      sDefaultIndex = 0;
   }

   public BluetoothDetailBaseBinding(View view, LottieAnimationView lottieView, LinearLayout container, FrameLayout frameLayout, RelativeLayout relativeLayout, RecyclerView recyclerView) {
      // No binding component is passed, and the 2 reserves two local field ids for observed
      // values.
      super(null, view, 2);
      this.lottieView = lottieView;
      this.container = container;
      this.frameLayout = frameLayout;
      this.relativeLayout = relativeLayout;
      this.recyclerView = recyclerView;
   }
}
