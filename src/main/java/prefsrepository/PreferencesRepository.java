package prefsrepository;

import app.preferences.UserPreferences;
import app.prefs3.AppPreferences;
import app.settings3.SettingsStore;

/**
 * Holds the three preference sources the graph builds together (app.theme2.SingletonFactory case 1).
 */
public final class PreferencesRepository {
    public final UserPreferences userPreferences;
    public final AppPreferences appPreferences;
    public final SettingsStore settingsStore;

    public PreferencesRepository(UserPreferences userPreferences, AppPreferences appPreferences, SettingsStore settingsStore) {
        this.userPreferences = userPreferences;
        this.appPreferences = appPreferences;
        this.settingsStore = settingsStore;
    }
}
