/*
 * Callbacks from the statistics manager: a period title with previous/next availability, and
 * loaded series as int or long sparse arrays.
 */
package app.statistics;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

/**
 * Statistics listener
 */
public interface StatisticsListener {

  void onTitleUpdated(int dataType, String str, boolean prevEnable, boolean nextEnable);

  void onIntDataLoaded(SparseIntArray array, int dataType, int timeIndex);

  void onIntDataRanged(SparseIntArray array, int dataType, int timeIndex);

  void onLongDataLoaded(SparseLongArray array, int dataType, int timeIndex);

}
