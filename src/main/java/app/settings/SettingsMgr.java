/*
 * Settings manager: opens a settings screen by type, toggles flagged settings and queries their
 * state, notifying ResultCallback observers.
 */
package app.settings;

import android.content.Context;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface SettingsMgr extends ICMMgr, ICMObserver<ResultCallback> {

    void openSettings(String type, Context context);

    void updateSetting(int type, Long flag, boolean open);

    boolean isSettingEnabled(int type, Long flag);
}
