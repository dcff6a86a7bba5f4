/*
 * Reads today's step count and the all-time total that stood when today started; record writes
 * both.
 */
package app.data.store;

import app.stepcounter.main.utils.DateUtils;

/** Today's step count and the count it started from, beside the step history. */
public class StepConfig extends IntStepHistory {
    /** Steps recorded today. */
    public int getCurrentSteps() {
        // If the stored day is not today's midnight, nothing has been counted today, so the result
        // is 0.
        return prefs.getLong(CURRENT_DAY, -1) == DateUtils.getDayStart(System.currentTimeMillis())
                ? prefs.getInt(CURRENT_STEPS, 0) : 0;
    }

    /** The total step count when today began. */
    public int getStepOffset() {
        return prefs.getInt(STEP_OFFSET, 0);
    }
}
