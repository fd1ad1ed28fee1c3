/*
 * Supplies the battery-saver pause switch row: each invoke builds a new switch item over the
 * getUserSettingC0 preference, titled from the string repository, through SettingsFactory.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class PauseAnimationItem extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    @Override
    public Object invoke() {

        String itemPauseAnimationDuringBatterySaver = settings.stringRepository.getString(R.string.settings_item_pause_animation_during_battery_saver);

        // Unlike the wallpaper switches, it reads from userPreferences rather than
        // preferenceStorage and passes a key string as the fourth argument; no unlock data is
        // passed.
        return SettingsFactory.createSwitchSettings(settings.userPreferences.getUserSettingC0(), itemPauseAnimationDuringBatterySaver,
                null, "_key_pause_anim_during_battery_saver",
                null, null, null, null,
                null, null, 506);
    }

    public PauseAnimationItem(SettingsItemFactory settings) {
        super(0);
        this.settings = settings;
    }
}
