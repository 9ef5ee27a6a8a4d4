/*
 * Abstract binding base for the list layout: it keeps the header layout and recycler view handed
 * in by the subclass, plus a fragment reference that subclass click handlers read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.finder.fragment.BluetoothListFragment;

public abstract class FragmentListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  public BluetoothListFragment fragment;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentListBinding(View localView, LinearLayout headerView_, RecyclerView recyclerView_) {
    // Null binding component and no observed local fields.
    super(null, localView, 0);
    this.headerView = headerView_;
    this.recyclerView = recyclerView_;
  }
}
