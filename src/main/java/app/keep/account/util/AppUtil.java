/*
 * Gives the package name of the given Context.
 */
package app.keep.account.util;

import android.content.Context;

public final class AppUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
