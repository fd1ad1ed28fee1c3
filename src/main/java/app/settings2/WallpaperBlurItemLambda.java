/*
 * Sets up the wallpaper-blur style row. Its title is the label for ThemeStyle.WALLPAPER_BLUR, its
 * checked state is seeded and bound to the host's wallpaperBlurSelected, and a
 * WallpaperBlurListener is attached.
 */
package app.settings2;

import app.prefs.live.ViewAnimations;
import app.settings.schedule.SettingsUtils;
import eo.p_2;
import kotlin.Unit;
import settings.SettingsState;
import theme.ThemeStyle;
import yl.l_2;
import app.prefs.base.j_2;

public final class WallpaperBlurItemLambda extends j_2 implements l_2 {
    public final ThemeSettingsViewModel host;

    public WallpaperBlurItemLambda(ThemeSettingsViewModel themeSettingsScreen2) {
        super(1);
        this.host = themeSettingsScreen2;
    }

    @Override
    public Object n(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        p_2.g(settingsState, "$receiver");
        ViewAnimations.setValueIfNew(settingsState.titleData, this.host.stringRepository.getString(SettingsUtils.getLabel(ThemeStyle.WALLPAPER_BLUR)));
        settingsState.setChecked(true);
        settingsState.bindChecked(this.host.wallpaperBlurSelected);
        settingsState.unlockOnClick = true;
        // The observer has no lifecycle owner, so it stays attached to the checked data.
        settingsState.checked.observeForever(new WallpaperBlurListener<>(this));
        return Unit.INSTANCE;
    }
}
