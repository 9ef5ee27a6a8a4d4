/*
 * Binds the list screen's header buttons: the close image and the refresh text each get a
 * ClickListener whose id comes back to onClick, which forwards the tap to the fragment reference
 * held in the base class. Only the constructor sets the single dirty bit, 2, so executeBindings
 * attaches both listeners once and later passes change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import callback.ClickListener;
import navigation.NavigationHost;

import com.braremex.finder.R;

public final class BluetoothListBinding extends FragmentListBinding implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ClickListener refreshListener;
    public final ClickListener closeListener;
    public final ImageView closeButton;
    public final TextView refreshButton;
    
    /**
     * recycler_view has no binding tag, so this map places it at slot 3; slots 0 to 2 hold the
     * tagged header, close and refresh views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 3);
    }
    
    public BluetoothListBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, BluetoothListBinding.sViewsWithIds));
    }
    
    private BluetoothListBinding(final View view, final Object[] bindings) {
        super(view, (LinearLayout)bindings[0], (RecyclerView)bindings[3]);
        this.headerView.setTag((Object)null);
        this.closeButton = (ImageView)bindings[1];
        this.closeButton.setTag((Object)null);
        this.refreshButton = (TextView)bindings[2];
        this.refreshButton.setTag((Object)null);
        this.setRootTag(view);
        this.closeListener = new ClickListener(this, 1);
        this.refreshListener = new ClickListener(this, 2);
        synchronized (this) {
            // Replaces the initial -1 with bit 2 alone, the listener bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            this.closeButton.setOnClickListener((View.OnClickListener)this.closeListener);
            this.refreshButton.setOnClickListener((View.OnClickListener)this.refreshListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void onClick(final int n) {
        switch (n) {
            default: {
                return;
            }
            case 1: {
                final NavigationHost fragment = this.fragment;
                if (fragment != null) {
                    fragment.close();
                    return;
                }
                return;
            }
            case 2: {
                final NavigationHost fragment2 = this.fragment;
                if (fragment2 != null) {
                    fragment2.refresh();
                    return;
                }
                return;
            }
        }
    }
}
