/*
 * Fills a settings row's title with the dark-wallpaper info text, picking one of two strings by
 * the running Android API level. It runs as a one-argument Kotlin lambda on a SettingsState and
 * reads strings through the owning SettingsItemFactory.
 */
package app.settings.items;

import android.os.Build;
import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class DarkThemeInfoBinder extends Lambda implements Function1 {
    public final SettingsItemFactory parent;

    public DarkThemeInfoBinder(SettingsItemFactory item) {
        super(1);
        this.parent = item;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        // API 29 brought the system-wide dark theme
        CharSequence sequence = this.parent.stringRepository.getCharSequence(Build.VERSION.SDK_INT >= 29
                ? R.string.dark_wallpapers_info_has_system_dark_theme
                : R.string.dark_wallpapers_info_no_system_dark_theme);
        // For example, on API 28 the title gets the no-system-dark-theme text, and on API 29 or
        // later it gets the other one.
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        return Unit.INSTANCE;
    }
}
