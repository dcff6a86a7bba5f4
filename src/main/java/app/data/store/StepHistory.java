/*
 * Shared write and read path for step counts. record adds steps to the hour's key, to the running
 * total and to today's count, and on the first record of a day it saves the previous total as
 * STEP_OFFSET. sums later scans every hour key, keeps those inside the requested period and adds
 * them up per bucket, which the subclasses turn into sparse arrays. All stores share one
 * preferences file, so a record made through any of them shows in all.
 */
package app.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;
import app.stepcounter.main.utils.DateUtils;

import cm.lib.core.in.ICMMgr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The recorded steps, by the hour, in SharedPreferences shared by the step stores: the keys of an
 * hour are "h" and yyyyMMddHH. Each store reads them per day, week, month or year.
 */
public abstract class StepHistory implements ICMMgr {
    static final String HOUR_PREFIX = "h";
    static final String START_TIME = "start_time";
    static final String END_TIME = "end_time";
    static final String TOTAL_STEPS = "total_steps";
    static final String CURRENT_STEPS = "current_steps";
    static final String CURRENT_DAY = "current_day";
    static final String STEP_OFFSET = "step_offset";

    /**
     * Read at construction, so AppContext.setApplication must have run before any store is
     * created.
     */
    final SharedPreferences prefs = AppContext.getApplication().getSharedPreferences("step_history", Context.MODE_PRIVATE);

    /**
     * A new formatter per call, since SimpleDateFormat holds mutable state and is not thread-safe.
     */
    private static SimpleDateFormat hourFormat() {
        return new SimpleDateFormat("yyyyMMddHH", Locale.US);
    }

    static String hourKey(long time) {
        return HOUR_PREFIX + hourFormat().format(new Date(time));
    }

    /** Records steps counted at time now; returns the steps of now's day. */
    public synchronized int record(long now, int steps) {
        long today = DateUtils.getDayStart(now);
        long total = prefs.getLong(TOTAL_STEPS, 0);
        // With no stored day the default -1 never matches, so the very first record also counts as
        // a new day.
        boolean newDay = prefs.getLong(CURRENT_DAY, -1) != today;
        // Example: total 1000 and a last record yesterday; record(now, 30) stores current 30,
        // STEP_OFFSET 1000 and total 1030.
        int current = (newDay ? 0 : prefs.getInt(CURRENT_STEPS, 0)) + steps;
        String hour = hourKey(now);
        SharedPreferences.Editor editor = prefs.edit()
                .putLong(hour, prefs.getLong(hour, 0) + steps)
                .putLong(TOTAL_STEPS, total + steps)
                .putLong(CURRENT_DAY, today)
                .putInt(CURRENT_STEPS, current)
                .putLong(END_TIME, now);
        if (newDay) {
            editor.putInt(STEP_OFFSET, (int) total);
        }
        // Set only once, by the first record ever made.
        if (getStartTime() < 0) {
            editor.putLong(START_TIME, now);
        }
        // commit writes synchronously, so the returned count is already stored.
        editor.commit();
        return current;
    }

    /** Time of the first recorded step, -1 before any. */
    public long getStartTime() {
        return prefs.getLong(START_TIME, -1);
    }

    /** Time of the last recorded step, -1 before any. */
    public long getEndTime() {
        return prefs.getLong(END_TIME, -1);
    }

    /** Steps per bucket of refTime's period: hour (0-23), day of week (1-7), day of month, month (0-11). */
    final Map<Integer, Long> sums(long refTime, int periodField, int bucketField) {
        Calendar ref = Calendar.getInstance();
        ref.setTimeInMillis(refTime);
        Map<Integer, Long> sums = new TreeMap<>();
        Calendar at = Calendar.getInstance();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Relies on no other key beginning with h; none of the key constants does.
            if (!entry.getKey().startsWith(HOUR_PREFIX)) {
                continue;
            }
            try {
                // A key that will not parse is skipped instead of failing the whole sum.
                at.setTime(hourFormat().parse(entry.getKey().substring(HOUR_PREFIX.length())));
            } catch (ParseException e) {
                continue;
            }
            if (samePeriod(ref, at, periodField)) {
                int bucket = at.get(bucketField);
                sums.put(bucket, sums.getOrDefault(bucket, 0L) + ((Number) entry.getValue()).longValue());
            }
        }
        return sums;
    }

    private static boolean samePeriod(Calendar a, Calendar b, int periodField) {
        if (periodField == Calendar.WEEK_OF_YEAR) {
            // Weeks compare by their Sunday midnight, so a week that spans two years still counts
            // as one.
            return weekStart(a) == weekStart(b);
        }
        // Otherwise the checks narrow step by step: YEAR checks the year, MONTH adds the month,
        // and DAY_OF_YEAR adds the day of the month.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && (periodField == Calendar.YEAR || a.get(Calendar.MONTH) == b.get(Calendar.MONTH))
                && (periodField != Calendar.DAY_OF_YEAR || a.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH));
    }

    private static long weekStart(Calendar time) {
        Calendar start = (Calendar) time.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Steps back to Sunday: a Wednesday (DAY_OF_WEEK 4) moves 1 - 4 = -3 days.
        start.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - start.get(Calendar.DAY_OF_WEEK));
        return start.getTimeInMillis();
    }
}
