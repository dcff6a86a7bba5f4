/*
 * Wraps one PowerManager wake lock created from the application context. createWakeLock must run
 * before acquire or release, and both do nothing while no lock exists. Each successful call
 * replaces the stored lock reference, and release acts only while the lock is held.
 */
package app.wakelock;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import app.AppContext;

public class WakeLockManagerImpl implements WakeLockManager {

    private Context context = null;
    private PowerManager.WakeLock wakeLock = null;

    public WakeLockManagerImpl() {
        context = AppContext.getApplication();
        init();
    }

    private void init() {

    }

    @Override
    public boolean createWakeLock(int levelAndFlags, String tag) {
        // A null or empty tag is refused before any lock is created.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(levelAndFlags, tag);
        return wakeLock != null;
    }

    @Override
    public void acquire() {
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
