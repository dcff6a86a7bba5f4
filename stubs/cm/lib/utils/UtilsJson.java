// Stand-in for the cm.lib library (not served): the factories whose classes JSON may name.
package cm.lib.utils;

import cm.lib.core.im.CMFactory;

import java.util.ArrayList;
import java.util.List;

public final class UtilsJson {
    private static final List<CMFactory> factories = new ArrayList<>();

    public static void addFactory(CMFactory factory) {
        if (factory != null && !factories.contains(factory)) {
            factories.add(factory);
        }
    }
}
