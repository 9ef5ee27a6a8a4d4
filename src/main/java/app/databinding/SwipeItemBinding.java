/*
 * Abstract binding for a row wrapped in a SwipeLayout; it carries the BlueData shown, the
 * BluePresenter handling it and the row's position, and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.braremex.finder.data.BlueData;

import presenter.BluePresenter;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public BlueData device;
    public final SwipeLayout swipeLayout;
    public BluePresenter presenter;
    public int position;

    public SwipeItemBinding(View rootView, SwipeLayout swipeLayout) {
        super(null, rootView, 0);
        this.swipeLayout = swipeLayout;
    }
}
