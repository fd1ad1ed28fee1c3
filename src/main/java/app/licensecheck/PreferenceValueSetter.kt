/*
 * Writes a key and value either to SharedPreferences through the PreferenceType writer or, when
 * preferences is null, to liveData; both paths first pass the value through serializer.n.
 * Instances act as two-argument functions, and invoke only forwards to writeValue.
 */
package app.licensecheck

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import app.prefs.live.ViewAnimations
import app.prefs2.PreferenceType
import yl.l_2

class PreferenceValueSetter<T>(
    private val preferences: SharedPreferences?,
    private val writer: PreferenceType<T>,
    private val serializer: l_2<Any, T>,
    private val liveData: LiveData<*>?,
) : Lambda<Unit>(2),
    (String, Any) -> Unit {
    // The stores pass a block number last; it picks nothing here.
    constructor(preferences: SharedPreferences?, writer: PreferenceType<T>, serializer: l_2<Any, T>, liveData: LiveData<*>?, kind: Int) : this(preferences, writer, serializer, liveData)

    override fun invoke(p1: String, p2: Any) {
        writeValue(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun writeValue(prefKey: String, newValue: Any) {
        // Preferences take priority, so liveData is read only when preferences is null.
        if (preferences != null) {
            writer.write(preferences, prefKey, serializer.n(newValue))
        } else {
            // The unchecked cast requires liveData to be a MutableLiveData here.
            ViewAnimations.updateValue(liveData as MutableLiveData<Any?>, serializer.n(newValue))
        }
    }
}
