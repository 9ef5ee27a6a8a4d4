// Stands for the fragment's androidx.activity.result.ActivityResultLauncher (activity AAR). For
// RequestMultiplePermissions (H_2 variant 1) it answers at once, posted to the main Looper, when all
// permissions are held; otherwise it asks the framework (Activity.requestPermissions) and the answer
// comes back through FragmentActivity.onRequestPermissionsResult as Map<String, Boolean>.
package androidx.activity.result;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.H_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityResultLauncher {
    private final Fragment fragment;
    private final H_2 contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Fragment fragment, H_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        // Any contract but variant 1 is dropped here with no result; the library launches every
        // registered contract and always answers its callback.
        if (contract.variant != 1) {
            return;
        }
        String[] permissions = (String[]) input;
        FragmentActivity activity = fragment.requireActivity();
        Map<String, Boolean> held = new LinkedHashMap<>();
        boolean all = true;
        for (String permission : permissions) {
            boolean granted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            held.put(permission, granted);
            all &= granted;
        }
        if (all) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onActivityResult(held));
            return;
        }
        activity.requestPermissionsFor(this, permissions);
    }

    /** The framework's answer to the permission request this launcher made. */
    public void onPermissionsResult(String[] permissions, int[] grantResults) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onActivityResult(result);
    }
}
