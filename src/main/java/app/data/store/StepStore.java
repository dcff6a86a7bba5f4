/*
 * Reads the shared step history as longs: the all-time total, and per-bucket sums for a day, week,
 * month or year around a reference time. It uses the same buckets as IntStepHistory but does not
 * narrow the sums to int.
 */
package app.data.store;

import android.util.SparseLongArray;

import java.util.Calendar;
import java.util.Map;

/** All steps ever recorded, and the step history as longs. */
public class StepStore extends StepHistory {
    public long getTotalSteps() {
        return prefs.getLong(TOTAL_STEPS, 0);
    }

    private SparseLongArray toArray(Map<Integer, Long> sums) {
        SparseLongArray array = new SparseLongArray();
        // Keys are inserted in the TreeMap's ascending order.
        sums.forEach(array::put);
        return array;
    }

    public SparseLongArray getDayData(long refTime) {
        return toArray(sums(refTime, Calendar.DAY_OF_YEAR, Calendar.HOUR_OF_DAY));
    }

    public SparseLongArray getWeekData(long refTime) {
        return toArray(sums(refTime, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_WEEK));
    }

    public SparseLongArray getMonthData(long refTime) {
        return toArray(sums(refTime, Calendar.MONTH, Calendar.DAY_OF_MONTH));
    }

    public SparseLongArray getYearData(long refTime) {
        return toArray(sums(refTime, Calendar.YEAR, Calendar.MONTH));
    }
}
