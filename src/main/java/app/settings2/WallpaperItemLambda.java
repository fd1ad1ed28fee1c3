/*
 * Sets up the plain wallpaper style row. Its title is the label for ThemeStyle.WALLPAPER, its
 * checked state is seeded and bound to the host's wallpaperThemeSelected, and a WallpaperListener
 * is attached.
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

public final class WallpaperItemLambda extends j_2 implements l_2 {
    public final ThemeSettingsViewModel host;

    public WallpaperItemLambda(ThemeSettingsViewModel themeSettingsScreen2) {
        super(1);
        this.host = themeSettingsScreen2;
    }

    @Override
    public Object n(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        p_2.g(settingsState, "$receiver");
        ViewAnimations.setValueIfNew(settingsState.titleData, this.host.stringRepository.getString(SettingsUtils.getLabel(ThemeStyle.WALLPAPER)));
        settingsState.setChecked(true);
        settingsState.bindChecked(this.host.wallpaperThemeSelected);
        settingsState.unlockOnClick = true;
        // The observer is registered without a lifecycle owner, so it remains attached to the
        // checked data.
        settingsState.checked.observeForever(new WallpaperListener<>(this));
        return Unit.INSTANCE;
    }
}
