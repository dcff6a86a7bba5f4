/*
 * Contract for a cooling run that reports a level and notifies listeners on completion.
 */
package app.cooling;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface CoolingManager extends ICMMgr, ICMObserver<CoolingManager.CoolingListener> {

    String getCoolLevel(int level);

    interface CoolingListener {

        void onFinished();

    }

}
