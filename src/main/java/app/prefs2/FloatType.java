/*
 * Reads and writes a float under a key in SharedPreferences. Any Number is accepted and converted
 * with floatValue, so a Double default is narrowed.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class FloatType extends PreferenceType {
	
	public static final FloatType INSTANCE = new FloatType();
	
	public FloatType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		float defaultValue = ((Number) defaultObject).floatValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		return storage.getFloat(key, defaultValue);
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		float value = ((Number) valueObject).floatValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putFloat(key, value);
		// apply updates the in-memory store at once and writes to disk in the background, without
		// reporting failure.
		editor.apply();
	}
}
