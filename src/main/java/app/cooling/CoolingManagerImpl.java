/*
 * Runs a cooling progress sequence through ProgressTask and reports a level string. The level is
 * stored in a field that the task callbacks update. During progress it holds a random value, and
 * at the end it holds the drop from CoolDownMgr, after which registered CoolingListeners get
 * onFinished.
 */
package app.cooling;

import cm.lib.core.im.CMObserver;

import app.AppFactory;
import app.battery.CoolDownMgr;
import app.task.ProgressTask;

import java.util.Random;

public class CoolingManagerImpl extends CMObserver<CoolingManager.CoolingListener> implements CoolingManager {

    public CoolDownMgr coolDownMgr;
    public CoolingManagerImpl(){
        // The returned value is discarded.
        AppFactory.getApplication();
    }

    public String level;

    public void notifyFinished(){
        notifyListener(CoolingListener::onFinished);
    }

    @Override
    public String getCoolLevel(int coolLevel) {
        // Created lazily on first use, so onFinish always finds a manager.
        if(coolDownMgr == null) coolDownMgr = AppFactory.getFactory().createInstance(CoolDownMgr.class);
        // Reset to "0" before each run, so nothing carries over from a previous run.
        level = "0";
        final Random random = new Random();
        ProgressTask.start(coolLevel, new ProgressTask.Listener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onProgress() {

                // nextInt(5)+2 gives a value from 2 to 6.
                level = String.valueOf(random.nextInt(5)+2);
            }

            @Override
            public void onFinish() {
                level = coolDownMgr.getCoolValue();
                // Listeners are notified only after level holds the final cool value.
                notifyFinished();
            }
        });

        // Returns whatever level holds when ProgressTask.start returns, which is "0" unless the
        // callbacks have already run.
        return level;
    }
}
