/*
 * Answers every GesturePreferences accessor by forwarding to the same-named getter on one
 * ExtraSettings instance given at construction. No preference object is created or cached here, so
 * each call returns whatever ExtraSettings returns at that moment.
 */
package app.preferences;

import app.prefs2.MutablePreference;
import app.prefs3.ExtraSettings;

import eo.p_2;

public final class GesturePreferencesImpl implements GesturePreferences
{
	/**
	 * This is the sole source for all fourteen accessors, and it is fixed for the object's life.
	 */
	public final ExtraSettings storage;

	public GesturePreferencesImpl(ExtraSettings preferenceStorage)
	{
		p_2.g(preferenceStorage, "preferenceStorage");

		storage = preferenceStorage;
	}

	@Override
	public MutablePreference<String> getGestureKeyF()
	{
		return storage.getGestureKeyF();
	}

	@Override
	public MutablePreference<String> getGestureKeyG()
	{
		return storage.getGestureKeyG();
	}

	@Override
	public MutablePreference<String> getGestureKeyH()
	{
		return storage.getGestureKeyH();
	}

	@Override
	public MutablePreference<String> getGestureKeyI()
	{
		return storage.getGestureKeyI();
	}

	@Override
	public MutablePreference<String> getGestureKeyJ()
	{
		return storage.getGestureKeyJ();
	}

	@Override
	public MutablePreference<String> getGestureKeyN()
	{
		return storage.getGestureKeyN();
	}

	@Override
	public MutablePreference<String> getGestureKeyV()
	{
		return storage.getGestureKeyV();
	}

	@Override
	public MutablePreference<String> getGestureKeyB()
	{
		return storage.getGestureKeyB();
	}

	@Override
	public MutablePreference<String> getGestureKeyLower()
	{
		// Lower and LowerN are separate from L and N: PreferenceRegistry binds them to the
		// pinch-out and swipe-up-multi trigger keys.
		return storage.getGestureKeyLower();
	}

	@Override
	public MutablePreference<String> getGestureKeyL()
	{
		return storage.getGestureKeyL();
	}

	@Override
	public MutablePreference<String> getGestureKeyLowerN()
	{
		return storage.getGestureKeyLowerN();
	}

	@Override
	public MutablePreference<String> getGestureKeyQ()
	{
		return storage.getGestureKeyQ();
	}

	@Override
	public MutablePreference<String> getGestureKeyX()
	{
		return storage.getGestureKeyX();
	}

	@Override
	public MutablePreference<String> getGestureKeyZ()
	{
		// PreferenceRegistry binds this last accessor to the two-finger swipe-down trigger key.
		return storage.getGestureKeyZ();
	}
}
