/*
 * Reads and writes an int under a key in SharedPreferences, accepting any Number for the value and
 * the default.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class IntType extends PreferenceType {
	
	public static final IntType INSTANCE = new IntType();
	
	public IntType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		// intValue keeps only the low 32 bits of a Long, so 4294967297L becomes 1.
		int defaultValue = ((Number) defaultObject).intValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		return storage.getInt(key, defaultValue);
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		int value = ((Number) valueObject).intValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putInt(key, value);
		editor.apply();
	}
}
