/*
 * Routes touches on the scan page's list sheet to BluetoothFragment's gestureDetector. owner must
 * be that fragment, and variant is not read.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.braremex.finder.fragment.BluetoothFragment;

/**
 * Variant 1 hands the scan page's list-sheet touches to the fragment's gesture detector.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int variant;
    public final Object owner;

    public TouchHandler(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning the detector's result consumes the touch only when the detector handled it.
        return ((BluetoothFragment) owner).gestureDetector.onTouchEvent(event);
    }
}
