/*
 * Concrete container binding with no variables or observables, so executeBindings has nothing to
 * apply and only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.braremex.finder.R;

public final class PlaceholderBinding extends ContainerBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps top_view to binding slot 1, so a mapBindings call given this table finds that view
        // by its id.
        VIEW_IDS.put(R.id.top_view, 1);
    }

    public PlaceholderBinding(View rootView, FrameLayout frameLayout) {
        super(rootView, frameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int statusFlag, Object object, int access) {
        return false;
    }
}
