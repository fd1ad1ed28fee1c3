package app.preferences;

import app.prefs2.MutablePreference;
import theme.ThemeStyle;

/**
 * Typed user preferences. PreferenceRegistry stores many of them as MutablePreference<?> under a
 * defaults key, so the compiler does not catch a type mismatch between a key and its preference.
 */
public interface UserPreferences extends telmeto.wallpapers.scheduledchange.CreditsPurchasedEntity.Settings
{
	MutablePreference<String> getUserSettingA();

	MutablePreference<Boolean> getUserSettingB();

	MutablePreference<Boolean> getUserSettingC();

	MutablePreference<Double> getUserSettingD();

	MutablePreference<String> getUserSettingE();

	MutablePreference<Boolean> getUserPrefK();

	MutablePreference<Boolean> getUserPrefL();

	MutablePreference<Boolean> getUserPrefM();

	MutablePreference<String> getUserPrefO();

	MutablePreference<String> getUserPrefP();

	MutablePreference<Boolean> getUserPrefQ();

	MutablePreference<Double> getUserPrefR();

	MutablePreference<Integer> getUserPrefS();

	MutablePreference<Double> getUserPrefT();

	MutablePreference<Double> getUserPrefU();

	MutablePreference<Boolean> getUserPrefW();

	MutablePreference<String> getUserPrefX();

	MutablePreference<Boolean> getUserPrefY();

	MutablePreference<Boolean> getUserPrefZ();

	/**
	 * This is distinct from getUserSettingA0Style; the registry uses the style one.
	 */
	MutablePreference<Boolean> getUserSettingA0();

	MutablePreference<ThemeStyle> getUserSettingA0Style();

	/**
	 * UserPreferencesImpl serves this from ProcessPreferences, not ExtraSettings.
	 */
	MutablePreference<String> getUserSettingB0Key();

	MutablePreference<Boolean> getUserSettingB0();

	MutablePreference<Boolean> getUserSettingC0();

	MutablePreference<Boolean> getUserSettingD0();

	MutablePreference<Boolean> getUserSettingE0();

	MutablePreference<String> getUserSettingF();

	/**
	 * UserPreferencesImpl also serves this from ProcessPreferences.
	 */
	MutablePreference<String> getUserSettingG();

	MutablePreference<Float> getUserSettingH();

	MutablePreference<Integer> getUserSettingI();

	MutablePreference<Boolean> getUserSettingJ();

	MutablePreference<Boolean> getUserSettingK();

	MutablePreference<Boolean> getUserSettingM();

	MutablePreference<Boolean> getUserSettingO();

	MutablePreference<Long> getUserSettingP();

	MutablePreference<Boolean> getUserSettingR();

	MutablePreference<Boolean> getUserSettingS();

	MutablePreference<Boolean> getUserSettingT();

	MutablePreference<Boolean> getUserSettingU();

	MutablePreference<Integer> getUserSettingV();

	MutablePreference<Boolean> getUserSettingW();

	MutablePreference<Boolean> getUserSettingY();

	/**
	 * Whether the feature-meter overview was shown once ("pref_feature_meter_tutorial_finished").
	 */
	MutablePreference<Boolean> getSolmeNixOverviewSeen();

	/** Whether analytics events are logged ("pref_analytics_enabled"). */
	MutablePreference<Boolean> analyticsEnabled();

	default MutablePreference<Boolean> solmeNixOverviewSeen()
	{
		return getSolmeNixOverviewSeen();
	}

	/**
	 * The stored favourites ("pref_favorites"): remix ids joined with commas.
	 */
	default MutablePreference<String> getFavoritesPreference()
	{
		return getUserSettingA();
	}

	/** "pref_center_wallpaper_on_home_screen": the wallpaper stays centred instead of scrolling. */
	default MutablePreference<Boolean> disableScrolling()
	{
		return getUserSettingJ();
	}

	/** "pref_center_wallpaper_on_lock_screen". */
	default MutablePreference<Boolean> centerOffsetOnLockscreen()
	{
		return getUserSettingT();
	}

	/** "pref_dim_during_dark_theme". */
	default MutablePreference<Boolean> dimInDarkMode()
	{
		return getUserSettingM();
	}

	/** "pref_pause_anim_during_battery_saver": battery changes refresh the wallpaper in battery saver. */
	default MutablePreference<Boolean> refreshOnBatteryChange()
	{
		return getUserSettingC0();
	}

	/** "pref_tilt_invert_horizontal". */
	default MutablePreference<Boolean> tiltInvertHorizontal()
	{
		return getUserPrefL();
	}

	/** "pref_tilt_invert_vertical". */
	default MutablePreference<Boolean> tiltInvertVertical()
	{
		return getUserPrefM();
	}

	/** "pref_no_cutout_preset_dismissed": the feed's no-cutout-preset card was dismissed. */
	default MutablePreference<Boolean> cutoutInfoDismissed()
	{
		return getUserSettingS();
	}

	/** "pref_android_12_beta_warning_dismissed": the feed's Android beta card was dismissed. */
	default MutablePreference<Boolean> betaInfoDismissed()
	{
		return getUserSettingR();
	}

	/** "pref_render_dim". */
	default MutablePreference<Integer> dimAmount()
	{
		return getUserSettingI();
	}

	/** "pref_tint_system_bars": the system-bar overlay over the wallpaper. */
	default MutablePreference<Boolean> showOverlay()
	{
		return getUserSettingO();
	}

	/** "pref_scheduled_change_time_gap": the interval of the scheduled wallpaper change. */
	default MutablePreference<Long> changeInterval()
	{
		return getUserSettingP();
	}

	/** "pref_render_blur": the blur of the rendered wallpaper, in 1/10000 of its height. */
	default MutablePreference<Integer> blurAmount()
	{
		return getUserSettingV();
	}

	/** The scheduled change's chance of picking a remix of another category. */
	default MutablePreference<Float> differentCategoryChance()
	{
		return getUserSettingH();
	}

	/** Whether the scheduled change picks only dark remixes while the system is in dark mode. */
	default MutablePreference<Boolean> darkModeOnly()
	{
		return getUserSettingB();
	}
}
