/*
 * Lets callers set goal, total score, date and progress in one chained expression, for example
 * editor.setGoal(8000).setDate(day).
 */
package lib.tracker.app.core.bean;

/** The setters of a health entry, each returning the editor so that they chain. */
public interface HealthEntryEditor {
    HealthEntryEditor setGoal(int goal);

    HealthEntryEditor setTotalScore(float totalScore);

    HealthEntryEditor setDate(long date);

    HealthEntryEditor setProgressValue(int progressValue);
}
