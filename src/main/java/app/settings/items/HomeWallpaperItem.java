/*
 * Supplies a switch row bound to the preference from getUserSettingJ, titled with the home-screen
 * wallpaper string. Each invoke builds a new item through SettingsFactory with every optional
 * argument null.
 */
package app.settings.items;

import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import settings.SettingsFactory;

public final class HomeWallpaperItem extends Lambda implements Function0 {

    public final SettingsItemFactory settings;

    @Override
    public Object invoke() {

        String itemCenterHomeScreenWallpaper = settings.stringRepository.getString(R.string.settings_item_center_home_screen_wallpaper_title);

        // No unlock data or locked click handlers are passed here, unlike
        // SettingsItemFactory.createSwitchSettings, so no feature gating is attached to this row.
        return SettingsFactory.createSwitchSettings(settings.preferenceStorage.getUserSettingJ(), itemCenterHomeScreenWallpaper,
                null, null,
                null, null, null, null,
                null, null, 510);
    }

    public HomeWallpaperItem(SettingsItemFactory settings) {
        super(0);
        this.settings = settings;
    }
}
