package app.prefs4;

import java.util.Set;

import app.prefs2.MutablePreference;

import render.RenderMode;

/**
 * Settings exposed as observable, writable preferences. Only getCountP, getCountLowerB and
 * isEnabledLowerD return plain values read at call time.
 */
public interface SettingsFlows
{
  MutablePreference<Boolean> observeFlagA();

  MutablePreference<Boolean> observeFlagB();

  MutablePreference<Long> observeCountD();

  MutablePreference<Long> observeCountE();

  MutablePreference<Boolean> observeFlagF();

  MutablePreference<Boolean> observeFlagG();

  MutablePreference<String> observeTextH();

  MutablePreference<Long> observeCountI();

  MutablePreference<Boolean> observeFlagJ();

  MutablePreference<String> observeTextK();

  MutablePreference<Boolean> observeFlagM();

  MutablePreference<Boolean> observeFlagO();

  /**
   * Returns one read, not an observable, so callers see no later changes.
   */
  long getCountP();

  MutablePreference<Long> observeCountQ();

  MutablePreference<Integer> observeLevelS();

  MutablePreference<String> observeTextU();

  MutablePreference<Boolean> observeFlagW();

  MutablePreference<Long> observeCountX();

  MutablePreference<String> observeTextY();

  MutablePreference<Boolean> observeFlagLowerA();
  MutablePreference<Integer> observeLevelLowerA0();

  long getCountLowerB();

  MutablePreference<String> observeTextLowerC();
  /**
   * Returns a current value rather than a preference that can be observed or written.
   */
  boolean isEnabledLowerD();
  MutablePreference<RenderMode> observeStateLowerG();
  MutablePreference<Boolean> observeFlagLowerI();

  MutablePreference<Boolean> observeFlagLowerJ();

  MutablePreference<Long> observeCountLowerK();

  MutablePreference<Long> observeCountLowerM();

  MutablePreference<Boolean> observeFlagLowerN();

  MutablePreference<Long> observeCountLowerO();

  MutablePreference<Double> observeRatioLowerQ();

  MutablePreference<Long> observeCountLowerT();

  MutablePreference<Long> observeCountLowerU();

  MutablePreference<Integer> observeLevelLowerV();

  MutablePreference<Boolean> observeFlagLowerW();

  MutablePreference<Long> observeCountLowerX();

  MutablePreference<Boolean> observeFlagLowerY();

  MutablePreference<Set<String>> observeNamesLowerZ();

  /**
   * The saved wallpaper history ("pref_wallpaper_history_stack"): one JSON object per remix shown.
   */
  default MutablePreference<Set<String>> getSavedObnovel() {
    return observeNamesLowerZ();
  }
}
