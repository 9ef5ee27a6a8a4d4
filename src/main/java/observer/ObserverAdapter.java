/*
 * Bridges LiveData to a Kotlin function by casting function to Function1 on each change.
 */
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function. Variant 2 is the only one the app
 * creates (BluetoothFragment's device list and event channel).
 */
public final class ObserverAdapter implements Observer {
    public final int variant;
    /**
     * Must be a Function1, or the first delivered value throws ClassCastException. variant is
     * never read.
     */
    public final Object function;

    public ObserverAdapter(int variant, Object function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) function).invoke(value);
    }
}
