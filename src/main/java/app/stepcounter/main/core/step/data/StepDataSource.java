/*
 * Adds newly counted steps to the history and raises the daily best when today's count passes it.
 */
package app.stepcounter.main.core.step.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.AppContext;
import app.data.store.StepStore;

/**
 * Records counted steps into the step stores, and the most steps of one day ("max_step" in the
 * default preferences, which the step counter reads).
 */
public class StepDataSource {
    public void addSteps(int steps) {
        // record returns today's count, including these steps.
        int today = AppContext.getInstance().createInstance(StepStore.class).record(System.currentTimeMillis(), steps);
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
        // The best only ever grows, and commit stores it before returning.
        if (today > defaults.getInt("max_step", 0)) {
            defaults.edit().putInt("max_step", today).commit();
        }
    }
}
