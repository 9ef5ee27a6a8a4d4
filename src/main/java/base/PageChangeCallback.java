/*
 * Registered on the manual's ViewPager2. Each selection sets the index on pageLiveData, and the
 * index is the only state passed on.
 */
package base;

import androidx.viewpager2.widget.ViewPager2;

import com.braremex.finder.fragment.BluetoothManualFragment;

/**
 * Passes the manual pager's selected page to the fragment's page LiveData, which the binding
 * reads to switch the header text and icons.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BluetoothManualFragment fragment;

    public PageChangeCallback(BluetoothManualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // setValue must run on the main thread, which is where ViewPager2 reports page selections.
        fragment.pageLiveData.setValue(position);
    }
}
