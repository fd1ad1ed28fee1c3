/*
 * Interface exposing one String MutablePreference through getValue.
 */
package app.values;

import app.prefs2.MutablePreference;

public interface ValueSource {
    MutablePreference<String> getValue();
}
