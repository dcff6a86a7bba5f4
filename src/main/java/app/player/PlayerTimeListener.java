/*
 * Callbacks reporting a duration, a value range, a set time and progress.
 */
package app.player;

public interface PlayerTimeListener {

    void onDurationChanged(long duration);

    void onRangeChanged(int min, int max);

    void onTimeSet(long currentTime);

    void onProgressChanged(int progress, int maxProgress);
}
