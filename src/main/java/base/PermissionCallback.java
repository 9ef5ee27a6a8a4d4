/*
 * Receives the scan page's activity results; the variant alone decides whether a result triggers
 * anything.
 */
package base;

import androidx.activity.result.ActivityResultCallback;

import com.braremex.finder.fragment.BluetoothFragment;

/**
 * The scan page's permission results. Variant 0 drops its result. Variant 1 (the permission
 * request) scans again without asking, so a refusal ends there; the result itself is not read.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final BluetoothFragment owner;
    public final int variant;

    public PermissionCallback(BluetoothFragment owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (variant == 1) {
            // This runs for granted and refused results alike. false is passed to scanBluetooth as
            // it stands.
            owner.scanBluetooth(false);
        }
    }
}
