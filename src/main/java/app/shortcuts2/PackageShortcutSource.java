/*
 * Supplies trigger items for launcher apps, shortcut-creating activities and action triggers. Apps
 * come from the package repository's launcher activities and are wrapped as AppLauncherItem in
 * TRIGGER_MODE_APP. Shortcuts come from activities answering the CREATE_SHORTCUT intent and are
 * wrapped as ActivityTriggerItem in TRIGGER_MODE_SHORTCUT, labelled through the PackageManager.
 * Action triggers are handed over from the parser, while the app and shortcut lists are rebuilt on
 * every call.
 */
package app.shortcuts2;

import app.icon.IconGenerator;
import app.launcher.ActivityTriggerItem;
import app.launcher.AppLauncherItem;
import app.launcher.TriggerItem;
import app.triggers.WallpaperJsonParser;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.os.UserManager;

import eo.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import launcher.apps.AppSource;

import ol.k_2;

public final class PackageShortcutSource implements ShortcutSource {
    public final WallpaperJsonParser actionTriggerManager;
    public final IconGenerator iconResolver;
    public final AppSource packageRepository;
    public final PackageManager packageManager;
    public final UserManager userManager;

    public PackageShortcutSource(AppSource packageRepository, PackageManager packageManager, UserManager userManager, IconGenerator iconResolver, WallpaperJsonParser actionTriggerManager) {
        Intrinsics.checkNotNullParameter(packageRepository, "packageRepository");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(iconResolver, "iconResolver");
        Intrinsics.checkNotNullParameter(actionTriggerManager, "actionTriggerManager");
        this.packageRepository = packageRepository;
        this.packageManager = packageManager;
        this.userManager = userManager;
        this.iconResolver = iconResolver;
        this.actionTriggerManager = actionTriggerManager;
    }

    @Override
    public Collection<TriggerItem> getActionTriggers() {
        // Returned as is from the parser's getAll, with no wrapping here.
        return this.actionTriggerManager.getAll();
    }

    @Override
    public Collection<TriggerItem> getApps() {
        Iterable activities = packageRepository.getLauncherActivities();
        Collection<TriggerItem> items = new ArrayList<>(k_2.U(activities, 10));
        // One item per launcher activity, in the repository's iteration order; each element is
        // cast to LauncherActivityInfo.
        for (Object item : activities) {
            LauncherActivityInfo info = (LauncherActivityInfo) item;
            items.add(new AppLauncherItem(TriggerMode.TRIGGER_MODE_APP, info, iconResolver, userManager));
        }
        return items;
    }

    @Override
    public Collection<TriggerItem> getShortcuts() {
        // Activities that handle the standard android.intent.action.CREATE_SHORTCUT intent.
        Iterable activities = packageRepository.queryActivities(new Intent("android.intent.action.CREATE_SHORTCUT"));
        Collection<TriggerItem> items = new ArrayList<>(k_2.U(activities, 10));
        for (Object item : activities) {
            ActivityInfo info = (ActivityInfo) item;
            // The label is loaded through the PackageManager and turned into a String before the
            // item is built.
            items.add(new ActivityTriggerItem(TriggerMode.TRIGGER_MODE_SHORTCUT, info, info.loadLabel(packageManager).toString(), iconResolver));
        }
        return items;
    }
}
