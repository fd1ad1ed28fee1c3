/*
 * Keeps a double in SharedPreferences as a float, because the store has no double type, so both
 * read and write narrow the value.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class DoubleType extends PreferenceType {
	
	public static final DoubleType INSTANCE = new DoubleType();
	
	public DoubleType() {
		super(null);
	}
	
	@Override
	public Object read(SharedPreferences storage, String key, Object defaultObject) {
		double defaultValue = ((Number) defaultObject).doubleValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		// The round trip loses precision: 0.1 is stored as a float and comes back as
		// 0.10000000149011612.
		return (double) storage.getFloat(key, (float) defaultValue);
	}
	
	@Override
	public void write(SharedPreferences storage, String key, Object valueObject) {
		double value = ((Number) valueObject).doubleValue();
		eo.p_2.g(storage, "storage");
		eo.p_2.g(key, "key");
		SharedPreferences.Editor editor = storage.edit();
		eo.p_2.f(editor, "editor");
		editor.putFloat(key, (float) value);
		editor.apply();
	}
}
