/*
 * A two-argument callback taking a key and a value; each call ignores the key and hands the
 * converted value to the held LiveData.
 */
package app.prefs4

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import app.prefs.live.updateValue
import app.prefs2.PreferenceType

// Pushes a changed preference value, run through the converter, into the LiveData.
class PrefLiveDataSetter(
    sharedPrefs: SharedPreferences,
    private val prefType: PreferenceType<*>,
    private val converter: (Any?) -> Any?,
    private val liveData: LiveData<out Any?>
) : Lambda<Unit>(2), (String, Any) -> Unit
{
    // The cast requires the LiveData to be a MutableLiveData at runtime, or the call throws
    // ClassCastException.
    override fun invoke(prefKey: String, newValue: Any) {
        (liveData as MutableLiveData<Any?>)
            .updateValue(converter(newValue))
    }
}
