/*
 * Turns epoch-millisecond texts into month keys and display dates, all in the default locale and
 * time zone.
 */
package app.keep.account.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keys and date texts of the ledger. Times are epoch milliseconds kept as text.
 */
public final class KeyUtil {

    /** The key of the budget for the month that the given epoch-millisecond text falls in. */
    public static String getKey(String millis) {
        // Example: any time within a month gives budget_ followed by that month's four-digit year
        // and two-digit month.
        return "budget_" + format("yyyyMM", millis);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /** "yyyy-MM-dd" of an epoch-millisecond text. */
    public static String formatDate(String millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * "yyyy-MM" of an epoch-millisecond text, or of a "yyyyMM" month key as the monthly summaries
     * give it.
     */
    public static String formatYearMonth(String time) {
        // Six characters mark a yyyyMM key, which is split in two rather than parsed as
        // milliseconds.
        if (time.length() == 6) {
            return time.substring(0, 4) + "-" + time.substring(4);
        }
        return format("yyyy-MM", time);
    }

    private static String format(String pattern, String millis) {
        // Long.parseLong throws NumberFormatException on any text that is not a whole number.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
