/*
 * Checks step counting and period statistics. The first test adds steps to StepCounter directly
 * and then through StepCounterService reacting to a step-detector sensor event; both paths reach
 * the same StepListener, so the count goes on from 150 to 151. The second test writes records to
 * StepStore, then asks StatisticsManager for day, year and month periods. It checks each title
 * with its two flags and which data callback fires with which array. waitFor is used throughout
 * because listeners are called asynchronously.
 */
package app.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static support.Screens.waitFor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import app.AppContext;
import app.data.store.StepStore;
import app.statistics.StatisticsListener;
import app.statistics.StatisticsManager;
import app.step.counter.StepCounter;
import app.step.counter.StepListener;

import com.draratia.app.main.StepCounterService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import support.Ledger;

@RunWith(RobolectricTestRunner.class)
public class StepAndStatisticsTest {
    /**
     * Milliseconds in a day, used to place a record three days before now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        Ledger.reset();
    }

    @Test
    public void addedStepsReachListenersAsCountAndTotal() {
        StepCounter counter = AppContext.getInstance().createInstance(StepCounter.class);
        List<String> heard = new ArrayList<>();
        counter.addListener(new StepListener() {
            public void onTotalChanged(long total) { heard.add("total " + total); }
            public void onCountChanged(int count) { heard.add("count " + count); }
        });
        counter.addSteps(120);
        // Each addSteps gives two callbacks, count then total, and both carry the running sum:
        // 120, then 150.
        waitFor(() -> heard.size() == 2);
        assertEquals(List.of("count 120", "total 120"), heard);
        counter.addSteps(30);
        waitFor(() -> heard.size() == 4);
        assertEquals(List.of("count 150", "total 150"), heard.subList(2, 4));
        assertEquals(150, counter.getMaxStep());

        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadowOf(sensors).addSensor(detector);
        // The service registers for the detector when it is created, so one event afterwards adds
        // exactly one step.
        ServiceController<StepCounterService> service = Robolectric.buildService(StepCounterService.class).create();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        waitFor(() -> heard.size() == 6);
        assertEquals(List.of("count 151", "total 151"), heard.subList(4, 6));
        service.destroy();
        // After destroy, the service is no longer registered with the sensor manager.
        assertFalse(shadowOf(sensors).hasListener(service.get()));
    }

    /** What the statistics told: titles with their flags, and which callback got which data. */
    private static final class Heard implements StatisticsListener {
        /**
         * The ints and longs fields keep only the latest array delivered, so each assertion reads
         * the most recent load.
         */
        final List<String> events = new ArrayList<>();
        SparseIntArray ints;
        SparseLongArray longs;

        public void onTitleUpdated(int dataType, String title, boolean prev, boolean next) {
            events.add(title + " " + prev + " " + next);
        }

        public void onIntDataLoaded(SparseIntArray array, int dataType, int timeIndex) {
            events.add("daily " + dataType + "/" + timeIndex);
            ints = array;
        }

        public void onIntDataRanged(SparseIntArray array, int dataType, int timeIndex) {
            events.add("steps " + dataType + "/" + timeIndex);
            ints = array;
        }

        public void onLongDataLoaded(SparseLongArray array, int dataType, int timeIndex) {
            events.add("total " + dataType + "/" + timeIndex);
            longs = array;
        }
    }

    /**
     * Uses the default locale, the same one the statistics titles are formatted in.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    @Test
    public void titlesFlagsAndDataFollowThePeriod() {
        long now = System.currentTimeMillis();
        StepStore store = AppContext.getInstance().createInstance(StepStore.class);
        store.record(now - 3 * DAY, 40);
        store.record(now, 70);
        StatisticsManager statistics = AppContext.getInstance().createInstance(StatisticsManager.class);
        Heard heard = new Heard();
        statistics.addListener(heard);
        // Fixes the reference time, so every period is worked out from this test's now.
        statistics.setReferenceTime(now);

        // The day view gives a title of today's date, with prev true and next false. Its steps
        // arrive keyed by hour, so the current hour holds 70.
        statistics.refresh(3, 1);
        waitFor(() -> heard.events.size() == 2);
        assertEquals(List.of(format("MMM dd", now) + " true false", "steps 1/3"), heard.events);
        Calendar hour = Calendar.getInstance();
        assertEquals(70, heard.ints.get(hour.get(Calendar.HOUR_OF_DAY)));

        heard.events.clear();
        // One period earlier, the title is yesterday with both flags true, and no records fall on
        // that day.
        statistics.shiftPeriod(1, 3, 0);
        waitFor(() -> heard.events.size() == 2);
        assertEquals(format("MMM dd", now - DAY) + " true true", heard.events.get(0));
        assertEquals(0, heard.ints.size());

        heard.events.clear();
        // The year view uses long totals keyed by month. The current month holds 70, plus 40 when
        // three days ago is in the same month; on the 2nd of a month, for example, it holds 70
        // alone.
        statistics.refresh(2, 4);
        waitFor(() -> heard.events.size() == 2);
        assertEquals(List.of(format("yyyy", now) + " false false", "total 4/2"), heard.events);
        Calendar month = Calendar.getInstance();
        long expected = 70 + (isSameMonth(now - 3 * DAY, now) ? 40 : 0);
        assertEquals(expected, heard.longs.get(month.get(Calendar.MONTH)));

        heard.events.clear();
        // In the month view, prev is true only when the older record lies in an earlier month.
        // Daily values are keyed by day of month.
        statistics.refresh(1, 5);
        waitFor(() -> heard.events.size() == 2);
        assertEquals(List.of(format("MMM", now) + " " + !isSameMonth(now - 3 * DAY, now) + " false", "daily 5/1"),
                heard.events);
        assertEquals(70, heard.ints.get(month.get(Calendar.DAY_OF_MONTH)));

        heard.events.clear();
        // The shifted month has no records, so the array is empty, and its title shows prev true
        // and next false.
        statistics.shiftPeriod(5, 0, 1);
        waitFor(() -> heard.events.size() == 2);
        assertEquals("daily 5/0", heard.events.get(1));
        assertEquals(0, heard.ints.size());
        assertEquals(true, heard.events.get(0).endsWith(" true false"));
    }

    private static boolean isSameMonth(long a, long b) {
        // Two times share a month when their year-month strings match, so the same month in
        // different years does not count.
        return format("yyyyMM", a).equals(format("yyyyMM", b));
    }
}
