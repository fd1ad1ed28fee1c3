package settingslist;

import app.settings.items.SettingsItemFactory;

/** The settings item factory as bound by app.providers.DependencyProvider kind 23. */
public final class SettingsItemRepository {
    public final SettingsItemFactory settingsItemFactory;

    public SettingsItemRepository(SettingsItemFactory settingsItemFactory) {
        this.settingsItemFactory = settingsItemFactory;
    }
}
