/*
 * Declares fourteen gesture accessors, each returning a MutablePreference of String.
 * PreferenceRegistry pairs every one with its own gesture trigger key, and GesturePreferencesImpl
 * answers them from ExtraSettings.
 */
package app.preferences;

import app.prefs2.MutablePreference;

public interface GesturePreferences
{
	MutablePreference<String> getGestureKeyF();

	MutablePreference<String> getGestureKeyG();

	MutablePreference<String> getGestureKeyH();

	MutablePreference<String> getGestureKeyI();

	MutablePreference<String> getGestureKeyJ();

	MutablePreference<String> getGestureKeyN();

	MutablePreference<String> getGestureKeyV();

	MutablePreference<String> getGestureKeyB();

	MutablePreference<String> getGestureKeyLower();

	MutablePreference<String> getGestureKeyL();

	MutablePreference<String> getGestureKeyLowerN();

	MutablePreference<String> getGestureKeyQ();

	MutablePreference<String> getGestureKeyX();

	MutablePreference<String> getGestureKeyZ();
}
