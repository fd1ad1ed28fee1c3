/*
 * Reads and writes a String under a key in SharedPreferences, casting the Object arguments to
 * String.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class StringType extends PreferenceType {
	
	public static final StringType INSTANCE = new StringType();
	
	public StringType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		String defaultValue = (String) defaultObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		eo.p_2.g(defaultValue, "defaultValue");
		// If the key holds a non-String value, getString throws ClassCastException.
		String string = storage.getString(key, defaultValue);
		// A null from getString falls back to defaultValue, so a non-null default always yields a
		// non-null result.
		if (string != null) {
			defaultValue = string;
		}
		return defaultValue;
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		String value = (String) valueObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		eo.p_2.g(value, "value");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putString(key, value);
		editor.apply();
	}
}
