/*
 * Shows a Toast that the caller has already built and configured.
 */
package app.common.widget.toast;

import android.widget.Toast;

public final class ToastHelper {
    public static void show(Toast toast) {
        toast.show();
    }
}
