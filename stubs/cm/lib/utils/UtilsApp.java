// Stand-in for the cm.lib library (not served): the app's own package facts.
package cm.lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UtilsApp {
    /** The app's version name, or "" when the package manager does not know it. */
    public static String getMyAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
