/*
 * Fills the use-favorite switch row: a title, a checked state that starts true and is then bound
 * to the section's data LiveData, an unlock requirement, and an observer that writes each checked
 * change back to preferenceStorage.
 */
package app.settings.items;

import app.prefs.live.ViewAnimations;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.SettingsState;

public final class NextWallpaperFavoriteBinder extends Lambda implements Function1 {
    public final NextWallpaperFavoriteSection parent;

    public NextWallpaperFavoriteBinder(NextWallpaperFavoriteSection section) {
        super(1);
        this.parent = section;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        Intrinsics.checkNotNullParameter(settingsState, "$receiver");
        CharSequence sequence = this.parent.parent.stringRepository.getCharSequence(R.string.settings_next_wallpaper_use_favorite);
        ViewAnimations.setValueIfNew(settingsState.titleData, sequence);
        settingsState.setChecked(true);
        settingsState.bindChecked(this.parent.data);
        settingsState.unlockRequired = true;
        // observeForever has no lifecycle owner and nothing here removes the observer. If checked
        // already holds a value, LiveData delivers it at once, so the preference is written while
        // the row is built.
        settingsState.checked.observeForever(new FavoriteWallpaperObserver<>(this));
        return Unit.INSTANCE;
    }
}
