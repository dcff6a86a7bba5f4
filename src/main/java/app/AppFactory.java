/*
 * A process-wide factory for the battery module that binds CoolDownMgr and CoolingManager to their
 * implementation classes, plus a static slot for the Application. The binding happens once, in the
 * private constructor that runs when the class loads. setApplication only stores the reference and
 * does not touch the map.
 */
package app;

import android.app.Application;

import app.battery.CoolDownMgr;
import app.battery.CoolDownMgrImpl;
import app.cooling.CoolingManager;
import app.cooling.CoolingManagerImpl;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

/** The battery module's factory and the application it works in (set by the Application class). */
public final class AppFactory extends CMFactory {
    private static final AppFactory factory = new AppFactory();
    private static Application application;

    private AppFactory() {
        mCMFactoryInterfaceMap.put(CoolDownMgr.class, new CMFactoryImplementMap(new Class[]{CoolDownMgrImpl.class}, new ICMObj[1]));
        mCMFactoryInterfaceMap.put(CoolingManager.class, new CMFactoryImplementMap(new Class[]{CoolingManagerImpl.class}, new ICMObj[1]));
    }

    public static AppFactory getFactory() {
        return factory;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
