// Stand-in for the cm.lib library (not served): permission checks.
package cm.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UtilsPermissions {
    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
