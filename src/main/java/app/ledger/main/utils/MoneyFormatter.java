package app.ledger.main.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Formats an amount with exactly two decimals.
 */
public final class MoneyFormatter {
    /** Two decimals, e.g. 1749.5 gives "1749.50". */
    public static String format(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        // DecimalFormat rounds HALF_EVEN by default; this makes halves round up instead.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }
}
