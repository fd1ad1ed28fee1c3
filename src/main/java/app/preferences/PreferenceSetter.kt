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

    // A value goes to the given preferences, whose change listener updates the live data; only
    // without preferences does it go to the live data directly.
    val prefs: SharedPreferences? = preferences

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
