/*
 * Persists the use-favorite switch. It is registered by NextWallpaperFavoriteBinder and reaches
 * preferenceStorage through the binder, that binder's section and the section's
 * SettingsItemFactory.
 */
package app.settings.items;

import androidx.lifecycle.Observer;
import app.prefs2.MutablePreference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each checked change of the use-favorite switch into
 * preferenceStorage.getUserSettingA0().
 */
public final class FavoriteWallpaperObserver<T> implements Observer {
    public final NextWallpaperFavoriteBinder parent;

    public FavoriteWallpaperObserver(NextWallpaperFavoriteBinder nextWallpaperFavoriteBinder) {
        this.parent = nextWallpaperFavoriteBinder;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean checked = (Boolean) obj;
        MutablePreference<Boolean> preference = this.parent.parent.parent.preferenceStorage.getUserSettingA0();
        // A null value fails this check before anything is written, so setDefault never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(checked, "checked");
        preference.setDefault(checked);
    }
}
