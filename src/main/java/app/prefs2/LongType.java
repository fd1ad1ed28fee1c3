/*
 * Reads and writes a long under a key in SharedPreferences. Any Number is converted with
 * longValue, so an Integer default is widened and a Double is truncated.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class LongType extends PreferenceType {
	
	public static final LongType INSTANCE = new LongType();
	
	public LongType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		long defaultValue = ((Number) defaultObject).longValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		// getLong throws ClassCastException if the key holds an int written by IntType.
		return storage.getLong(key, defaultValue);
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		long value = ((Number) valueObject).longValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putLong(key, value);
		editor.apply();
	}
}
