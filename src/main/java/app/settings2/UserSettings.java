package app.settings2;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * User settings interface
 */
public interface UserSettings extends ICMMgr, ICMObserver<UserSettings.SettingsListener> {

  //Distance unit of measurement
  void setDistanceUnit(int val);

  int getDistanceUnit();

  //Weight unit of measurement
  void setWeightUnit(int val);

  int getWeightUnit();

  //In centimeters
  void setHeight(int val);

  /**
   * SharedPrefsSettings returns 170 here until a height is stored.
   */
  int getHeight();

  //Height unit of measurement
  void setHeightUnit(int val);

  int getHeightUnit();

  //User weight
  float getWeight();

  void setWeight(float weight);

  //Rate us should be show?
  boolean isShowRateusDialog();

  void setShowRateusDialog(boolean val);

  //Plan step number
  int getPlanStep();

  void setPlanStep(int planStep);

  boolean isStateSetHeightWeight();

  void setStateSetHeightWeight(boolean isSet);

  boolean isUnlockAllBadge();

  void setUnlockAllBadge(boolean val);

  boolean isOnGongingEnable();

  void setOnGongingEnable(boolean val);

  int getNumForRateUs();

  void incrementNumForRateUs();

  boolean isNeedToUnlockPage();

  void setNeedToUnlockPage(boolean val);

  public boolean isGetSi();

  public void setGetSi(boolean val);

  public boolean isShouldS1();

  public void setShouldS1(boolean val);

  // 总距离总徽章
  void setTotalDistanceBadge(int val);

  int getTotalDistanceBadge();

  // 每日步数总徽章
  void setUnlockAllTotalBadge(boolean val);

  boolean isUnlockAllTotalBadge();

  void setEveryDayStepBadge(int val);

  int getEveryDayStepBadge();

  // 每日达成
  void setEveryDayReach(int val);

  int getEveryDayReach();

  // 每日达成的 badge
  void setEveryDayReachBadge(int val);

  int getEveryDayReachBadge();

  // 记录每日达成的时间
  void setEveryDayReachTime(long val);

  /**
   * SharedPrefsSettings returns -1 until a time has been recorded.
   */
  long getEveryDayReachTime();

  //Current level
  int getCurrentLevel();

  void setCurrentLevel(int currentLevel);

  //Tính distance in km
  float calcDistance(int steps);

  //Calculate calories burned for step run
  float calcCalories(int steps);

  //Inner simple listener
  abstract class SettingsListenerAdapter implements SettingsListener {
    /**
     * Only four callbacks get empty bodies here; onGongingChanged and onStateChanged stay
     * abstract, so every subclass must implement them.
     */
    @Override
    public void onPlanStepChanged(int val) { }
    @Override
    public void onDistanceUnitChanged(int val) { }
    @Override
    public void onHeightChanged(int val) { }
    @Override
    public void onWeightChanged(float val) { }
  }

  interface SettingsListener {
    /**
     * In SharedPrefsSettings each callback fires after the new value has been written, so a
     * listener reading the getter sees it.
     */
    void onPlanStepChanged(int planStep);

    void onDistanceUnitChanged(int val);

    void onGongingChanged(boolean val);

    void onHeightChanged(int height);

    void onWeightChanged(float weight);

    void onStateChanged(boolean val);
  }
}
