/*
 * Converts dp to pixels at the system density, rounded to nearest.
 */
package app.base.common.core.util;

import android.content.res.Resources;

public final class SizeUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
