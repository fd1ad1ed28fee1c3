package apps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.icon.IconGenerator;
import launcher.apps.AppInfoItem;
import launcher.apps.AppSource;
import launcher.apps.ComponentKey;
import launcher.apps.LaunchableItem;
import launcher.apps.PackageManagerInfoProvider;
import launcher.apps.ResolveInfoItem;

/**
 * The installed apps as the package manager and the launcher service list them for this user.
 */
public final class PackageInfoSource implements AppSource {
    public final Context context;
    public final PackageManagerInfoProvider packageInfoProvider;
    private IconGenerator iconResolver;

    public PackageInfoSource(Context context, PackageManagerInfoProvider packageInfoProvider) {
        this.context = context;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public Collection<LauncherActivityInfo> getLauncherActivities() {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        return launcherApps.getActivityList(null, Process.myUserHandle());
    }

    @Override
    public Collection<ActivityInfo> queryActivities(Intent intent) {
        List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intent, 0);
        List<ActivityInfo> activities = new ArrayList<>(resolved.size());
        for (ResolveInfo info : resolved) {
            activities.add(info.activityInfo);
        }
        return activities;
    }

    /** The component's enabled setting in the package manager. */
    @Override
    public int getLauncherState(ComponentKey componentKey) {
        return context.getPackageManager().getComponentEnabledSetting(
                new android.content.ComponentName(componentKey.applicationId, componentKey.className));
    }

    /** The package's target SDK, 0 when it is not installed. */
    @Override
    public int getTargetSdk(ComponentKey componentKey) {
        PackageInfo packageInfo = packageInfoProvider.getPackageInfo(componentKey.applicationId);
        return packageInfo != null && packageInfo.applicationInfo != null ? packageInfo.applicationInfo.targetSdkVersion : 0;
    }

    /**
     * The activity the key names, or the app itself when the key has no class name; null when
     * neither is installed.
     */
    @Override
    public LaunchableItem findItem(ComponentKey componentKey) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageInfoProvider.getPackageInfo(componentKey.applicationId);
        if (packageInfo == null) {
            return null;
        }
        if (componentKey.className.isEmpty()) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(componentKey.applicationId, 0);
                return new AppInfoItem(applicationInfo, packageManager, getIconResolver());
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        Intent intent = new Intent().setComponent(new ComponentName(componentKey.applicationId, componentKey.className));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        return resolveInfo != null ? new ResolveInfoItem(resolveInfo, packageManager, packageInfo, getIconResolver()) : null;
    }

    private synchronized IconGenerator getIconResolver() {
        if (iconResolver == null) {
            iconResolver = new IconGenerator(context);
        }
        return iconResolver;
    }
}
