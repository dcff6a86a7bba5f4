// Stand-in for the cm.lib library (not served): JSON helpers and the factories whose classes JSON
// may name.
package cm.lib.utils;

import cm.lib.core.im.CMFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class UtilsJson {
    private static final List<CMFactory> factories = new ArrayList<>();

    /** Puts the value under the key; a key that JSON refuses is left out. */
    public static void JsonSerialization(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addFactory(CMFactory factory) {
        if (factory != null && !factories.contains(factory)) {
            factories.add(factory);
        }
    }
}
