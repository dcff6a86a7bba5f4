// Stand-in for the cm.lib library (not served): the library's own factory (thread pool) and the
// application that its utilities read resources from.
package cm.lib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CMLibFactory extends CMFactory {
    private static final CMLibFactory instance = new CMLibFactory();
    private static Application application;

    public static final class ThreadPool implements ICMThreadPool {
        private final ExecutorService executor = Executors.newCachedThreadPool();

        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void run(Runnable runnable) {
            executor.execute(runnable);
        }

        @Override
        public void run(ICMThreadPoolListener listener) {
            executor.execute(() -> {
                listener.onRun();
                mainHandler.post(listener::onComplete);
            });
        }
    }

    private CMLibFactory() {
        mCMFactoryInterfaceMap.put(ICMThreadPool.class,
                new CMFactoryImplementMap(new Class[]{ThreadPool.class}, new ICMObj[1]));
    }

    public static CMLibFactory getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
