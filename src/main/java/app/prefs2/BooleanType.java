/*
 * Stores and loads a boolean under a string key in SharedPreferences, casting the Object arguments
 * to Boolean, so a null argument fails on unboxing.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class BooleanType extends PreferenceType {
	
	public static final BooleanType INSTANCE = new BooleanType();
	
	public BooleanType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		boolean defaultValue = (Boolean) defaultObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		// If the key holds a stored value of another type, getBoolean throws ClassCastException.
		return storage.getBoolean(key, defaultValue);
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		boolean value = (Boolean) valueObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putBoolean(key, value);
		editor.apply();
	}
}
