// Stand-in for the cm.lib library (not served): event logging, written to the Android log.
package cm.lib.utils;

import android.util.Log;

import org.json.JSONObject;

public final class UtilsLog {
    public static void logD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String key, String value, JSONObject json) {
        Log.i(key, value + " " + json);
    }
}
