/*
 * Stores a value passed through converter.n, in SharedPreferences when present, else in the
 * LiveData; invoke lets it serve as a (String, Any) -> Unit callback.
 */
package app.prefs3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs2.PreferenceType
import kotlin.jvm.internal.Lambda
import app.prefs.live.updateValue
import yl.l_2

class PrefValueWriter(
    val prefs: SharedPreferences?,
    val writer: PreferenceType<Any?>,
    val converter: l_2<Any, Any>,
    val liveData: LiveData<Any>?,
    val variant: Int
) : Lambda<Unit>(2), (String, Any) -> Unit {

    fun write(prefKey: String, newValue: Any) {
        // Preferences win when both exist; the else path ignores prefKey and needs liveData to be
        // a non-null MutableLiveData, or the cast throws.
        if (prefs != null) {
            writer.write(prefs, prefKey, converter.n(newValue))
        } else {
            // Without preferences the converted value goes to the LiveData instead
            (liveData as MutableLiveData<Any>).updateValue(converter.n(newValue))
        }
    }

    override fun invoke(key: String, value: Any) {
        write(key, value)
    }
}
