/*
 * Supplies a switch row bound to the preference from getUserSettingT, titled with the lock-screen
 * wallpaper string. Each invoke builds a new item through SettingsFactory with every optional
 * argument null.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class LockWallpaperItem extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    public final Object invoke() {

        String itemCenterLockScreenWallpaper = settings.stringRepository.getString(R.string.settings_item_center_lock_screen_wallpaper_title);

        // No unlock data or locked click handlers are passed here, unlike
        // SettingsItemFactory.createSwitchSettings, so no feature gating is attached to this row.
        return SettingsFactory.createSwitchSettings(settings.preferenceStorage.getUserSettingT(),
                itemCenterLockScreenWallpaper, null, null,
                null, null, null, null,
                null, null, 510);
    }

    public LockWallpaperItem(SettingsItemFactory settings) {
        super(0);
        this.settings = settings;
    }
}
