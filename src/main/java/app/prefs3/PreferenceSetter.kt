package app.prefs3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue as updateObject
import app.prefs2.PreferenceType

// Writes the converted value under the key to the preferences, or into the LiveData when no preferences are given
class PreferenceSetter<T : Any>(
    val preferences: SharedPreferences?,
    val writer: PreferenceType<Any?>,
    val serializer: (Any?) -> Any?,
    val liveData: LiveData<*>?,
    val caseIndex: Int
) : (String, T) -> Unit {

    /**
     * With null preferences, liveData must be a non-null MutableLiveData, or the unchecked cast
     * below throws.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(prefKey: String, newValue: T) {
        // Preferences win when both are given; liveData is then left untouched.
        if (preferences != null)
            writer.write(preferences, prefKey, serializer(newValue))
        else
            (liveData as MutableLiveData<Any?>).updateObject(serializer(newValue))
    }
}
