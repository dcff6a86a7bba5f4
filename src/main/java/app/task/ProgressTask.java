/*
 * Drives a listener through a timed sequence on the main thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

/**
 * A timed run on the main thread: onStart, then onProgress every step, then onFinish. A level of n
 * takes n steps (at least one) of STEP_MILLIS each.
 */
public final class ProgressTask {
    public static final long STEP_MILLIS = 100;

    public interface Listener {
        void onStart();

        void onCancel();

        void onProgress();

        void onFinish();
    }

    public static void start(int level, Listener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        int steps = Math.max(level, 1);
        handler.post(listener::onStart);
        // All callbacks are posted at once. Example: level 3 gives onProgress at 100, 200 and 300
        // ms, with onFinish right after the last one; a level of 0 or below runs one step.
        for (int i = 1; i <= steps; i++) {
            boolean last = i == steps;
            handler.postDelayed(() -> {
                listener.onProgress();
                if (last) {
                    listener.onFinish();
                }
            }, i * STEP_MILLIS);
        }
    }
}
