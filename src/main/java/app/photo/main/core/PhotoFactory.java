/*
 * A process-wide factory for the photo module that binds PhotoService and PhotoApi to their
 * implementation classes when the class loads, plus a static Application slot. setApplication must
 * run before a PhotoServiceImpl is created, because its field initialiser opens preferences
 * through getApplication().
 */
package app.photo.main.core;

import android.app.Application;

import app.photo.api.PhotoApi;
import app.photo.api.PhotoApiImpl;
import app.photo.main.core.service.PhotoService;
import app.photo.main.core.service.PhotoServiceImpl;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

/** The photo module's factory and the application it works in. */
public final class PhotoFactory extends CMFactory {
    private static final PhotoFactory instance = new PhotoFactory();
    private static Application application;

    private PhotoFactory() {
        mCMFactoryInterfaceMap.put(PhotoService.class, new CMFactoryImplementMap(new Class[]{PhotoServiceImpl.class}, new ICMObj[1]));
        mCMFactoryInterfaceMap.put(PhotoApi.class, new CMFactoryImplementMap(new Class[]{PhotoApiImpl.class}, new ICMObj[1]));
    }

    public static PhotoFactory getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
