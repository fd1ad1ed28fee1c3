package control;

import app.prefs4.SettingsFlows;

/** The settings flows as bound by app.providers.DependencyProvider kind 6. */
public final class SettingsController {
    public final SettingsFlows settingsFlows;

    public SettingsController(SettingsFlows settingsFlows) {
        this.settingsFlows = settingsFlows;
    }
}
