/*
 * Keeps the launcher's dynamic app shortcuts in step with whether this app's wallpaper is the
 * current one. The constructor subscribes a WallpaperObserver to the wallpaper controller's
 * enabled LiveData. On each new value, the observer either rebuilds the shortcuts at once if the
 * user is unlocked, or queues an UpdateShortcutsTask on DeviceLockState to run after unlock.
 * updateDynamicShortcuts replaces the whole dynamic set and stores the applied value in
 * lastIsCurrentWallpaper, which the observer checks before doing any work.
 */
package app.shortcuts;

import telmeto.ShortcutsHelperActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.os.UserManagerCompat;
import androidx.lifecycle.Observer;

import app.config.AppConfig;
import app.config.StoreAppConfig;
import app.lockscreen.DeviceLockState;
import app.logging.Logger2;
import app.strings.StringSource;
import app.wallpaper.WallpaperController;

import art.cryptowalls.playstore.R;

import eo.p_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ShortcutManagerHelper implements ShortcutSync {
    public final Context context;
    public final AppConfig designProvider;
    public final DeviceLockState dispatcher;
    /**
     * The value last applied by updateDynamicShortcuts; it is null until the first update has run.
     */
    public Boolean lastIsCurrentWallpaper;
    public final StringSource resources;

    final class WallpaperObserver implements Observer<Boolean> {
        public final ShortcutManagerHelper outer;

        WallpaperObserver(ShortcutManagerHelper shortcutManagerHelper) {
            this.outer = shortcutManagerHelper;
        }

        @Override
        public void onChanged(Boolean t) {
            Boolean lastIsCurrentWallpaper = ShortcutManagerHelper.this.lastIsCurrentWallpaper;
            // Work happens only when p_2.b returns false for the last applied value and the new
            // one.
            if (!p_2.b(lastIsCurrentWallpaper, t)) {
                // Shortcuts are updated immediately only while the user is unlocked.
                if (UserManagerCompat.isUserUnlocked(ShortcutManagerHelper.this.context)) {
                    ShortcutManagerHelper shortcutManagerHelper = ShortcutManagerHelper.this;
                    p_2.f(t, "it");
                    ShortcutManagerHelper.updateDynamicShortcuts(shortcutManagerHelper, t.booleanValue());
                    return;
                }
                // While locked, the value t is captured in the task, and lastIsCurrentWallpaper
                // stays unchanged until that task runs.
                ShortcutManagerHelper.this.dispatcher.runWhenUnlocked(new UpdateShortcutsTask(this, t));
            }
        }
    }

    public ShortcutManagerHelper(Context context, DeviceLockState dispatcher, StringSource resources, WallpaperController wallpaperController, AppConfig designProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.resources = resources;
        this.designProvider = designProvider;
        boolean supported = true;
        // Construction throws IllegalArgumentException below API level 25, so callers must check
        // the version before creating this helper.
        if (Build.VERSION.SDK_INT < 25) {
            supported = false;
        }
        if (supported) {
            // observeForever has no lifecycle owner, so the observer stays registered until it is
            // explicitly removed.
            wallpaperController.observeEnabled().observeForever(new WallpaperObserver(this));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Builds one shortcut from an id, two labels, an icon and the launch intent; all shortcuts
     * published here go through it.
     */
    private static ShortcutInfoCompat buildShortcut(Context context, String id, CharSequence shortLabel, CharSequence longLabel, IconCompat icon, Intent intent) {
        return new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(icon)
                .setIntent(intent)
                .build();
    }

    public static final void updateDynamicShortcuts(ShortcutManagerHelper helper, boolean isCurrentWallpaper) {
        Logger2.verbose("updateDynamicShortcuts() isCurrentWallpaper: " + isCurrentWallpaper);
        Context context = helper.context;
        // Clearing everything first means the published list ends up exactly the set built below,
        // with no leftovers from the previous state.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        // When the wallpaper is not current, the list holds only the set-live-wallpaper shortcut,
        // built through wi.a_2.C. When it is current, an empty ArrayList is filled below. Every
        // intent opens ShortcutsHelperActivity with the VIEW action, the same two flags, and a
        // _extra_shortcut_command string naming the command.
        List<ShortcutInfoCompat> shortcuts = isCurrentWallpaper ? new ArrayList<ShortcutInfoCompat>() : wi.a_2.C(buildShortcut(context, "setLiveWallpaperId", helper.resources.getString(R.string.shortcut_label_set_live_wallpaper), helper.resources.getString(R.string.shortcut_label_set_live_wallpaper), IconCompat.createWithResource(helper.context, R.drawable.ic_shortcut_set_wallpaper), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "SET_LIVE_WALLPAPER").setAction("android.intent.action.VIEW")));
        if (isCurrentWallpaper) {
            AppConfig appConfig = helper.designProvider;
            // The next-design shortcut is left out for StoreAppConfig. The current-wallpaper case
            // therefore publishes three shortcuts, or two with a StoreAppConfig.
            if (!(appConfig instanceof StoreAppConfig)) {
                shortcuts.add(buildShortcut(context, "nextDesignId", helper.resources.getString(R.string.trigger_action_next_design_short), helper.resources.getString(R.string.trigger_action_next_design), IconCompat.createWithResource(helper.context, R.drawable.ic_shortcut_next_design), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "NEXT_DESIGN").setAction("android.intent.action.VIEW")));
            }
            shortcuts.add(buildShortcut(context, "nextRemixId", helper.resources.getString(R.string.trigger_action_next_remix_short), helper.resources.getString(R.string.trigger_action_next_remix), IconCompat.createWithResource(helper.context, R.drawable.ic_shortcut_next_remix), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "NEXT_REMIX").setAction("android.intent.action.VIEW")));
            // The current-wallpaper shortcut reuses the set-wallpaper icon and one string for both
            // labels.
            shortcuts.add(buildShortcut(context, "currentWallpaperId", helper.resources.getString(R.string.current_wallpaper), helper.resources.getString(R.string.current_wallpaper), IconCompat.createWithResource(helper.context, R.drawable.ic_shortcut_set_wallpaper), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "CURRENT_WALLPAPER").setAction("android.intent.action.VIEW")));
        }
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
        // The state is recorded only after the shortcuts are added, so if publishing throws, the
        // next observed value is still compared against the previous state.
        helper.lastIsCurrentWallpaper = Boolean.valueOf(isCurrentWallpaper);
    }
}
