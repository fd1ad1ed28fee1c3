/*
 * Builds the dim-during-dark-theme switch row by handing getUserSettingM from preferenceStorage
 * and its localized title to SettingsFactory.createSwitchSettings; each invoke makes a new row.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class DimDuringDarkThemeItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;

    public DimDuringDarkThemeItem(SettingsItemFactory settingsItemFactory) {
        super(0);
        this.parent = settingsItemFactory;
    }

    @Override
    public Object invoke() {
        // Only the preference, the title and the final number are given; every other optional
        // argument is null.
        return SettingsFactory.createSwitchSettings(this.parent.preferenceStorage.getUserSettingM(), this.parent.stringRepository.getCharSequence(R.string.settings_dim_during_dark_theme), null, null,
                null, null, null, null, null, null, 510);
    }
}
