// Stand-in for the cm.lib library (not served): dp to pixels.
package cm.lib.utils;

import android.content.Context;

public final class UtilsSize {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
