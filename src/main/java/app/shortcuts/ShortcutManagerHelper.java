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

import androidx.core.graphics.drawable.IconCompat;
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

/**
 * Keeps dynamic shortcuts in step with whether the live wallpaper is current; requires API 25 or
 * later.
 */
public final class ShortcutManagerHelper implements ShortcutSync {
    public final Context context;
    public final AppConfig designProvider;
    public final DeviceLockState dispatcher;
    /**
     * Starts null and is written only at the end of updateDynamicShortcuts, so a queued update
     * leaves it unchanged until it runs.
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
            // Repeated values are skipped; while an update is still queued, repeats of the new
            // value each queue another task.
            if (!p_2.b(lastIsCurrentWallpaper, t)) {
                if (r9.c_2.a(ShortcutManagerHelper.this.context)) {
                    ShortcutManagerHelper shortcutManagerHelper = ShortcutManagerHelper.this;
                    p_2.f(t, "it");
                    ShortcutManagerHelper.updateDynamicShortcuts(shortcutManagerHelper, t.booleanValue());
                    return;
                }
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
        // Below API 25 construction throws IllegalArgumentException, so no observer is attached.
        if (Build.VERSION.SDK_INT < 25) {
            supported = false;
        }
        if (supported) {
            wallpaperController.observeEnabled().observeForever(new WallpaperObserver(this));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * A non-empty short label and at least one intent are required; the long label may be empty.
     */
    private static m9.b_2 buildShortcut(Context context, String id, CharSequence shortLabel, CharSequence longLabel, IconCompat icon, Intent intent) {
        m9.b_2 shortcut = new m9.b_2();
        shortcut.a = context;
        shortcut.b = id;
        shortcut.d = shortLabel;
        shortcut.e = longLabel;
        shortcut.f = icon;
        shortcut.c = new Intent[]{intent};
        if (TextUtils.isEmpty(shortcut.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intents = shortcut.c;
        if (intents == null || intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return shortcut;
    }

    /**
     * Rebuilds the whole dynamic shortcut set for the given state; called directly by the observer
     * or later from UpdateShortcutsTask.
     */
    public static final void updateDynamicShortcuts(ShortcutManagerHelper helper, boolean isCurrentWallpaper) {
        Logger2.verbose("updateDynamicShortcuts() isCurrentWallpaper: " + isCurrentWallpaper);
        Context context = helper.context;
        if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
            // Clearing first makes the list built below replace, not add to, the existing dynamic
            // shortcuts.
            shortcutManager.removeAllDynamicShortcuts();
        }
        m9.d_2.a(context).b();
        // Not current: only the set-live-wallpaper shortcut. Current: next design (skipped for
        // StoreAppConfig), next remix and current wallpaper, in that order. The current branch
        // starts from a mutable ArrayList because it is added to below.
        List<m9.b_2> shortcuts = isCurrentWallpaper ? new ArrayList<m9.b_2>() : wi.a_2.C(buildShortcut(context, "setLiveWallpaperId", helper.resources.getString(R.string.shortcut_label_set_live_wallpaper), helper.resources.getString(R.string.shortcut_label_set_live_wallpaper), IconCompat.b(helper.context, R.drawable.ic_shortcut_set_wallpaper), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "SET_LIVE_WALLPAPER").setAction("android.intent.action.VIEW")));
        if (isCurrentWallpaper) {
            AppConfig appConfig = helper.designProvider;
            if (!(appConfig instanceof StoreAppConfig)) {
                shortcuts.add(buildShortcut(context, "nextDesignId", helper.resources.getString(R.string.trigger_action_next_design_short), helper.resources.getString(R.string.trigger_action_next_design), IconCompat.b(helper.context, R.drawable.ic_shortcut_next_design), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "NEXT_DESIGN").setAction("android.intent.action.VIEW")));
            }
            shortcuts.add(buildShortcut(context, "nextRemixId", helper.resources.getString(R.string.trigger_action_next_remix_short), helper.resources.getString(R.string.trigger_action_next_remix), IconCompat.b(helper.context, R.drawable.ic_shortcut_next_remix), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "NEXT_REMIX").setAction("android.intent.action.VIEW")));
            shortcuts.add(buildShortcut(context, "currentWallpaperId", helper.resources.getString(R.string.current_wallpaper), helper.resources.getString(R.string.current_wallpaper), IconCompat.b(helper.context, R.drawable.ic_shortcut_set_wallpaper), new Intent(context, ShortcutsHelperActivity.class).addFlags(268435456).addFlags(32768).putExtra("_extra_shortcut_command", "CURRENT_WALLPAPER").setAction("android.intent.action.VIEW")));
        }
        if (Build.VERSION.SDK_INT <= 29) {
            // URI icons are loaded into bitmap icons; shortcuts whose icon can't be loaded are dropped
            for (m9.b_2 it : new ArrayList<m9.b_2>(shortcuts)) {
                IconCompat icon = it.f;
                boolean hasIcon;
                if (icon != null) {
                    int iconType = icon.a;
                    if (iconType == 6 || iconType == 4) {
                        InputStream stream = icon.f(context);
                        if (stream == null) {
                            hasIcon = false;
                        } else {
                            Bitmap bitmap = BitmapFactory.decodeStream(stream);
                            if (bitmap == null) {
                                hasIcon = false;
                            } else {
                                IconCompat bitmapIcon;
                                // Type 6 becomes type 5 and type 4 becomes type 1; other non-null
                                // types pass unchanged.
                                if (iconType == 6) {
                                    bitmapIcon = new IconCompat(5);
                                    bitmapIcon.b_4 = bitmap;
                                } else {
                                    bitmapIcon = new IconCompat(1);
                                    bitmapIcon.b_4 = bitmap;
                                }
                                it.f = bitmapIcon;
                                hasIcon = true;
                            }
                        }
                    } else {
                        hasIcon = true;
                    }
                } else {
                    hasIcon = false;
                }
                if (!hasIcon) {
                    shortcuts.remove(it);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 25) {
            ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
            for (m9.b_2 shortcut : shortcuts) {
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(shortcut.a, shortcut.b).setShortLabel(shortcut.d).setIntents(shortcut.c);
                IconCompat icon = shortcut.f;
                if (icon != null) {
                    builder.setIcon(icon.h(shortcut.a));
                }
                if (!TextUtils.isEmpty(shortcut.e)) {
                    builder.setLongLabel(shortcut.e);
                }
                if (!TextUtils.isEmpty(null)) {
                    builder.setDisabledMessage(null);
                }
                builder.setRank(0);
                PersistableBundle extras = shortcut.g;
                if (extras != null) {
                    builder.setExtras(extras);
                }
                // From API 29 the long-lived flag goes to the builder; earlier it is stored as
                // extraLongLived in the shortcut's extras, creating them if absent, which changes
                // the shortcut object itself.
                if (Build.VERSION.SDK_INT >= 29) {
                    builder.setLongLived(false);
                } else {
                    if (shortcut.g == null) {
                        shortcut.g = new PersistableBundle();
                    }
                    shortcut.g.putBoolean("extraLongLived", false);
                    builder.setExtras(shortcut.g);
                }
                shortcutInfos.add(builder.build());
            }
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
            // m9.d_2 receives the list only when addDynamicShortcuts returns true.
            if (shortcutManager.addDynamicShortcuts(shortcutInfos)) {
                m9.d_2.a(context).a(shortcuts);
            }
        } else {
            m9.d_2.a(context).a(shortcuts);
        }
        // Recorded even when addDynamicShortcuts returns false, so the same value will not trigger
        // another attempt.
        helper.lastIsCurrentWallpaper = Boolean.valueOf(isCurrentWallpaper);
    }
}
