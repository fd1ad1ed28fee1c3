package app.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue
import app.prefs2.PreferenceType

/*
 * Writes a new value for a preference key: to the SharedPreferences when present,
 * otherwise to the backing LiveData
 */
@PublishedApi
internal class PreferenceUpdater<V: Any>(
        val preferences: SharedPreferences?,
        val editor: PreferenceType<V>,
        val serializer: (V) -> V,
        val liveData: LiveData<V>?,
        val id: Int
) : (String, V) -> Unit {
    fun setPreference(prefKey: String, newValue: V) {
        // When preferences is null, liveData must be a non-null MutableLiveData, or the cast below
        // throws.
        if (preferences != null) {
            editor.write(preferences, prefKey, serializer(newValue))
        } else {
            (liveData as MutableLiveData<V>).updateValue(serializer(newValue))
        }
    }

    /**
     * Lets this updater be passed wherever a (String, V) -> Unit is expected; same effect as
     * setPreference.
     */
    override fun invoke(prefKey: String, newValue: V) {
        setPreference(prefKey, newValue)
    }
}
