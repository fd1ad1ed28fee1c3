/*
 * Implements SettingsFlows by forwarding each call to the AppSettings storage and returning its
 * result unchanged. The one exception is isEnabledLowerD, which asks the animation state
 * controller. scrollIdleFlag is not overridden, so it comes from SettingsFlows' in-memory
 * ScrollIdle holder rather than from storage. The constructor keeps storage and the controller;
 * timeRepository is not kept.
 */
package app.prefs4;

import app.prefs2.MutablePreference;
import app.prefs3.AppSettings;
import app.time.TimestampSource;

import eo.p_2;

import app.animation.AnimationStateController;

import xk.a_2;

import render.RenderMode;

import java.util.Set;

public final class DevicePreferenceRepository implements SettingsFlows
{
  /**
   * Supplies every preference object and plain value returned here except isEnabledLowerD; this
   * class holds no values of its own.
   */
  public final AppSettings storage;
  /**
   * Read only by isEnabledLowerD, through get() on each call, so the answer follows the
   * controller's current state instead of a value fixed at construction.
   */
  public final a_2<AnimationStateController> animationState;

  public DevicePreferenceRepository(
      AppSettings devicePreferenceStorage,
      a_2<AnimationStateController> animationStateController,
      TimestampSource timeRepository
  ){
    p_2.g(devicePreferenceStorage, "devicePreferenceStorage");
    p_2.g(animationStateController, "animationStateController");
    p_2.g(timeRepository, "timeRepository");
    this.storage = devicePreferenceStorage;
    this.animationState = animationStateController;
    timeRepository.getStartMillis();
  }

  /**
   * SettingsFlows also exposes this object as licenseNoticeFlag.
   */
  @Override public MutablePreference<Boolean> observeFlagA(){ return storage.observeFlagA(); }

  /**
   * Also reached through SettingsFlows.observeOverviewShown.
   */
  @Override public MutablePreference<Boolean> observeFlagB() {
    return storage.observeFlagB();
  }

  /**
   * Also reached as lastRefreshTimePref.
   */
  @Override public MutablePreference<Long> observeCountD() {
    return storage.observeCountD();
  }

  @Override public MutablePreference<Long> observeCountE() {
    return storage.observeCountE();
  }

  @Override public MutablePreference<Boolean> observeFlagF() {
    return storage.observeFlagF();
  }

  /**
   * Also reached as upgradeScrollEnabled.
   */
  @Override public MutablePreference<Boolean> observeFlagG() {
    return storage.observeFlagG();
  }

  /**
   * Also reached as lastDataPathPref.
   */
  @Override public MutablePreference<String> observeTextH() {
    return storage.observeTextH();
  }

  @Override public MutablePreference<Long> observeCountI() {
    return storage.observeCountI();
  }

  /**
   * Also reached as dataRefreshFromNetworkEvent.
   */
  @Override public MutablePreference<Boolean> observeFlagJ() {
    return storage.observeFlagJ();
  }

  /**
   * Also reached as obnovelJson.
   */
  @Override public MutablePreference<String> observeTextK() {
    return storage.observeTextK();
  }

  @Override public MutablePreference<Boolean> observeFlagM() {
    return storage.observeFlagM();
  }

  @Override public MutablePreference<Boolean> observeFlagO() {
    return storage.observeFlagO();
  }

  /**
   * Returns a plain long read at call time, not an observable preference;
   * SettingsFlows.getVersionCode forwards here.
   */
  @Override public long getCountP() {
    return storage.getCountP();
  }

  @Override public MutablePreference<Long> observeCountQ() {
    return storage.observeCountQ();
  }

  @Override public MutablePreference<Integer> observeLevelS() {
    return storage.observeLevelS();
  }

  /**
   * Also reached as featureOverride.
   */
  @Override public MutablePreference<String> observeTextU() {
    return storage.observeTextU();
  }

  /**
   * Also reached as parallaxEnabled.
   */
  @Override public MutablePreference<Boolean> observeFlagW() {
    return storage.observeFlagW();
  }

  /**
   * Also reached as shortCooldownStartedAt.
   */
  @Override public MutablePreference<Long> observeCountX() {
    return storage.observeCountX();
  }

  @Override public MutablePreference<String> observeTextY() {
    return storage.observeTextY();
  }

  @Override public MutablePreference<Boolean> observeFlagLowerA() {
    return storage.observeFlagLowerA();
  }

  /**
   * Also reached as pageCount.
   */
  @Override public MutablePreference<Integer> observeLevelLowerA0() {
    return storage.observeLevelLowerA0();
  }

  /**
   * A plain long read at call time, and the value SettingsFlows.launchTime returns.
   */
  @Override public long getCountLowerB() {
    return storage.getCountLowerB();
  }

  @Override public MutablePreference<String> observeTextLowerC() {
    return storage.observeTextLowerC();
  }

  /**
   * The one member not answered by storage: it is computed on each call and offers nothing to
   * observe or write.
   */
  @Override public boolean isEnabledLowerD() {
    return animationState.get().isActive();
  }
  @Override public MutablePreference<RenderMode> observeStateLowerG() {
    return storage.observeStateLowerG();
  }

  @Override public MutablePreference<Boolean> observeFlagLowerI() {
    return storage.observeFlagLowerI();
  }

  @Override
  public MutablePreference<Boolean> observeFlagLowerJ() {
    return storage.observeFlagLowerJ();
  }

  /**
   * Also reached as longCooldownStartedAt.
   */
  @Override public MutablePreference<Long> observeCountLowerK() {
    return storage.observeCountLowerK();
  }

  @Override
  public MutablePreference<Long> observeCountLowerM() {
    // Also reached as lastActiveTime.
    return storage.observeCountLowerM();
  }

  @Override public MutablePreference<Boolean> observeFlagLowerN() {
    return storage.observeFlagLowerN();
  }

  @Override public MutablePreference<Long> observeCountLowerO() {
    return storage.observeCountLowerO();
  }

  /**
   * Also reached as sharedOffset.
   */
  @Override public MutablePreference<Double> observeRatioLowerQ() {
    return storage.observeRatioLowerQ();
  }

  @Override public MutablePreference<Long> observeCountLowerT() {
    return storage.observeCountLowerT();
  }

  @Override public MutablePreference<Long> observeCountLowerY() {
    return storage.observeCountLowerY();
  }

  @Override public MutablePreference<Long> observeCountLowerZ() {
    return storage.observeCountLowerZ();
  }

  @Override public MutablePreference<Long> observeCountLowerU() {
    return storage.observeCountLowerU();
  }

  /**
   * Also reached as currentPage.
   */
  @Override public MutablePreference<Integer> observeLevelLowerV() {
    return storage.observeLevelLowerV();
  }

  @Override public MutablePreference<Boolean> observeFlagLowerW() {
    return storage.observeFlagLowerW();
  }

  @Override public MutablePreference<Long> observeCountLowerX() {
    return storage.observeCountLowerX();
  }

  @Override public MutablePreference<Boolean> autoRemixSwitchDisabled() {
    return storage.autoRemixSwitchDisabled();
  }

  @Override public MutablePreference<Boolean> licenseVerified() {
    return storage.licenseVerified();
  }

  @Override public MutablePreference<Boolean> getThanksShownFlag() {
    return storage.getThanksShownFlag();
  }

  @Override public MutablePreference<Boolean> observeFlagLowerY() {
    return storage.observeFlagLowerY();
  }

  @Override public MutablePreference<Set<String>> observeNamesLowerZ() {
    return storage.observeNamesLowerZ();
  }
}
