package navigation;

import app.config.AppConfig;
import app.prefs4.SettingsFlows;

/** The app configuration with the settings flows, as device.DependencyFactory index 13 builds it. */
public final class NavigationSettings {
    public final AppConfig appConfig;
    public final SettingsFlows settingsFlows;

    public NavigationSettings(AppConfig appConfig, SettingsFlows settingsFlows) {
        this.appConfig = appConfig;
        this.settingsFlows = settingsFlows;
    }
}
