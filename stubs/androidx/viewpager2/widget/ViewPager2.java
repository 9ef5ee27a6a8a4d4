// Stands for androidx.viewpager2.widget.ViewPager2 (viewpager2 AAR): a FrameLayout with one page per
// adapter position, the current one shown; setCurrentItem or a horizontal fling changes the page and
// tells the registered callbacks (k = mExternalPageChangeCallbacks, k.b = its list) onPageSelected.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;


public class ViewPager2 extends FrameLayout {
    /** ViewPager2.OnPageChangeCallback. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    /** CompositeOnPageChangeCallback: hands each call on to every callback in b. */
    public static final class CompositeOnPageChangeCallback extends OnPageChangeCallback {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();

        @Override
        public void onPageSelected(int position) {
            // Iterating a copy lets callbacks change b mid-dispatch; androidx's composite throws
            // IllegalStateException on such a change.
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageSelected(position);
            }
        }
    }

    public final CompositeOnPageChangeCallback k = new CompositeOnPageChangeCallback();
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private final Runnable onChanged = this::bindAll;
    private final GestureDetector flingDetector;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.observe(this.adapter, adapter, onChanged);
        this.adapter = adapter;
        currentItem = 0;
        bindAll();
    }

    /** Shows page item (kept within the adapter's range) and tells the callbacks when it changed. */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, count - 1));
        if (target == currentItem) {
            return;
        }
        currentItem = target;
        // The page switches at once by visibility, while androidx's setCurrentItem(int) scrolls
        // smoothly to it.
        showCurrent();
        k.onPageSelected(target);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return flingDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void bindAll() {
        int count = RecyclerView.bindAll(this, adapter);
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? View.VISIBLE : View.GONE);
        }
    }
}
