/*
 * Builds the tilt-system-bars switch row by passing getUserSettingO from preferenceStorage and its
 * localized title to SettingsFactory.createSwitchSettings; each invoke makes a new row.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class TiltSystemBarsItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;

    public TiltSystemBarsItem(SettingsItemFactory settingsItemFactory) {
        super(0);
        this.parent = settingsItemFactory;
    }

    @Override
    public Object invoke() {
        // No summary is given; only the preference, the title and the final number are set.
        return SettingsFactory.createSwitchSettings(this.parent.preferenceStorage.getUserSettingO(), this.parent.stringRepository.getCharSequence(R.string.settings_tilt_system_bars), null, null,
                null, null, null, null, null, null, 510);
    }
}
