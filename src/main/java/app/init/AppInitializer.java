/*
 * Stores the Application in the shared ServiceFactory, which must happen before any
 * AccountPresenter is created because its database field reads it. Then registers that factory
 * with UtilsJson.
 */
package app.init;

import android.app.Application;

import app.manager.ServiceFactory;

import cm.lib.utils.UtilsJson;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {

    public static final AppInitializer instance = new AppInitializer();

    public final void init(Application application, String server) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(server, "server");

        ServiceFactory.Companion.getInstance().setApplication(application);
        UtilsJson.addFactory(ServiceFactory.Companion.get());
    }

}
