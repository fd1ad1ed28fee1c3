package app.prefs2

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

// LivePreferencesKt.asLiveData as the function of this package that Kotlin callers use.

fun <T> asLiveData(
    pref: PreferenceInfo<T>,
    type: PreferenceType<T>,
    preferences: SharedPreferences?,
    updateDispatcher: PreferenceChangeListener
): LiveData<T> = LivePreferencesKt.asLiveData(pref, type, preferences, updateDispatcher)

// The same, called on the preference.
@JvmName("asLiveDataOf")
fun <T> PreferenceInfo<T>.asLiveData(
    type: PreferenceType<T>,
    preferences: SharedPreferences?,
    updateDispatcher: PreferenceChangeListener
): LiveData<T> = LivePreferencesKt.asLiveData(this, type, preferences, updateDispatcher)
