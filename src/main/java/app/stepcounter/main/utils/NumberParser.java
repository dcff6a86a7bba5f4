/*
 * Parses an int after trimming, so " 42 " gives 42.
 */
package app.stepcounter.main.utils;

public final class NumberParser {
    /** The integer that text holds, spaces around it ignored; NumberFormatException otherwise. */
    public static int parseInt(String text) {
        // A null text gets the same exception as a malformed one.
        if (text == null) {
            throw new NumberFormatException("null");
        }
        return Integer.parseInt(text.trim());
    }
}
