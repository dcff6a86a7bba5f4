/*
 * Drives a paged statistics view in which four calendars hold the current position for the year,
 * month, day and week views. Each refresh or shift formats a title, checks whether the
 * neighbouring periods fall inside the stored data range, and hands the period's query to a thread
 * pool. setReferenceTime must run first, because the calendars stay null until then. Time index 1
 * is month, 2 is year, 3 is day and any other value is week. Data type 5 reads the daily store, 4
 * reads the step store as longs, and any other type reads the step configuration.
 */
package app.statistics;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

import cm.lib.CMLibFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsLog;

import app.AppContext;
import app.data.store.DailyStepStore;
import app.data.store.StepConfig;
import app.data.store.StepStore;
import app.stepcounter.main.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StatisticsManagerImpl extends CMObserver<StatisticsListener> implements StatisticsManager {

  public final StepConfig settings = AppContext.getInstance().createInstance(StepConfig.class);

  public final StepStore stepStore = AppContext.getInstance().createInstance(StepStore.class);

  public final DailyStepStore dailyStore = AppContext.getInstance().createInstance(DailyStepStore.class);

  public final ICMThreadPool threadPool = CMLibFactory.getInstance().createInstance(ICMThreadPool.class);

  /**
   * Each view has its own cursor, so paging the week view leaves the month position unchanged.
   * shiftPeriod moves these cursors and refresh reads them.
   */
  public Calendar yearCalendar;
  public Calendar monthCalendar;
  public Calendar weekCalendar;
  public Calendar dayCalendar;


  @Override
  public void setReferenceTime(long refTime) {
    // Each calendar gets its own instance, so later add() calls on one do not move the others.
    yearCalendar = Calendar.getInstance();
    yearCalendar.setTimeInMillis(refTime);
    monthCalendar = Calendar.getInstance();
    monthCalendar.setTimeInMillis(refTime);
    weekCalendar = Calendar.getInstance();
    weekCalendar.setTimeInMillis(refTime);
    dayCalendar = Calendar.getInstance();
    dayCalendar.setTimeInMillis(refTime);
  }

  // Whether the previous and the next button are enabled
  public final boolean[] computeRangeFlags(long refTime, int refTimeIndex, int dataType) {
    // Returns {prev, next}. Prev is true when the checked moment in the previous period is at or
    // after the data start, and next is true when the checked moment in the following period is at
    // or before the data end.
    Calendar cal = DateUtils.toCalendar(refTime);

    long startRefTime = cal.getTimeInMillis();
    boolean[] flags = new boolean[2];

    long startTime, endTime;
    // Daily data has its own start and end bounds; every other type uses the step configuration's
    // bounds.
    if (dataType == 5) {
      startTime = dailyStore.getStartTime();
      endTime = dailyStore.getEndTime();
    } else {
      startTime = settings.getStartTime();
      endTime = settings.getEndTime();
    }

    // time index: 1 = month, 2 = year, 3 = day, anything else = week
    switch (refTimeIndex) {
      default: {
        //prev
        cal.setTimeInMillis(startRefTime);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. For a Wednesday (4), going back 7 days
        // and then forward 3 lands on the previous Saturday.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        cal.add(Calendar.DAY_OF_YEAR, -7);
        //set the date is the last day of week
        cal.add(Calendar.DAY_OF_YEAR, (7 - weekDay));
        flags[0] = (cal.getTimeInMillis() >= startTime);
        //Next
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.DAY_OF_YEAR, 7);
        // Going forward 7 days and then back weekDay - 1 days reaches the next Sunday; from a
        // Wednesday that is +7 - 3 = +4 days.
        cal.add(Calendar.DAY_OF_YEAR, -(weekDay - 1));
        flags[1] = (cal.getTimeInMillis() <= endTime);
      } break;
      case 3: {
        //prev
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.DAY_OF_YEAR, -1);
        // Tests the previous day at 23:59 and the next day at 00:01, the minutes nearest the
        // reference day.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        flags[0] = (cal.getTimeInMillis() >= startTime);
        //next
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 1);
        flags[1] = (cal.getTimeInMillis() <= endTime);
      } break;
      case 1: {
        //prev
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.MONTH, -1);
        // Moves to the last day of the previous month as reported by DateUtils.getDaysInMonth. The
        // next check uses the 1st of the following month.
        int dayCount = DateUtils.getDaysInMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, dayCount);
        flags[0] = (cal.getTimeInMillis() >= startTime);
        //next
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        flags[1] = (cal.getTimeInMillis() <= endTime);
      } break;
      case 2: {
        //prev
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.YEAR, -1);
        // The previous year is tested at 31 December and the next year at 1 January, the days
        // closest to the reference year.
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DAY_OF_MONTH, 31);
        flags[0] = (cal.getTimeInMillis() >= startTime);
        //next
        cal.setTimeInMillis(startRefTime);
        cal.add(Calendar.YEAR, 1);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        flags[1] = (cal.getTimeInMillis() <= endTime);
      } break;
    }
    return flags;
  }

  public final void loadData(long refTime, int dataType, int timeIndex) {
    UtilsLog.logD("stats", "requestData: " + dataType + ",timeIndex:" + timeIndex);
    // The query is handed to the thread pool. Results pass from onRun to onComplete through the
    // listener's two fields, and only the field matching dataType is filled.
    threadPool.run(new ICMThreadPoolListener() {
      public SparseLongArray sparseLongs;
      public SparseIntArray sparseInts;
      @Override
      public void onRun() {
        if (dataType == 5) {
          switch (timeIndex) {
            case 1: // month
              sparseInts = dailyStore.getMonthData(refTime);
              break;
            case 2: // year
              sparseInts = dailyStore.getYearData(refTime);
              break;
            case 3: // day
              sparseInts = dailyStore.getDayData(refTime);
              break;
            default: // week
              sparseInts = dailyStore.getWeekData(refTime);
              break;
          }
        } else if (dataType == 4) {
          switch (timeIndex) {
            case 1: // month
              sparseLongs = stepStore.getMonthData(refTime);
              break;
            case 2: // year
              sparseLongs = stepStore.getYearData(refTime);
              break;
            case 3: // day
              sparseLongs = stepStore.getDayData(refTime);
              break;
            default: // week
              sparseLongs = stepStore.getWeekData(refTime);
              break;
          }
        } else {
          switch (timeIndex) {
            case 1: // month
              sparseInts = settings.getMonthData(refTime);
              break;
            case 2: // year
              sparseInts = settings.getYearData(refTime);
              break;
            case 3: // day
              sparseInts = settings.getDayData(refTime);
              break;
            default: // week
              sparseInts = settings.getWeekData(refTime);
              break;
          }
        }
      }
      @Override
      public void onComplete() {
        // Dispatch mirrors the branch in onRun: type 5 goes out as loaded ints, type 4 as longs,
        // and all other types through onIntDataRanged.
        super.onComplete();
        if (dataType == 5) {
          notifyListener(listener -> listener.onIntDataLoaded(sparseInts, dataType, timeIndex));
        } else if (dataType == 4) {
          notifyListener(listener -> listener.onLongDataLoaded(sparseLongs, dataType, timeIndex));
        } else {
          notifyListener(listener -> listener.onIntDataRanged(sparseInts, dataType, timeIndex));
        }
      }
    });
  }

  public void updateTitle(int refTimeIndex, int dataType) {
    // Cal is a scratch copy of the chosen view's time, so the week arithmetic below does not move
    // weekCalendar.
    Calendar cal = Calendar.getInstance();
    String title;
    switch (refTimeIndex) {
      case 1:
        // The month view shows only the month abbreviation, and the year view shows only the year,
        // both in the default locale.
        title = new SimpleDateFormat("MMM", Locale.getDefault()).format(new Date(monthCalendar.getTimeInMillis()));
        cal.setTimeInMillis(monthCalendar.getTimeInMillis());
        break;
      case 2:
        title = new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(yearCalendar.getTimeInMillis()));
        cal.setTimeInMillis(yearCalendar.getTimeInMillis());
        break;
      case 3:
        title = new SimpleDateFormat("MMM dd", Locale.getDefault()).format(new Date(dayCalendar.getTimeInMillis()));
        cal.setTimeInMillis(dayCalendar.getTimeInMillis());
        break;
      default:
        cal.setTimeInMillis(weekCalendar.getTimeInMillis());
        SimpleDateFormat format = new SimpleDateFormat("MMM dd", Locale.getDefault());
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        long startMs;
        long endMs;
        // Sunday already starts the week, so the span is that day plus six; the other branch would
        // also move 0 days for a Sunday.
        if (weekDay == Calendar.SUNDAY) {
          startMs = cal.getTimeInMillis();
          cal.add(Calendar.DAY_OF_YEAR, 6);
          endMs = cal.getTimeInMillis();
        } else {
          // Moves back weekDay - 1 days to Sunday, so a Wednesday (4) goes back 3. The end is six
          // days later, on Saturday.
          cal.add(Calendar.DAY_OF_YEAR, -weekDay + 1);
          startMs = cal.getTimeInMillis();
          cal.add(Calendar.DAY_OF_YEAR, 6);
          endMs = cal.getTimeInMillis();
        }
        String start = format.format(new Date(startMs));
        String end = format.format(new Date(endMs));
        title = String.format(Locale.getDefault(), "%s - %s", start, end);
        //Trigger range check
        cal.setTimeInMillis(weekCalendar.getTimeInMillis());
        break;
    }
    boolean[] flags = computeRangeFlags(cal.getTimeInMillis(), refTimeIndex, dataType);
    // Title and flags are each assigned only once, which lets the lambda capture them.
    notifyListener(listener -> listener.onTitleUpdated(dataType, title, flags[0], flags[1]));
  }

  @Override
  public void refresh(int timeIndex, int dataType) {
    // Both stores are final fields set at construction, and the title and data are requested only
    // when both are non-null.
    if (stepStore != null && settings != null) {
      long refTime;
      switch (timeIndex) {
        case 2:
          refTime = yearCalendar.getTimeInMillis();
          break;
        case 1:
          refTime = monthCalendar.getTimeInMillis();
          break;
        case 3:
          refTime = dayCalendar.getTimeInMillis();
          break;
        default:
          refTime = weekCalendar.getTimeInMillis();
          break;
      }
      // The title and range flags are produced first; the data query is then queued on the thread
      // pool.
      updateTitle(timeIndex, dataType);
      loadData(refTime, dataType, timeIndex);
    }
  }

  @Override
  public void shiftPeriod(int dataType, int timeIndex, int direction) {
    long refTime;
    switch (timeIndex) {
      case 2:
        // Direction 0 steps back and any other value steps forward. The calendar itself is moved,
        // so later refresh calls stay on the new period.
        yearCalendar.add(Calendar.YEAR, direction == 0 ? -1 : 1);
        refTime = yearCalendar.getTimeInMillis();
        break;
      case 1:
        // Calendar.add clamps the day, so moving forward one month from 31 January gives the last
        // day of February.
        monthCalendar.add(Calendar.MONTH, direction == 0 ? -1 : 1);
        refTime = monthCalendar.getTimeInMillis();
        break;
      case 3:
        dayCalendar.add(Calendar.DAY_OF_YEAR, direction == 0 ? -1 : 1);
        refTime = dayCalendar.getTimeInMillis();
        break;
      default:
        // The week view moves exactly seven days and keeps the weekday, so the span recomputed in
        // updateTitle shifts by one whole week.
        int offset = direction == 0 ? -7 : 7;
        weekCalendar.add(Calendar.DAY_OF_YEAR, offset);
        refTime = weekCalendar.getTimeInMillis();
        break;
    }

    updateTitle(timeIndex, dataType);
    loadData(refTime, dataType, timeIndex);
  }

}
