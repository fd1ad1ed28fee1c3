/*
 * Reads and writes a set of strings under a key in SharedPreferences. read returns the stored set,
 * or defaultValue when getStringSet yields null.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.Set;

public final class StringSetType extends PreferenceType {
	
	public static final StringSetType INSTANCE = new StringSetType();
	
	public StringSetType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		Set defaultValue = (Set) defaultObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		eo.p_2.g(defaultValue, "defaultValue");
		// The set returned by getStringSet must not be modified in place; copy it before changing
		// it.
		Set stringSet = storage.getStringSet(key, defaultValue);
		if (stringSet != null) {
			defaultValue = stringSet;
		}
		return defaultValue;
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		Set value = (Set) valueObject;
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		eo.p_2.g(value, "value");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putStringSet(key, value);
		editor.apply();
	}
}
