package app.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue
import app.prefs2.PreferenceType

/**
 * Implements Function2 so an instance can be passed wherever a (String, Any) -> Unit callback is
 * expected.
 */
class PreferenceSetter<V, S>(preferences: SharedPreferences?,
                       val writer: PreferenceType<S>, val converter: (V) -> S,
                       val liveData: LiveData<S>?, val kind: Int) :
    Function2<String, V, Unit> {

    // The given preferences are not kept; values always go to the live data.
    val prefs: SharedPreferences? = null

    fun write(key: String, newValue: V) {
        if (prefs != null) writer.write(prefs, key, converter(newValue))
        else {
            // liveData must be a non-null MutableLiveData here, otherwise this cast throws.
            val ld = liveData as MutableLiveData<S>
            ld.updateValue(converter(newValue))
        }
    }

    override fun invoke(key: String, newValue: V) {
        write(key, newValue)
    }
}
