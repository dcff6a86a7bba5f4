/*
 * Counts steps by forwarding added steps to a StepDataSource and then reloading counts from
 * StepStore and StepConfig through an ICMThreadPool task. When that task's onComplete runs,
 * StepListener observers receive the current steps and the saved total. A syncing flag allows one
 * reload at a time. Calls that arrive meanwhile still record their steps but start no reload of
 * their own. The maximum is read from default shared preferences under max_step.
 */
package app.step.counter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cm.lib.CMLibFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import app.AppContext;
import app.stepcounter.main.core.step.data.StepDataSource;
import app.data.store.StepConfig;
import app.data.store.StepStore;
import app.stepcounter.main.utils.DateUtils;

/**
 * Desc: 计步器
 */
public class StepCounterManager extends CMObserver<StepListener> implements StepCounter {

    private final StepStore stepStore;

    private final StepConfig configStore;

    private final SharedPreferences preferences;

    private StepDataSource stepSource;

    /**
     * Set to 0 when the store reports a negative total.
     */
    private long savedTotal = 0;
    private long startTime;

    private int currentSteps;
    private int todaySteps;
    private int stepOffset;

    private int initialSteps;
    private int lastSteps;
    private int sessionSteps;

    private long periodStart;
    private long dayStartTime;

    private String maxStepKey = "max_step";
    /**
     * Set when a reload is queued and cleared in onComplete; while it is set, startSync returns at
     * once.
     */
    private boolean syncing = false;

    public StepCounterManager() {
        AppContext.getApplication();
        ICMFactory factory = AppContext.getInstance();
        stepStore = factory.createInstance(StepStore.class);
        configStore = factory.createInstance(StepConfig.class);
        ICMThreadPool mThreadPool = CMLibFactory.getInstance().createInstance(ICMThreadPool.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
        stepSource = new StepDataSource();
    }

    @Override
    public int getMaxStep() {
        // Returns 0 when nothing is stored under max_step; this class never writes that key.
        return preferences.getInt(maxStepKey, 0);
    }

    @Override
    public void addSteps(int steps) {
        // The data source records the steps into the stores that the read below syncs from.
        if (stepSource != null) {
            stepSource.addSteps(steps);
        }
        startSync();
    }

    /**
     * 在后台读取步数数据，完成后通知监听者
     */
    private void startSync() {
        if (syncing) return;
        syncing = true;
        CMLibFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                initialSteps = 0;
                sessionSteps = 0;
                periodStart = DateUtils.getPeriodStart();
                dayStartTime = DateUtils.getDayStart(System.currentTimeMillis());
                // A negative stored total counts as 0, and a negative start time is treated the
                // same way.
                savedTotal = stepStore.getTotalSteps() < 0 ? 0 : stepStore.getTotalSteps();
                startTime = stepStore.getStartTime() >= 0 ? stepStore.getStartTime() : 0;
                // todaySteps and currentSteps both take the configured current count.
                todaySteps = currentSteps = configStore.getCurrentSteps();
                stepOffset = lastSteps = configStore.getStepOffset();
            }

            @Override
            public void onComplete() {
                // Clearing the flag before notifying lets a listener that calls addSteps start a
                // new reload.
                syncing = false;
                notifyStepListeners();
            }
        });
    }

    @Override
    public void notifyStepListeners() {
        // Two separate notifications, so each listener gets the count first and then the total.
        notifyListener(l -> l.onCountChanged(currentSteps));
        notifyListener(l -> l.onTotalChanged(savedTotal));
    }
}
