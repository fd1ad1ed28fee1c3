/*
 * Runs each value through the serializer and stores it under its key, in SharedPreferences via the
 * preference type or else in live data, so callers can invoke it as a function.
 */
package app.prefs3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue
import app.prefs2.PreferenceType

class PrefValueWriterLite(val prefs: SharedPreferences?, val writer: PreferenceType<Any?>,
                          val serializer: (Any?) -> Any?, val liveData: LiveData<*>?,
                          val kind: Int) : (String, Any) -> Unit {

    // Writes to the preferences when present, otherwise into the (mutable) live data.
    @Suppress("UNCHECKED_CAST")
    fun writeValue(key: String, value: Any) {
        // also yields prefs, so live data is touched only when prefs is null, and then a null or
        // read-only liveData makes the cast throw.
        prefs?.also { writer.write(it, key, serializer(value)) }
            ?: (liveData as MutableLiveData<Any?>).updateValue(serializer(value))
    }

    override fun invoke(key: String, value: Any) {
        writeValue(key, value)
    }
}
