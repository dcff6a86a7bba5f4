/*
 * Calendar helpers for the step counter, all in the default time zone.
 */
package app.stepcounter.main.utils;

import java.util.Calendar;

public final class DateUtils {
    public static Calendar toCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /** month counts from 0, as Calendar's does. */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time so only the date set here counts; month 1, February, gives
        // 28 or 29.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Midnight of the day that time falls in. */
    public static long getDayStart(long time) {
        Calendar calendar = toCalendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // record and getCurrentSteps compare these values to tell whether a time falls on a given
        // day.
        return calendar.getTimeInMillis();
    }

    /** Midnight of this week's Sunday, where the statistics' weeks begin. */
    public static long getPeriodStart() {
        Calendar calendar = toCalendar(getDayStart(System.currentTimeMillis()));
        // Sunday is 1, so a Saturday (7) goes back 6 days and a Sunday stays where it is.
        calendar.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTimeInMillis();
    }
}
