/*
 * Deferred form of a shortcut update, holding the observer and the wallpaper state captured when
 * the change arrived. When invoked, it runs updateDynamicShortcuts on the observer's helper with
 * that state and returns Unit.
 */
package app.shortcuts;

import eo.p_2;
import kotlin.Unit;
import yl.a_2;
import app.prefs.base.j_2;

public final class UpdateShortcutsTask extends j_2 implements a_2 {
    public final ShortcutManagerHelper.WallpaperObserver observer;
    public final Boolean isCurrentWallpaper;

    public UpdateShortcutsTask(ShortcutManagerHelper.WallpaperObserver observer, Boolean bool) {
        super(0);
        this.observer = observer;
        this.isCurrentWallpaper = bool;
    }

    @Override
    public Object invoke() {
        // This is the same helper instance the observer would have updated directly if the user
        // had been unlocked.
        ShortcutManagerHelper shortcutManagerHelper = this.observer.outer;
        Boolean bool = this.isCurrentWallpaper;
        p_2.f(bool, "it");
        ShortcutManagerHelper.updateDynamicShortcuts(shortcutManagerHelper, bool.booleanValue());
        return Unit.INSTANCE;
    }
}
