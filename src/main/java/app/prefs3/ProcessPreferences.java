/*
 * Exposes two observable, writable string preferences: a primary one and a secondary one.
 */
package app.prefs3;

import app.prefs2.MutablePreference;

public interface ProcessPreferences {
   MutablePreference<String> getPrimaryValue();

   MutablePreference<String> getSecondaryValue();
}
