/*
 * Concrete binding for the list screen that wires an icon and a label to click handlers calling
 * onActionClick or onLabelClick on the bound fragment, and binds nothing else. Views come from a
 * four-slot map. Bit 2, set by the constructor, triggers the pass that attaches both listeners.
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

import com.braremex.finder.fragment.BluetoothWifiListFragment;
import com.braremex.finder.R;

public final class WifiListItemBinding extends WifiListBinding implements ClickHandler {
    public long dirtyFlags;
    public final ImageView iconView;
    public final ClickListener labelClickListener;
    public final TextView labelView;
    public final ClickListener iconClickListener;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Places recycler_view at slot 3, where the constructor reads the RecyclerView.
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public WifiListItemBinding(View rootView) {
        // Mapping runs in a separate constructor so that the container and recycler can be passed
        // to the superclass constructor, which Java requires to be the first call.
        this(rootView, ViewDataBinding.mapBindings(rootView, 4, VIEW_IDS));
    }

    private WifiListItemBinding(View rootView, Object[] objects) {
        super(rootView, (LinearLayout) objects[0], (RecyclerView) objects[3]);
        this.dirtyFlags = -1L;
        container.setTag(null);
        iconView = (ImageView) objects[1];
        iconView.setTag(null);
        labelView = (TextView) objects[2];
        labelView.setTag(null);
        setRootTag(rootView);
        // Listener id 2 goes to the label and id 1 to the icon; onClick switches on these ids.
        labelClickListener = new ClickListener(this, 2);
        iconClickListener = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            iconView.setOnClickListener(iconClickListener);
            labelView.setOnClickListener(labelClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int access) {
        return false;
    }

    @Override
    public final void onClick(int viewId) {
        BluetoothWifiListFragment fragment;
        switch (viewId) {
            case 1:
                fragment = this.fragment;
                // With no fragment bound, a tap is ignored.
                if (fragment != null) {
                    fragment.onActionClick();
                    return;
                }
                return;
            // A label tap runs only onLabelClick; an icon tap runs only onActionClick.
            case 2:
                fragment = this.fragment;
                if (fragment != null) {
                    fragment.onLabelClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
