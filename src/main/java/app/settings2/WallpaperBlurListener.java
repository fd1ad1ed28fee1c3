/*
 * Writes ThemeStyle.WALLPAPER_BLUR to the style preference shared by all the style rows when the
 * blur row becomes checked.
 */
package app.settings2;

import androidx.lifecycle.Observer;
import eo.p_2;
import theme.ThemeStyle;

public final class WallpaperBlurListener<T> implements Observer<Boolean> {
    public final WallpaperBlurItemLambda item;

    public WallpaperBlurListener(WallpaperBlurItemLambda wallpaperBlurItemLambda) {
        this.item = wallpaperBlurItemLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        p_2.f(bool, "checked");
        // Unchecking is ignored, so the stored style changes only when some row reports true.
        if (bool.booleanValue()) {
            this.item.host.preferenceStorage.getUserSettingA0Style().setValue(ThemeStyle.WALLPAPER_BLUR);
        }
    }
}
