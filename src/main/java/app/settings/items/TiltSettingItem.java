/*
 * Builds the main tilt switch row from getUserSettingC in preferenceStorage. It has a title and,
 * unlike the other rows built here through SettingsFactory, a summary string.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class TiltSettingItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;

    public TiltSettingItem(SettingsItemFactory settingsItemFactory) {
        super(0);
        this.parent = settingsItemFactory;
    }

    @Override
    public Object invoke() {
        // The title and summary are the second and third arguments; every other optional argument
        // is null.
        return SettingsFactory.createSwitchSettings(this.parent.preferenceStorage.getUserSettingC(), this.parent.stringRepository.getString(R.string.settings_item_tilt_title),
                this.parent.stringRepository.getString(R.string.settings_item_tilt_summary), null, null, null, null, null,
                null, null, 508);
    }
}
