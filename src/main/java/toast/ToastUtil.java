/*
 * Forwards to ui.ToastUtil.showToast, so it also works from threads other than the main one.
 */
package toast;

import android.content.Context;

/**
 * Short toasts; the same as ui.ToastUtil.showToast.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        ui.ToastUtil.showToast(context, text);
    }
}
