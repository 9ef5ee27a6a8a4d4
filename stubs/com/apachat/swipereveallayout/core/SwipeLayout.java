// Stands for SwipeRevealLayout's SwipeLayout: a FrameLayout whose top (last) child slides left to
// reveal the child beneath it. A leftward fling opens it, a rightward one closes it; e(animated) =
// close(animated).
package com.apachat.swipereveallayout.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private static final long ANIMATION_MS = 200;
    private final GestureDetector flingDetector;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            }
        });
    }

    public void open(boolean animation) {
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        slideMainTo(secondary == null ? 0 : -secondary.getWidth(), animation);
    }

    public void close(boolean animation) {
        slideMainTo(0, animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only flings are caught here; SwipeRevealLayout also drags the main view under the
        // finger.
        return flingDetector.onTouchEvent(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return flingDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void slideMainTo(float x, boolean animation) {
        if (getChildCount() == 0) {
            return;
        }
        View main = getChildAt(getChildCount() - 1);
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(x).setDuration(ANIMATION_MS).start();
        } else {
            main.setTranslationX(x);
        }
    }
}
