/*
 * Keeps a single next-rating timestamp in the default shared preferences. Postponing writes that
 * timestamp, and the due check compares it with the current clock.
 */
package app.rating;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.AppContext;

import java.util.Calendar;

public class SharedPrefsRatingManager implements RatingManager {

  public SharedPreferences prefs;

  public SharedPrefsRatingManager() {
    initPrefs();
  }

  @Override
  public boolean isRatingDue() {
    // Prefs is a public field and may be reassigned, so both methods reload it when it is null
    // before reading or writing.
    if (prefs == null) {
      initPrefs();
    }
    // -1 marks a timestamp that was never written, so rating stays not due until postponeRating
    // has run once.
    long target = prefs.getLong("next_rating_time", -1);
    if (target == -1) {
      return false;
    }
    return System.currentTimeMillis() >= target;
  }

  @Override
  public void postponeRating() {
    // Truncates the time to local midnight and then adds five days: a call at any hour on the 10th
    // stores 00:00 on the 15th.
    Calendar endTime = Calendar.getInstance();
    endTime.set(Calendar.HOUR_OF_DAY, 0);
    endTime.set(Calendar.MINUTE, 0);
    endTime.set(Calendar.SECOND, 0);
    endTime.set(Calendar.MILLISECOND, 0);
    endTime.add(Calendar.DAY_OF_YEAR, 5);
    if (prefs == null) {
      initPrefs();
    }
    prefs.edit().putLong("next_rating_time", endTime.getTimeInMillis()).apply();
  }

  public final void initPrefs() {
    prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
  }
}
