/*
 * A key-and-value callback that ignores the key and runs the value through converter before
 * handing it to updateValue.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.live.updateValue
import app.prefs2.PreferenceType
import kotlin.jvm.internal.Lambda

class PreferenceObserver(captured: SharedPreferences, val prefType: PreferenceType<Any>,
    val converter: (Any) -> Any, val liveData: LiveData<Any>) : Lambda<Unit>(2),
    (String, Any) -> Unit {
  // Pushes the converted new preference value into the backing LiveData.
  override fun invoke(prefKey: String, newValue: Any) {
    // This cast throws ClassCastException unless liveData really is a MutableLiveData.
    val liveData: MutableLiveData<Any> = this.liveData as MutableLiveData<Any>
    updateValue(liveData, this.converter.invoke(newValue))
  }
}
