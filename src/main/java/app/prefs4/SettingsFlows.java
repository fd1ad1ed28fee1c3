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

  MutablePreference<Long> observeCountLowerY();

  MutablePreference<Long> observeCountLowerZ();

  MutablePreference<Boolean> observeFlagLowerY();

  MutablePreference<Set<String>> observeNamesLowerZ();

  /** The user's own remixes as network JSON ("pref_deep_link_obnovel"). */
  default MutablePreference<String> obnovelJson() {
    return observeTextK();
  }

  /** The wallpaper offset the wallpaper process shares ("pref_live_wallpaper_offset"). */
  default MutablePreference<Double> sharedOffset() {
    return observeRatioLowerQ();
  }

  /** The launcher's page count; -1 while unknown ("pref_total_home_screens"). */
  default MutablePreference<Integer> pageCount() {
    return observeLevelLowerA0();
  }

  /** The launcher page the wallpaper centres on; -1 while unknown ("pref_center_home_screen"). */
  default MutablePreference<Integer> currentPage() {
    return observeLevelLowerV();
  }

  /** Whether the offset is remapped to the page window ("pref_enable_custom_home_screen_offset"). */
  default MutablePreference<Boolean> parallaxEnabled() {
    return observeFlagW();
  }

  /** Whether the upgrade screen uses its scrolling layout ("pref_expose_upgrade_scroll_screen"). */
  default MutablePreference<Boolean> upgradeScrollEnabled() {
    return observeFlagG();
  }

  /** Whether the first-run overview has been shown and dismissed ("pref_first_run_overview_dismissed"). */
  default MutablePreference<Boolean> observeOverviewShown() {
    return observeFlagB();
  }

  /** When the catalogue was last fetched from the network ("lastNetworkRefreshTime"). */
  default MutablePreference<Long> lastRefreshTimePref() {
    return observeCountD();
  }

  /** The catalogue API path of that fetch ("lastNetworkApiPath"). */
  default MutablePreference<String> lastDataPathPref() {
    return observeTextH();
  }

  /** Flipped after each network fetch so other processes reload ("dataRefreshFromNetworkEvent"). */
  default MutablePreference<Boolean> dataRefreshFromNetworkEvent() {
    return observeFlagJ();
  }

  /** When the wallpaper was last seen in use, moved in steps of 8 hours ("pref_last_wallpaper_usage_time_fuzzy"). */
  default MutablePreference<Long> lastActiveTime() {
    return observeCountLowerM();
  }

  /** Turns off replacing a locked current remix when the meter level drops ("fadsfdasfa"). */
  MutablePreference<Boolean> autoRemixSwitchDisabled();

  /** Set once the companion licence-key check verified the licence ("pref_license_verified"). */
  MutablePreference<Boolean> licenseVerified();

  /** Set once the upgrade thanks sheet was shown ("pref_upgrade_thanks_shown"). */
  MutablePreference<Boolean> getThanksShownFlag();

  /** The start of the 48-hour window the licence checks allow (the value AppStateClock reads). */
  default long launchTime() {
    return getCountLowerB();
  }

  /** The version code stored with it, the pair of launchTime. */
  default long getVersionCode() {
    return getCountP();
  }

  /** Tier-lock notifications wait 15 minutes after this ("pref_last_feature_level_increase_time"). */
  default MutablePreference<Long> shortCooldownStartedAt() {
    return observeCountX();
  }

  /** Tier-lock notifications wait 30 minutes after this ("pref_last_app_close_time"). */
  default MutablePreference<Long> longCooldownStartedAt() {
    return observeCountLowerK();
  }

  /** The saved feature name the coordinator restores ("pref_best_available_wallpaper_feature"). */
  default MutablePreference<String> featureOverride() {
    return observeTextU();
  }

  /** Whether the tutorial is on screen ("pref_tutorial_showing"); a licence change then leaves the back stack alone. */
  default MutablePreference<Boolean> licenseNoticeFlag() {
    return observeFlagA();
  }

  /**
   * Whether the feed list is at rest, neither dragged nor settling. It lives in memory only for the
   * process, like isEnabledLowerD, and is not persisted.
   */
  default MutablePreference<Boolean> scrollIdleFlag() {
    return ScrollIdle.FLAG;
  }

  /** Holds the one in-memory scroll-idle flag of the process. */
  final class ScrollIdle {
    static final androidx.lifecycle.MutableLiveData<Boolean> VALUE = new androidx.lifecycle.MutableLiveData<>(Boolean.TRUE);
    static final MutablePreference<Boolean> FLAG = new action.prefs.ObservableValueImpl<>("scrollIdleFlag", VALUE, Boolean.TRUE,
        (key, value) -> {
          VALUE.setValue(value);
          return kotlin.Unit.INSTANCE;
        });

    private ScrollIdle() {
    }
  }
}
