/*
 * Static helpers only; the private constructor blocks instances.
 */
package base;

import android.os.VibrationEffect;

/**
 * One vibration effect built from a timing pattern.
 */
public final class VibrationHelper {
    private VibrationHelper() {
    }

    /** Off/on durations in ms, played once (no repeat). */
    public static VibrationEffect waveform(long[] timings) {
        // The first timing is a delay before the first pulse, so {0, 200} vibrates at once for 200
        // ms.
        return VibrationEffect.createWaveform(timings, -1);
    }
}
