/*
 * A process-wide factory for the step, settings, wake-lock, rating, statistics and player
 * services, plus a static slot for the Application. The constructor binds each interface to its
 * implementation class in the inherited map. Callers get objects through getInstance() and the
 * inherited createInstance, as StepDataSource does for StepStore. setApplication must run before
 * any step store is built, because StepHistory reads getApplication() when its prefs field is
 * initialised.
 */
package app;

import android.app.Application;

import app.data.store.DailyStepStore;
import app.data.store.StepConfig;
import app.data.store.StepStore;
import app.player.MusicPlayer;
import app.player.PlayerImpl;
import app.rating.RatingManager;
import app.rating.SharedPrefsRatingManager;
import app.settings2.SharedPrefsSettings;
import app.settings2.UserSettings;
import app.statistics.StatisticsManager;
import app.statistics.StatisticsManagerImpl;
import app.step.counter.StepCounter;
import app.step.counter.StepCounterManager;
import app.wakelock.WakeLockManager;
import app.wakelock.WakeLockManagerImpl;

import cm.lib.core.im.CMFactory;
import cm.lib.core.in.ICMObj;

/**
 * The step module's factory: holds the application (set by the Application class) and creates the
 * module's classes.
 */
public final class AppContext extends CMFactory {
    /**
     * Built eagerly when the class loads, so every registration is in place before getInstance()
     * can return it.
     */
    private static final AppContext instance = new AppContext();
    private static Application application;

    private AppContext() {
        register(UserSettings.class, SharedPrefsSettings.class);
        register(WakeLockManager.class, WakeLockManagerImpl.class);
        register(RatingManager.class, SharedPrefsRatingManager.class);
        register(StepStore.class, StepStore.class);
        register(StepConfig.class, StepConfig.class);
        register(DailyStepStore.class, DailyStepStore.class);
        register(StepCounter.class, StepCounterManager.class);
        register(StatisticsManager.class, StatisticsManagerImpl.class);
        register(MusicPlayer.class, PlayerImpl.class);
    }

    /**
     * Each interface maps to a one-element array holding its implementation class and an empty
     * one-slot ICMObj array.
     */
    private void register(Class<?> cls, Class<? extends ICMObj> implementation) {
        mCMFactoryInterfaceMap.put(cls, new CMFactoryImplementMap(new Class[]{implementation}, new ICMObj[1]));
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}
