package app.manager;

import android.app.Application;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

import com.evvetec.bratenix.core.FoodMgr;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared registry that maps each service interface to its implementation class and holds the
 * Application set by AppInitializer. The constructor creates the interface map and registers
 * FoodService and AccountService. registerImplement stores, per interface, the implementation
 * classes alongside an array of null object slots of the same length.
 */
public final class ServiceFactory extends CMFactory {

    /**
     * Created during class initialisation, before sInstance and Companion, so sInstance receives
     * this same object.
     */
    public static final ServiceFactory instance = new ServiceFactory();
    public static final ServiceFactory sInstance = instance;
    public static final Companion Companion = new Companion();

    public ServiceFactory() {
        // The map is created before either registration, so both land in it.
        mCMFactoryInterfaceMap = new HashMap<>();
        registerImplement(FoodService.class, FoodMgr.class);
        registerImplement(AccountService.class, AccountPresenter.class);

    }

    public Application application;

    public static ServiceFactory getInstance() {
        return instance;
    }

    public static final class Companion {

        public Companion() {
        }

        public ServiceFactory get() {
            return getInstance();
        }

        public ServiceFactory getInstance() {
            return ServiceFactory.getInstance();
        }

    }

    @SafeVarargs
    public final <T extends ICMObj> void registerImplement(Class<T> cls, Class<? extends T>... implementations) {
        Class[] classes = Arrays.copyOf(implementations, implementations.length);
        ICMObj[] objects = new ICMObj[implementations.length];
        Arrays.fill(objects, null);
        CMFactoryImplementMap implementMap = new CMFactoryImplementMap(classes, objects);
        Map map = this.mCMFactoryInterfaceMap;
        Intrinsics.checkNotNullExpressionValue(map, "mCMFactoryInterfaceMap");
        // Registering the same interface again replaces its earlier entry, since map.put
        // overwrites the key.
        map.put(cls, implementMap);
    }
    public Application getApplication(){
        Application application = this.application;
        if (application != null) {
            return application;
        }
        // Throws UninitializedPropertyAccessException when setApplication has not run. The next
        // line is never reached and only lets the method end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public void setApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        this.application = application;
    }

}
