/*
 * Turns a preference into an observable value. asLiveData seeds a new y_2 from the store, then
 * registers a LiveDataUpdater in the dispatcher's callbacks. Each change notice for that key then
 * re-reads the store and passes the result to l.
 */
package app.prefs2;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

public final class LivePreferencesKt {
	
	public static final <T> LiveData<T> asLiveData(final PreferenceInfo<T> pref, final PreferenceType<T> type, final SharedPreferences preferences, final PreferenceChangeListener updateDispatcher) {
		eo.p_2.g(pref, "pref");
		eo.p_2.g(updateDispatcher, "updateDispatcher");
		final y_2<T> liveData = new y_2<T>();
		// With no store, the default is used as is. The default is evaluated again on each read.
		T value = ((preferences != null) ? (T) type.read(preferences, pref.getKey(), (pref.getDefaultValue()).invoke()) : (pref.getDefaultValue()).invoke());
		liveData.l(value);
		String key = pref.getKey();
		LiveDataUpdater liveDataUpdater = new LiveDataUpdater(liveData, preferences, type, pref);
		eo.p_2.g(key, "key");
		// callbacks holds one updater per key, so a second asLiveData for the same key replaces
		// the first, and the earlier y_2 stops getting updates.
		updateDispatcher.callbacks.put(key, liveDataUpdater);
		return liveData;
	}
	
	// Re-reads the preference into the live data whenever its key changes.
	public static final class LiveDataUpdater extends zl.j_2 implements yl.a_2 {
		public final y_2 $liveData;
		public final PreferenceInfo $pref;
		public final SharedPreferences $preferences;
		public final PreferenceType $type;
		
		
		public LiveDataUpdater(final y_2 $liveData,
		                       final SharedPreferences $preferences,
		                       final PreferenceType $type,
		                       final PreferenceInfo $pref) {
			super(0);
			this.$liveData = $liveData;
			this.$preferences = $preferences;
			this.$type = $type;
			this.$pref = $pref;
		}
		
		@Override
		public final Object invoke() {
			// Without a store, the update is skipped and the y_2 keeps its seeded default.
			if (this.$preferences != null) {
				this.$liveData.l(this.$type.read(this.$preferences, this.$pref.getKey(), (this.$pref.getDefaultValue()).invoke()));
			}
			
			return kotlin.Unit.INSTANCE;
		}
	}
}
