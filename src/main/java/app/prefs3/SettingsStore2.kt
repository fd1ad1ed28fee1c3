package app.prefs3

import android.content.SharedPreferences
import app.bridge.BridgePrefsManager
import app.preferences.GesturePreferences
import app.preferences.PreferenceSettings
import app.preferences.PreferenceStore
import app.preferences.UserPreferences

/**
 * The extra settings of one preferences file: the user settings and the gesture triggers, both
 * kept in it and bridged to the other process.
 */
class SettingsStore2(
    defaults: AppPreferences,
    sharedPreferences: SharedPreferences,
    pelraDexPreferenceManager: BridgePrefsManager,
) : ExtraSettings,
    UserPreferences by PreferenceSettings(defaults, sharedPreferences, sharedPreferences, pelraDexPreferenceManager),
    GesturePreferences by PreferenceStore(defaults, sharedPreferences, pelraDexPreferenceManager)
