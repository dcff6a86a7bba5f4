/*
 * Contract for choosing a reference time, reloading a period's statistics and stepping to an
 * adjacent period.
 */
package app.statistics;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Step count statistics manager
 */
public interface StatisticsManager extends ICMMgr, ICMObserver<StatisticsListener> {

  void setReferenceTime(long ms);

  void refresh(int timeIndex, int dataType);

  void shiftPeriod(int dataType, int timeIndex, int direction);

}
