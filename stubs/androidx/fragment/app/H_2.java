// Stands for the merged androidx.activity.result.contract.ActivityResultContracts classes. Variant 1
// is RequestMultiplePermissions (String[] in, Map<String, Boolean> out); variant 2 is registered but
// never launched by the app, so its contract is not known and ActivityResultLauncher only records it.
package androidx.fragment.app;

public class H_2 {
    public final int variant;

    public H_2(int variant) {
        this.variant = variant;
    }
}
