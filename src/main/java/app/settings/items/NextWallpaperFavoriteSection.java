/*
 * Builds the use-favorite switch row on demand. Each invoke makes a new SettingsState, lets
 * NextWallpaperFavoriteBinder fill it and wraps it in a SettingsItem with the standard item
 * layout.
 */
package app.settings.items;

import androidx.lifecycle.LiveData;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsItem;
import settings.SettingsState;

public final class NextWallpaperFavoriteSection extends Lambda implements Function0 {
    public final SettingsItemFactory parent;
    /**
     * The row's checked state is bound to this source. The binder reads it, but nothing here
     * observes it.
     */
    public final LiveData data;

    public NextWallpaperFavoriteSection(SettingsItemFactory settingsItemFactory, LiveData liveData) {
        super(0);
        this.parent = settingsItemFactory;
        this.data = liveData;
    }

    @Override
    public Object invoke() {
        SettingsState settingsState = new SettingsState();
        NextWallpaperFavoriteBinder binder = new NextWallpaperFavoriteBinder(this);
        Intrinsics.checkNotNullParameter(binder, "dataInitializer");
        binder.invoke(settingsState);
        return new SettingsItem(settingsState, R.layout.view_settings_item);
    }
}
