/*
 * Contract for a manager that reports cooling drops and tracks cooldown times per type.
 */
package app.battery;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface CoolDownMgr extends ICMObserver, ICMMgr {

    String getCoolValue();

    boolean isRecentlyCooled(int type);

    void markCooled(int type);
}
