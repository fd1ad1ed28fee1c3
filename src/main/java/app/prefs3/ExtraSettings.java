/*
 * Joins UserPreferences and GesturePreferences into one type with no members of its own.
 */
package app.prefs3;

import app.preferences.GesturePreferences;
import app.preferences.UserPreferences;

public interface ExtraSettings extends UserPreferences, GesturePreferences {
}
