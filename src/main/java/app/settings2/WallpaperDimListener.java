/*
 * Writes ThemeStyle.WALLPAPER_DIM to the shared style preference whenever the dim row's checked
 * state turns true.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import eo.p_2;
import theme.ThemeStyle;

public final class WallpaperDimListener<T> implements Observer<Boolean> {
    public final WallpaperDimItemLambda item;

    public WallpaperDimListener(WallpaperDimItemLambda wallpaperDimItemLambda) {
        this.item = wallpaperDimItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        p_2.f(bool, "checked");
        // A false value leaves the preference untouched. Another row's true value is what replaces
        // the style.
        if (bool.booleanValue()) {
            this.item.host.preferenceStorage.getUserSettingA0Style().setValue(ThemeStyle.WALLPAPER_DIM);
        }
    }
}
