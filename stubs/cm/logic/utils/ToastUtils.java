// Stand-in for the cm.logic library (not served): a short toast on the application.
package cm.logic.utils;

import android.widget.Toast;

import cm.lib.CMLibFactory;

public final class ToastUtils {
    public static void show(String message) {
        Toast.makeText(CMLibFactory.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
