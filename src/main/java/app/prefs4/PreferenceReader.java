package app.prefs4;

import android.content.SharedPreferences;

import app.prefs2.PreferenceInfo;
import app.prefs2.PreferenceType;

/**
 * Reads a value from {@link SharedPreferences}, falling back to the preference's default value.
 */
public final class PreferenceReader {
  /**
   * The default value supplier runs on every read, even when the key is present.
   */
  public static Object readPreference(final PreferenceInfo<?> info, PreferenceType preferenceType, final SharedPreferences storage,
      final String key) {

    return preferenceType
        .read(storage, key, info.defaultValue.invoke());
  }

  // The same read with the value typed as the preference.
  @SuppressWarnings("unchecked")
  public static <T> T read(final PreferenceInfo<T> info, PreferenceType<T> preferenceType, final SharedPreferences storage,
      final String key) {
    return (T) readPreference(info, preferenceType, storage, key);
  }
}
