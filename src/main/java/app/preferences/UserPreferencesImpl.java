/*
 * Implements UserPreferences by forwarding nearly every accessor to the same-named getter on one
 * ExtraSettings store. The two hidden-text accessors, getUserSettingB0Key and getUserSettingG,
 * instead read the primary and secondary values of a separate ProcessPreferences store. Nothing is
 * created or cached here, so callers get whatever the stores return on each call. Those callers
 * include the default methods of UserPreferences and PreferenceRegistry.
 */
package app.preferences;

import app.prefs2.MutablePreference;
import app.prefs3.ExtraSettings;
import app.prefs3.ProcessPreferences;
import eo.p_2;
import theme.ThemeStyle;

public final class UserPreferencesImpl implements UserPreferences
{
	/**
	 * Backs every accessor except the two that go to assetGateStorage.
	 */
	public final ExtraSettings storage;

	/**
	 * Consulted only by getUserSettingB0Key and getUserSettingG.
	 */
	public final ProcessPreferences assetGateStorage;

	public UserPreferencesImpl(ExtraSettings preferenceStorage, ProcessPreferences assetGatePreferenceStorage)
	{
		p_2.g(preferenceStorage, "preferenceStorage");
		p_2.g(assetGatePreferenceStorage, "assetGatePreferenceStorage");

		storage = preferenceStorage;
		assetGateStorage = assetGatePreferenceStorage;
	}

	@Override
	public MutablePreference<String> getUserSettingA()
	{
		// The favourites preference: getFavoritesPreference and the registry's favorites key both
		// reach it through here.
		return storage.getUserSettingA();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingB()
	{
		// Reached by the darkModeOnly default; PreferenceRegistry does not list it.
		return storage.getUserSettingB();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingC()
	{
		return storage.getUserSettingC();
	}

	@Override
	public MutablePreference<Double> getUserSettingD()
	{
		// Double-typed, unlike most accessors here; the registry files it under tiltSensitivity in
		// the device table.
		return storage.getUserSettingD();
	}

	@Override
	public MutablePreference<String> getUserSettingE()
	{
		return storage.getUserSettingE();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefK()
	{
		return storage.getUserPrefK();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefL()
	{
		return storage.getUserPrefL();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefM()
	{
		// Backs the tiltInvertVertical default. The horizontal counterpart, getUserPrefL, is in
		// the registry, but this one is not.
		return storage.getUserPrefM();
	}

	@Override
	public MutablePreference<String> getUserPrefO()
	{
		return storage.getUserPrefO();
	}

	@Override
	public MutablePreference<String> getUserPrefP()
	{
		return storage.getUserPrefP();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefQ()
	{
		return storage.getUserPrefQ();
	}

	@Override
	public MutablePreference<Double> getUserPrefR()
	{
		return storage.getUserPrefR();
	}

	@Override
	public MutablePreference<Integer> getUserPrefS()
	{
		// Integer-typed and registered under tutorialClosedIndex.
		return storage.getUserPrefS();
	}

	@Override
	public MutablePreference<Double> getUserPrefT()
	{
		return storage.getUserPrefT();
	}

	@Override
	public MutablePreference<Double> getUserPrefU()
	{
		return storage.getUserPrefU();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefW()
	{
		return storage.getUserPrefW();
	}

	@Override
	public MutablePreference<String> getUserPrefX()
	{
		return storage.getUserPrefX();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefY()
	{
		return storage.getUserPrefY();
	}

	@Override
	public MutablePreference<Boolean> getUserPrefZ()
	{
		return storage.getUserPrefZ();
	}

	@Override
	public MutablePreference<ThemeStyle> getUserSettingA0Style()
	{
		// The only ThemeStyle-typed accessor, and the one that fills the registry's providers
		// table.
		return storage.getUserSettingA0Style();
	}

	@Override
	public MutablePreference<String> getUserSettingB0Key()
	{
		// Comes from assetGateStorage's primary value, not from storage; the registry files it
		// under hiddenTextPrimary.
		return assetGateStorage.getPrimaryValue();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingB0()
	{
		return storage.getUserSettingB0();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingA0()
	{
		return storage.getUserSettingA0();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingC0()
	{
		return storage.getUserSettingC0();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingD0()
	{
		return storage.getUserSettingD0();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingE0()
	{
		return storage.getUserSettingE0();
	}

	@Override
	public MutablePreference<String> getUserSettingF()
	{
		return storage.getUserSettingF();
	}

	@Override
	public MutablePreference<String> getUserSettingG()
	{
		// The secondary value of assetGateStorage, paired with the primary one; registered under
		// hiddenTextSecondary.
		return assetGateStorage.getSecondaryValue();
	}

	@Override
	public MutablePreference<Float> getUserSettingH()
	{
		// Float-typed and read by the differentCategoryChance default.
		return storage.getUserSettingH();
	}

	@Override
	public MutablePreference<Integer> getUserSettingI()
	{
		return storage.getUserSettingI();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingJ()
	{
		return storage.getUserSettingJ();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingK()
	{
		return storage.getUserSettingK();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingM()
	{
		return storage.getUserSettingM();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingO()
	{
		return storage.getUserSettingO();
	}

	@Override
	public MutablePreference<Long> getUserSettingP()
	{
		// Long-typed; the changeInterval default returns it.
		return storage.getUserSettingP();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingR()
	{
		return storage.getUserSettingR();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingS()
	{
		return storage.getUserSettingS();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingT()
	{
		return storage.getUserSettingT();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingU()
	{
		return storage.getUserSettingU();
	}

	@Override
	public MutablePreference<Integer> getUserSettingV()
	{
		// Also reached through blurAmount and the registry's renderBlur key, so both go through
		// this one call.
		return storage.getUserSettingV();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingW()
	{
		return storage.getUserSettingW();
	}

	@Override
	public MutablePreference<Boolean> getUserSettingY()
	{
		return storage.getUserSettingY();
	}

	@Override
	public MutablePreference<Boolean> getSolmeNixOverviewSeen()
	{
		// Returned directly and also through the solmeNixOverviewSeen default.
		return storage.getSolmeNixOverviewSeen();
	}

	@Override
	public MutablePreference<Boolean> analyticsEnabled()
	{
		// Forwards to storage's analyticsEnabled; PreferenceRegistry does not list it.
		return storage.analyticsEnabled();
	}
}
