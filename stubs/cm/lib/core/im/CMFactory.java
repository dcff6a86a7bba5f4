// Stand-in for the cm.lib library (not served): maps an interface to its implementation class and
// creates it; a manager (ICMMgr) is created once and then shared.
package cm.lib.core.im;

import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObj;

import java.util.HashMap;
import java.util.Map;

public class CMFactory implements ICMFactory {
    protected Map<Class<?>, CMFactoryImplementMap> mCMFactoryInterfaceMap = new HashMap<>();

    public static class CMFactoryImplementMap {
        public final Class[] classes;
        public final ICMObj[] objects;

        public CMFactoryImplementMap(Class[] classes, ICMObj[] objects) {
            this.classes = classes;
            this.objects = objects;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T createInstance(Class<T> cls) {
        CMFactoryImplementMap map = mCMFactoryInterfaceMap.get(cls);
        if (map == null || map.classes.length == 0) {
            throw new IllegalArgumentException("no implementation registered for " + cls.getName());
        }
        synchronized (map) {
            if (map.objects[0] != null) {
                return (T) map.objects[0];
            }
            try {
                ICMObj obj = (ICMObj) map.classes[0].getDeclaredConstructor().newInstance();
                if (obj instanceof ICMMgr) {
                    map.objects[0] = obj;
                }
                return (T) obj;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
