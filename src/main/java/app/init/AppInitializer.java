package app.init;

import android.app.Application;

import app.manager.ServiceFactory;

import cm.lib.utils.UtilsJson;

import l.z.c.r;

public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    /**
     * Must run before any AccountPresenter is created, because its database field reads the
     * application stored here.
     */
    public final void init(Application application, String server) {
        r.e(application, "application");
        r.e(server, "server");

        ServiceFactory.Companion.getInstance().setApplication(application);
        UtilsJson.addFactory(ServiceFactory.Companion.get());
    }

}
