/*
 * Starts the finder page's repeating vibration by giving a waveform to the vibrator from
 * owner.getActiveTask(). It returns at once, and the pattern keeps running until that vibrator is
 * cancelled. variant is not read.
 */
package ui;

import android.os.VibrationEffect;

import com.braremex.finder.fragment.BluetoothDetailFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Variant 2: the finder page's vibration mode starts: a pulse that repeats until the page's
 * active task (its vibrator) is cancelled.
 */
public final class FragmentCallback extends Lambda<Object> implements Function0<Object> {
    public final BluetoothDetailFragment owner;
    public final int variant;

    public FragmentCallback(BluetoothDetailFragment owner, int variant) {
        super(0);
        this.owner = owner;
        this.variant = variant;
    }

    /**
     * A repeat index of 0 loops the whole pattern, so there is one 400 ms pulse every 1000 ms.
     */
    @Override
    public final Object invoke() {
        // Waits 0 ms, vibrates 400 ms, pauses 600 ms, then repeats from the start.
        owner.getActiveTask().vibrate(VibrationEffect.createWaveform(new long[]{0L, 400L, 600L}, 0));
        return kotlin.Unit.INSTANCE;
    }
}
