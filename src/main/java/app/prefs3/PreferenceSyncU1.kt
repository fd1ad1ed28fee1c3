package app.prefs3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.ViewAnimations
import app.prefs2.PreferenceType
import kotlin.jvm.internal.Lambda

// Stores the converted value in the preferences, or in the live data when no preferences are given.
class PreferenceSyncU1(
    private val preferences: SharedPreferences?,
    private val type: PreferenceType<Any?>,
    private val converter: (Any) -> Any,
    private val data: LiveData<*>?
) : Lambda<Unit>(2), (String, Any) -> Unit {
    override operator fun invoke(prefKey: String, newValue: Any) {
        // A non-null preferences object takes priority, and data is then ignored.
        if (preferences != null) {
            type.write(preferences, prefKey, converter(newValue))
        } else {
            // When preferences is null, data must be a MutableLiveData, or this cast throws.
            @Suppress("UNCHECKED_CAST")
            ViewAnimations.update(data as MutableLiveData<Any>, converter(newValue))
        }
    }
}
