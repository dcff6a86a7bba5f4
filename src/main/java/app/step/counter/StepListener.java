/*
 * Receives the running total and the current step count from the counter.
 */
package app.step.counter;

public interface StepListener {
    void onTotalChanged(long total);

    void onCountChanged(int count);
}
