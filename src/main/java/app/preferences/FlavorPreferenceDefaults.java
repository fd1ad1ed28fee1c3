/*
 * Builds the flavor-specific PreferenceInfo defaults from an AppConfig once, in the constructor,
 * and hands the same four instances back on every getter call. The AnimationConfig goes only to
 * the AppPreferences superclass.
 */
package app.preferences;

import app.config.AppConfig;
import app.prefs2.DefaultValue;
import app.prefs2.PreferenceInfo;
import app.prefs3.AnimationConfig;
import app.prefs3.AppPreferences;

import eo.p_2;

public final class FlavorPreferenceDefaults extends AppPreferences
{
	public final PreferenceInfo<String> remixId;

	public final PreferenceInfo<String> designId;

	public final PreferenceInfo<Boolean> exposeUserAccount2;

	public final PreferenceInfo<String> cachedLicenseState;

	public FlavorPreferenceDefaults(AnimationConfig preferenceDefaultsProvider, AppConfig flavorConfig)
	{
		super(preferenceDefaultsProvider);

		p_2.g(preferenceDefaultsProvider, "preferenceDefaultsProvider");
		p_2.g(flavorConfig, "flavorConfig");

		// Each PreferenceInfo pairs a stored key with the default that flavorConfig returned at
		// construction time.
		remixId = new PreferenceInfo<>("pref_default_remix_id", flavorConfig.getThemeColorKey());
		designId = new PreferenceInfo<>("pref_default_design_id", flavorConfig.getThemeName());

		// The monetization method default is built here but not kept in a field.
		String monetizationMethod = flavorConfig.getUpgradeType().name();
		new DefaultValue(monetizationMethod);

		exposeUserAccount2 = new PreferenceInfo<>("pref_expose_user_account", flavorConfig.isPremiumOnly());
		cachedLicenseState = new PreferenceInfo<>("pref_cached_license_state", flavorConfig.getTrackingId());
	}

	@Override
	public PreferenceInfo<String> getDefaultDesignId()
	{
		return designId;
	}

	@Override
	public PreferenceInfo<String> getDefaultRemixId()
	{
		return remixId;
	}

	@Override
	public PreferenceInfo<Boolean> getExposeUserAccount()
	{
		return exposeUserAccount2;
	}

	/**
	 * The hidden-numeric-text getter answers with the pref_cached_license_state preference, whose
	 * default is the flavor's tracking id.
	 */
	@Override
	public PreferenceInfo<String> getHiddenNumericText()
	{
		return cachedLicenseState;
	}
}
