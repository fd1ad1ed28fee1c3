/*
 * Each invoke converts the new value once and then writes it, through type under the given key,
 * into the shared preferences.
 */
package app.prefs3

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.ViewAnimations
import app.prefs2.PreferenceType
import app.prefs.base.j_2
import yl.l_2
import yl.p_2

/** Stores the converted value in [preferences], or in [data] when there are no preferences. */
class PreferenceBinder(
    private val preferences: SharedPreferences?,
    private val type: PreferenceType<Any>,
    private val converter: l_2<Any?, Any?>,
    private val data: LiveData<Any?>?
) : j_2(2), p_2 {

    override fun invoke(prefKey: Any, newValue: Any) {
        // The key must be a String, or this cast throws.
        val key = prefKey as String
        if (preferences != null) {
            // The key is used only on this branch.
            type.write(preferences, key, converter.n(newValue))
        } else {
            // On this branch data must be a non-null MutableLiveData, or the cast throws.
            ViewAnimations.updateValue(data as MutableLiveData<Any?>, converter.n(newValue))
        }
    }
}
