// Stand-in for the cm.lib library (not served): the library's persisted key-value settings.
package cm.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cm.lib.CMLibFactory;

public final class UtilsSp {
    private static SharedPreferences preferences() {
        return CMLibFactory.getApplication().getSharedPreferences("cm_lib_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
