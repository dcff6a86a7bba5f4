/*
 * Checks three step-app modules under Robolectric, each created through AppContext. UserSettings
 * must give its defaults, store new values, tell listeners in order and compute distance and
 * calories. WakeLockManager must refuse an empty tag and then hold and release a real lock.
 * RatingManager must schedule the next rating five midnights ahead. Every test starts after
 * Ledger.reset.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;
import android.preference.PreferenceManager;

import app.rating.RatingManager;
import app.settings2.UserSettings;
import app.wakelock.WakeLockManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** Settings, wake lock and rating reminder, created through AppContext as the app creates them. */
@RunWith(RobolectricTestRunner.class)
public class StepModuleTest {
    @org.junit.Before
    public void setUp() {
        support.Ledger.reset();
    }
    /**
     * Goes through AppContext.createInstance, the same path the app uses.
     */
    private static <T> T create(Class<T> cls) {
        return AppContext.getInstance().createInstance(cls);
    }

    @Test
    public void settingsKeepValuesGiveDefaultsAndTellListeners() {
        // A fresh settings object must report 170 cm, 60 kg, a 2000-step plan, both flags true and
        // -1 for the every-day reach time.
        UserSettings settings = create(UserSettings.class);
        assertEquals(170, settings.getHeight());
        assertEquals(60f, settings.getWeight(), 0);
        assertEquals(2000, settings.getPlanStep());
        assertTrue(settings.isOnGongingEnable());
        assertTrue(settings.isShowRateusDialog());
        assertEquals(-1L, settings.getEveryDayReachTime());

        List<String> heard = new ArrayList<>();
        settings.addListener(new UserSettings.SettingsListener() {
            // The callback reads getPlanStep itself; the expected "plan 8000 8000" shows the new
            // value is stored before listeners hear of it.
            public void onPlanStepChanged(int planStep) { heard.add("plan " + planStep + " " + settings.getPlanStep()); }
            public void onDistanceUnitChanged(int val) { heard.add("unit " + val); }
            public void onGongingChanged(boolean val) { heard.add("ongoing " + val); }
            public void onHeightChanged(int height) { heard.add("height " + height); }
            public void onWeightChanged(float weight) { heard.add("weight " + weight); }
            public void onStateChanged(boolean val) { heard.add("state " + val); }
        });
        settings.setPlanStep(8000);
        settings.setDistanceUnit(1);
        settings.setOnGongingEnable(false);
        settings.setHeight(180);
        settings.setWeight(75f);
        settings.setStateSetHeightWeight(true);
        // setWeightUnit and incrementNumForRateUs fire no callbacks: the expected list has six
        // entries, in the order of the setter calls.
        settings.setWeightUnit(2);
        settings.incrementNumForRateUs();
        settings.incrementNumForRateUs();
        assertEquals(List.of("plan 8000 8000", "unit 1", "ongoing false", "height 180", "weight 75.0", "state true"), heard);
        assertEquals(2, settings.getWeightUnit());
        assertEquals(2, settings.getNumForRateUs());
        assertFalse(settings.isOnGongingEnable());

        // 10000 steps of a 180 cm person: 10000 * 1.8 * 0.413 / 1000 km, calories 75 kg * distance * 0.45
        assertEquals(7.434f, settings.calcDistance(10000), 0.0001f);
        // Expected calories: 75 × 7.434 = 557.55, and × 0.45 gives about 250.90.
        assertEquals(75f * 7.434f * 0.45f, settings.calcCalories(10000), 0.001f);
    }

    @Test
    public void wakeLockIsCreatedAcquiredAndReleased() {
        WakeLockManager wakeLock = create(WakeLockManager.class);
        // An empty tag makes createWakeLock return false. The acquire that follows then has no
        // lock to act on, so the shadow reports none.
        assertFalse(wakeLock.createWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ""));
        wakeLock.acquire();
        assertTrue(ShadowPowerManager.getLatestWakeLock() == null);
        // With the tag "steps" a lock is created, acquired and released, as the shadow's latest
        // lock shows.
        assertTrue(wakeLock.createWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "steps"));
        wakeLock.acquire();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        wakeLock.release();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void ratingIsDueFromTheFifthMidnightAfterAPostpone() {
        RatingManager rating = create(RatingManager.class);
        assertFalse(rating.isRatingDue());
        rating.postponeRating();
        assertFalse(rating.isRatingDue());
        // Expected schedule: today's local midnight plus five days, so a postpone at any hour
        // today lands at the start of the fifth day from now.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        midnight.add(Calendar.DAY_OF_YEAR, 5);
        long target = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getLong("next_rating_time", -1);
        assertEquals(midnight.getTimeInMillis(), target);
        // Moving the stored time 1 ms into the past is enough to make the rating due.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("next_rating_time", System.currentTimeMillis() - 1).apply();
        assertTrue(rating.isRatingDue());
    }
}
