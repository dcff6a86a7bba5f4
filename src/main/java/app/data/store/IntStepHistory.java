/*
 * Gives the step history's per-period sums as a SparseIntArray, keyed by the same buckets as
 * StepHistory.sums: hours of a day, days of a week or month, or months of a year.
 */
package app.data.store;

import android.util.SparseIntArray;

import java.util.Calendar;
import java.util.Map;

/** A step store that gives its periods' steps as ints. */
public abstract class IntStepHistory extends StepHistory {
    private SparseIntArray toArray(Map<Integer, Long> sums) {
        SparseIntArray array = new SparseIntArray();
        // Each long sum is narrowed with intValue, and keys go in ascending order because the sums
        // come from a TreeMap.
        sums.forEach((bucket, steps) -> array.put(bucket, steps.intValue()));
        return array;
    }

    public SparseIntArray getDayData(long refTime) {
        return toArray(sums(refTime, Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY));
    }

    public SparseIntArray getWeekData(long refTime) {
        return toArray(sums(refTime, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_WEEK));
    }

    public SparseIntArray getMonthData(long refTime) {
        return toArray(sums(refTime, Calendar.MONTH, Calendar.DAY_OF_MONTH));
    }

    public SparseIntArray getYearData(long refTime) {
        return toArray(sums(refTime, Calendar.YEAR, Calendar.MONTH));
    }
}
