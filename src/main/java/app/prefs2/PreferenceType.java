/*
 * Base for typed SharedPreferences access. Each subclass implements read and write for one value
 * type, get and put forward to them, and forType picks the shared instance for a boxed class.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.Set;

public abstract class PreferenceType<T> {
	
	/**
	 * The marker argument is ignored; every subclass passes null.
	 */
	public PreferenceType(zl.e_2 marker) {
	}
	
	public abstract T read(SharedPreferences storage, String key, T defaultValue);
	
	public abstract void write(SharedPreferences storage, String key, T value);
	
	// The stores also name the two steps get and put.
	public final T get(SharedPreferences storage, String key, T defaultValue) {
		return read(storage, key, defaultValue);
	}
	
	public final void put(SharedPreferences storage, String key, T value) {
		write(storage, key, value);
	}
	
	/**
	 * Matching is by exact class: Boolean.class works, but boolean.class or HashSet.class throws
	 * IllegalArgumentException. Both Float and Double map to float storage.
	 */
	public static final <T> PreferenceType<T> forType(Class<T> type) {
		PreferenceType preferenceType;
		if (eo.p_2.b(type, Boolean.class)) {
			preferenceType = BooleanType.INSTANCE;
		} else if (eo.p_2.b(type, String.class)) {
			preferenceType = StringType.INSTANCE;
		} else if (eo.p_2.b(type, Integer.class)) {
			preferenceType = IntType.INSTANCE;
		} else if (eo.p_2.b(type, Long.class)) {
			preferenceType = LongType.INSTANCE;
		} else if (eo.p_2.b(type, Set.class)) {
			preferenceType = StringSetType.INSTANCE;
		} else if (eo.p_2.b(type, Float.class)) {
			preferenceType = FloatType.INSTANCE;
		} else if (eo.p_2.b(type, Double.class)) {
			preferenceType = DoubleType.INSTANCE;
		} else {
			throw new IllegalArgumentException();
		}
		
		return preferenceType;
	}
}
