/*
 * Turns each key and value pair it receives into a stored update, writing the converted value
 * through the preference type when preferences exist and otherwise pushing it into the live data.
 */
package app.prefs4

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.ViewAnimations
import app.prefs2.PreferenceType
import kotlin.jvm.internal.Lambda

/**
 * Stores a converted value either in [preferences] or, when there are none, in [liveData].
 */
class PreferenceUpdater(
    val preferences: SharedPreferences?,
    val writer: PreferenceType<Any?>,
    val converter: (Any) -> Any?,
    val liveData: LiveData<*>?,
    val kind: Int
): Lambda<Unit>(2), (String, Any) -> Unit {

    /**
     * The arity of 2 given to Lambda matches this two-argument invoke.
     */
    override fun invoke(p1: String, p2: Any) {
        updatePreference(p1, p2)
    }

    fun updatePreference(prefKey: String, newValue: Any) {
        if(preferences != null) {
            writer.write(preferences, prefKey, converter(newValue))
        } else {
            // The cast smart-casts liveData so that the next call accepts it.
            @Suppress("UNCHECKED_CAST")
            liveData as MutableLiveData<Any>
            ViewAnimations.updateValue(liveData, converter(newValue))
        }
    }
}
