/*
 * Toggles two containers from an Integer count: setVariable with id 2 stores the count, sets bit 2
 * and requests a rebind, and executeBindings then shows or hides each container from a snapshot of
 * the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import presenter.StatePresenter;
import ui.ViewUtils;

public final class ListStateBinding extends ViewDataBinding {
  public Integer count;

  public long mDirtyFlags = -1L;

  public final LinearLayout emptyContainer;

  public final LinearLayout contentContainer;

  public ListStateBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, null));
  }

  private ListStateBinding(View root, Object[] bindings) {
    super(null, root, 0);
    ((ScrollView)(bindings[0])).setTag(null);
    LinearLayout linearLayout_0 = ((LinearLayout)(bindings[1]));
    this.emptyContainer = linearLayout_0;
    linearLayout_0.setTag(null);
    this.contentContainer = ((LinearLayout)(bindings[2]));
    this.contentContainer.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 4 lies inside the 0x6 mask, so the first pass runs while count is still null.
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
    Integer count = this.count;
    boolean countEqualTo1 = false;
    boolean countEqualTo0 = false;

    // safeUnbox turns null into 0, so an unset count matches the 0 case. Example: count 1 shows
    // emptyContainer and hides contentContainer; 0 or null does the reverse; 5 hides both.
    if ((dirtyFlags & 0x6L) != 0) {
      // read count == 1
      countEqualTo1 = ViewDataBinding.safeUnbox(count) == 1;
      // read count == 0
      countEqualTo0 = ViewDataBinding.safeUnbox(count) == 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewUtils.setVisible(this.emptyContainer, countEqualTo1);
      ViewUtils.setVisible(this.contentContainer, countEqualTo0);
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
    // Id 4 is accepted and returns true, but nothing is stored or marked dirty; a value of another
    // type throws ClassCastException.
    if (4 == variableId) {
      // only type-checked, the layout does not use it
      StatePresenter listener = (StatePresenter) variable;
    }
    else if (2 == variableId) {
      this.count = (Integer) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      // An unknown id returns false, telling the caller the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }
}
