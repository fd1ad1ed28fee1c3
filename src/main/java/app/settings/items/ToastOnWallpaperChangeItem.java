/*
 * Builds the toast-on-wallpaper-change switch row from getUserSettingE0 and its localized title.
 * The setting comes from userPreferences, not preferenceStorage, and each invoke makes a new row.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class ToastOnWallpaperChangeItem extends Lambda implements Function0 {
    public final SettingsItemFactory parent;

    public ToastOnWallpaperChangeItem(SettingsItemFactory parent2) {
        super(0);
        this.parent = parent2;
    }

    @Override
    public Object invoke() {
        // Every optional argument between the title and the final number is null.
        return SettingsFactory.createSwitchSettings(this.parent.userPreferences.getUserSettingE0(), this.parent.stringRepository.getCharSequence(R.string.settings_show_toast_on_wallpaper_change), null, null, null, null, null, null, null, null, 510);
    }
}
