/*
 * A GestureDetector listener on the scan page's sheet. It opens the list through
 * BluetoothCallback.openDeviceList, the same path the header icon uses.
 */
package base;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.braremex.finder.fragment.BluetoothFragment;

/**
 * Gestures on the scan page's list sheet: an upward fling opens the full device list.
 */
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final BluetoothFragment owner;

    public GestureCallback(BluetoothFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Claiming the down event is what lets the fling that follows arrive.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocity is in pixels per second, with y growing downward, so a negative velocityY means
        // upward. (vx 300, vy -900) opens the list, while (vx -900, vy -300) is mostly sideways
        // and does not.
        if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX)) {
            BluetoothCallback.openDeviceList(owner);
            return true;
        }
        return false;
    }
}
