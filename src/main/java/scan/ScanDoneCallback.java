/*
 * Ends the scan page's busy state when a BLE scan finishes by clearing the view model's busy flag
 * and pausing the radar animation. owner is cast to BluetoothFragment on each call, and variant is
 * not read.
 */
package scan;

import com.braremex.finder.fragment.BluetoothFragment;

import app.databinding.BluetoothDetailBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 4: the scan page's BLE scan has ended; the busy flag drops and the radar stops. Its
 * result type is Unit, because BluetoothSearchUtil.startScan takes a Kotlin () -> Unit.
 */
public final class ScanDoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final Object owner;

    public ScanDoneCallback(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        BluetoothFragment fragment = (BluetoothFragment) owner;
        fragment.getViewModel().busy.setValue(Boolean.FALSE);
        BluetoothDetailBaseBinding binding = fragment.binding;
        // binding is null once the page's view is gone, but the busy flag is still cleared.
        if (binding != null) {
            binding.lottieView.lottieDrawable.pauseAnimation();
        }
        return Unit.INSTANCE;
    }
}
