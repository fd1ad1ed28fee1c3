package app.settings3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue
import app.prefs2.PreferenceType
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 passed to Lambda matches the two-argument invoke.
 */
class PreferenceWriter(preferences: SharedPreferences?, val writer: PreferenceType<Any?>, val converter: (Any?) -> Any?, val liveData: LiveData<*>?, val kind: Int) : Lambda<Unit>(2), (String, Any) -> Unit {
    // The passed-in preferences are kept; without them values go to the LiveData
    val preferences: SharedPreferences? = preferences

    /**
     * When preferences is null, the call takes the LiveData branch, so liveData must then be a
     * non-null MutableLiveData or the cast throws.
     */
    fun write(key: String, newValue: Any) {
        val prefs = preferences
        if (prefs != null) {
            writer.write(prefs, key, converter(newValue))
        } else {
            (liveData as MutableLiveData<Any?>).updateValue(converter(newValue))
        }
    }

    override fun invoke(key: String, newValue: Any) {
        write(key, newValue)
    }
}
