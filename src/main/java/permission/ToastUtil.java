/*
 * Answers permission questions through Context.checkSelfPermission without requesting anything.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    /** Whether the app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        // Denied and undeclared permissions both give false.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
