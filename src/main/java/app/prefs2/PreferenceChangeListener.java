/*
 * Routes SharedPreferences change notices to one callback per key. The constructors register this
 * listener with every given store, and onSharedPreferenceChanged runs the callback stored under
 * the changed key.
 */
package app.prefs2;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	public final HashMap<String, yl.a_2<kotlin.Unit>> callbacks;
	
	public PreferenceChangeListener(final SharedPreferences storage) {
		this(wi.a_2.C(storage));
	}
	
	public PreferenceChangeListener(final List<? extends SharedPreferences> storage) {
		this.callbacks = new HashMap<String, yl.a_2<kotlin.Unit>>();
		Iterator<? extends SharedPreferences> iterator = (storage).iterator();
		while (iterator.hasNext()) {
			((SharedPreferences) iterator.next()).registerOnSharedPreferenceChangeListener(this);
		}
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// The store argument is ignored, so a change to the same key in any registered store runs
		// the same callback. Keys without an entry do nothing.
		final yl.a_2<kotlin.Unit> func = (this.callbacks).get(key);
		if (func != null) {
			kotlin.Unit result = func.invoke();
		}
		
	}
}
