/*
 * Stores user profile, unit, goal and badge settings as separate keys in the default shared
 * preferences, and each getter supplies a fallback when its key is absent. Writes use apply(), so
 * a getter called right after its setter already sees the new value in memory. Height and weight
 * are also cached in fields that feed the distance and calorie formulas. Six setters notify
 * registered listeners after writing: distance unit, height, weight, plan step, gonging toggle and
 * height/weight state. The other setters only store.
 */
package app.settings2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cm.lib.core.im.CMObserverIntelligence;

import app.AppContext;

public class SharedPrefsSettings extends CMObserverIntelligence<UserSettings.SettingsListener>
    implements UserSettings {

  public SharedPreferences prefs;

  /**
   * Cached copies of the stored height and weight. They are loaded in the constructor and
   * refreshed only by setHeight and setWeight, and calcDistance and calcCalories read these
   * instead of preferences.
   */
  public int height;
  public float weight;

  public SharedPrefsSettings() {
    // Prefs must be assigned before the cache reads below, because getHeight and getWeight read
    // through it.
    prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getApplication());
    height = getHeight();
    weight = getWeight();
  }

  @Override
  public boolean isShouldS1() {
    return prefs.getBoolean("is_should_s1", false);
  }

  @Override
  public void setShouldS1(boolean val) {
    prefs.edit().putBoolean("is_should_s1", val).apply();
  }

  @Override
  public void setDistanceUnit(int val) {
    prefs.edit().putInt("user_distance_unit", val).apply();

    notifyListener(listener -> listener.onDistanceUnitChanged(val));
  }

  @Override
  public int getDistanceUnit() {
    return prefs.getInt("user_distance_unit", 0);
  }

  @Override
  public void setWeightUnit(int val) {
    prefs.edit().putInt("user_weight_unit", val).apply();
  }

  @Override
  public int getWeightUnit() {
    return prefs.getInt("user_weight_unit", 0);
  }

  @Override
  public void setHeight(int val) {
    prefs.edit().putInt("user_height", val).apply();

    // The cache is updated before notifying, so listeners that call calcDistance or calcCalories
    // see the new height.
    height = val;

    notifyListener(listener -> listener.onHeightChanged(val));
  }

  @Override
  public int getHeight() {
    // Returns 170 when no height has been stored, so distance is computed with 1.7 until the user
    // sets one.
    return prefs.getInt("user_height", 170);
  }

  @Override
  public void setHeightUnit(int val) {
    prefs.edit().putInt("user_height_unit", val).apply();
  }

  @Override
  public int getHeightUnit() {
    return prefs.getInt("user_height_unit", 0);
  }

  @Override
  public float getWeight() {
    return prefs.getFloat("user_weight", 60);
  }

  @Override
  public void setWeight(float weight) {
    prefs.edit().putFloat("user_weight", weight).apply();
    this.weight = weight;
    notifyListener(listener -> listener.onWeightChanged(weight));
  }

  @Override
  public boolean isNeedToUnlockPage() {
    return prefs.getBoolean("need_to_unlock_page", false);
  }

  @Override
  public void setNeedToUnlockPage(boolean val) {
    prefs.edit().putBoolean("need_to_unlock_page", val).apply();
  }

  @Override
  public void setShowRateusDialog(boolean val) {
    prefs.edit().putBoolean("is_to_show_rateus_dialog", val).apply();
  }

  @Override
  public boolean isShowRateusDialog() {
    // Defaults to true, so the rate-us dialog stays enabled until it is explicitly turned off.
    return prefs.getBoolean("is_to_show_rateus_dialog", true);
  }

  @Override
  public void setPlanStep(int planStep) {
    prefs.edit().putInt("plan_step", planStep).apply();
    notifyListener(listener -> listener.onPlanStepChanged(planStep));
  }

  @Override
  public int getPlanStep() {
    // Returns 2000 as the plan step when none has been stored.
    return prefs.getInt("plan_step", 2000);
  }

  @Override
  public int getCurrentLevel() {
    return prefs.getInt("current_level", 1);
  }

  @Override
  public void setCurrentLevel(int currentLevel) {
    prefs.edit().putInt("current_level", currentLevel).apply();
  }

  @Override
  public void setUnlockAllBadge(boolean val) {
    prefs.edit().putBoolean("is_unlock_all_badge", val).apply();
  }

  @Override
  public boolean isUnlockAllBadge() {
    return prefs.getBoolean("is_unlock_all_badge", false);
  }

  @Override
  public void incrementNumForRateUs() {
    // Read-modify-write: an absent key counts as 0, so the first call stores 1.
    int num = getNumForRateUs();
    num++;
    prefs.edit().putInt("num_for_rate_us", num).apply();
  }

  @Override
  public int getNumForRateUs() {
    return prefs.getInt("num_for_rate_us", 0);
  }

  @Override
  public void setOnGongingEnable(boolean val) {
    prefs.edit().putBoolean("is_on_gonging_enable", val).apply();
    notifyListener(listener -> listener.onGongingChanged(val));
  }

  @Override
  public boolean isOnGongingEnable() {
    // Gonging counts as enabled when the key has never been written.
    return prefs.getBoolean("is_on_gonging_enable", true);
  }

  @Override
  public void setGetSi(boolean val) {
    prefs.edit().putBoolean("is_get_si", val).apply();
  }

  @Override
  public boolean isGetSi() {
    return prefs.getBoolean("is_get_si", false);
  }

  @Override
  public float calcDistance(int stepCount) {
    // Each step counts as 0.413 times height in metres. With height 170, 1000 steps give 1000 *
    // 1.7 * 0.413 / 1000 = 0.7021, which is the metre total divided by 1000.
    float heightInMeters = height / 100.0F;
    return stepCount * heightInMeters * 0.413F / 1000.0F;
  }

  @Override
  public float calcCalories(int steps) {
    // Scales distance by the cached weight and 0.45: at weight 60 and height 170, 1000 steps give
    // 60 * 0.7021 * 0.45 ≈ 18.96.
    float distance = calcDistance(steps);
    return weight * distance * 0.45F;
  }

  @Override
  public void setStateSetHeightWeight(boolean isSet) {
    prefs.edit().putBoolean("state_set_height_weight", isSet).apply();
    notifyListener(listener -> listener.onStateChanged(isSet));
  }

  @Override
  public boolean isStateSetHeightWeight() {
    return prefs.getBoolean("state_set_height_weight", false);
  }

  @Override
  public void setTotalDistanceBadge(int val) {
    prefs.edit().putInt("total_distance_badge", val).apply();
  }

  @Override
  public int getTotalDistanceBadge() {
    return prefs.getInt("total_distance_badge", 9);
  }

  @Override
  public void setUnlockAllTotalBadge(boolean val) {
    prefs.edit().putBoolean("is_unlock_all_total_badge", val).apply();
  }

  @Override
  public boolean isUnlockAllTotalBadge() {
    return prefs.getBoolean("is_unlock_all_total_badge", false);
  }

  @Override
  public void setEveryDayStepBadge(int val) {
    prefs.edit().putInt("every_day_step_badge", val).apply();
  }

  @Override
  public int getEveryDayStepBadge() {
    return prefs.getInt("every_day_step_badge", 1);
  }

  @Override
  public void setEveryDayReach(int val) {
    prefs.edit().putInt("every_day_reach", val).apply();
  }

  @Override
  public int getEveryDayReach() {
    return prefs.getInt("every_day_reach", 0);
  }

  @Override
  public void setEveryDayReachBadge(int val) {
    prefs.edit().putInt("every_day_reach_badge", val).apply();
  }

  @Override
  public int getEveryDayReachBadge() {
    return prefs.getInt("every_day_reach_badge", 18);
  }

  @Override
  public void setEveryDayReachTime(long val) {
    prefs.edit().putLong("every_day_reach_time", val).apply();
  }

  @Override
  public long getEveryDayReachTime() {
    // Returns -1 when no reach time has been recorded.
    return prefs.getLong("every_day_reach_time", -1L);
  }

}
