/*
 * Wraps an activity resolved by the package manager as a launchable item, keyed by its package and
 * activity class. Flags, install time and target SDK come at once from the supplied PackageInfo,
 * falling back to false and 0 when it has no ApplicationInfo. The icon comes from a task whose
 * Pair result is split into Drawable and Integer live data by the ResolveInfoItem converters. The
 * key and the label are computed on first use and cached.
 */
package launcher.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.pm.PackageInfoHelper;
import app.prefs.live.ViewAnimations;
import app.support.ContextHelper;

import eo.p_2;

import java.util.Objects;

import kotlin.Pair;

public final class ResolveInfoItem extends LaunchableItem implements IconProvider {
    public final ResolveInfo resolveInfo;
    public final PackageManager packageManager;
    public final IconGenerator iconResolver;

    public boolean enabled;
    public boolean system;
    public final long installTime;
    public final int targetSdk;

    public ComponentKey componentKey;
    public String label;

    public final AsyncValue<Pair<Drawable, Integer>> icon;

    public ResolveInfoItem(ResolveInfo resolveInfo, PackageManager packageManager, PackageInfo packageInfo, IconGenerator iconResolver) {
        super();

        p_2.g(packageManager, "packageManager");
        p_2.g(iconResolver, "iconResolver");
        this.resolveInfo = resolveInfo;
        this.packageManager = packageManager;
        this.iconResolver = iconResolver;

        // Loads the activity's icon with the generator's PackageManager; when loadIcon returns
        // null, the task returns the value held in iconGenerator.cache instead.
        this.icon = (AsyncValue<Pair<Drawable, Integer>>) ContextHelper.createTask(null, () -> {
            IconGenerator iconGenerator = this.iconResolver;
            Objects.requireNonNull(iconGenerator);
            p_2.g(resolveInfo, "resolveInfo");
            Drawable drawable2 = resolveInfo.loadIcon(iconGenerator.getPackageManager());
            if (drawable2 != null) return iconGenerator.createColoredIcon(drawable2);
            return (Pair<Drawable, Integer>) iconGenerator.cache.getValue();
        }, 1);
        ViewAnimations.mapLiveData(this.icon.liveData, ResolveInfoItemDrawableConverter.INSTANCE);
        ViewAnimations.mapLiveData(this.icon.liveData, ResolveInfoItemColorConverter.INSTANCE);

        // The PackageInfo itself must be non-null; only its applicationInfo may be missing.
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // enabled holds the result of isDebuggable, as it does in AppInfoItem.
        this.enabled = applicationInfo != null ? ContextHelper.isDebuggable(applicationInfo) : false;
        this.system = applicationInfo != null ? ContextHelper.isSystemApp(applicationInfo) : false;
        this.installTime = PackageInfoHelper.getInstallTime(packageInfo);
        // With no ApplicationInfo the target SDK reads as 0.
        this.targetSdk = applicationInfo != null ? applicationInfo.targetSdkVersion : 0;
    }


    @Override
    public Pair<Drawable, Integer> resolveIcon(IconGenerator iconResolver) {
        return (Pair<Drawable, Integer>) this.icon.getValue();
    }

    @Override
    public ComponentKey getComponentKey() {
        ComponentKey sourceKey = this.componentKey;

        if (sourceKey == null) {
            String packageId = this.resolveInfo.activityInfo.packageName;
            p_2.f(packageId, "resolveInfo.activityInfo.packageName");
            String className = this.resolveInfo.activityInfo.name;
            p_2.f(className, "resolveInfo.activityInfo.name");
            // Unlike AppInfoItem, the key carries the activity class name, so two activities of
            // one package get different keys.
            sourceKey = new ComponentKey(packageId, className);
            this.componentKey = sourceKey;
        }

        return sourceKey;
    }

    @Override
    public String getLabel() {
        String sourceLabel = this.label;

        if (sourceLabel == null) {
            CharSequence charSequence = this.resolveInfo.loadLabel(this.packageManager);
            // A null label becomes the empty string, so getLabel never returns null and the base
            // hashCode can use it.
            sourceLabel = charSequence != null ? charSequence.toString() : null;

            if (sourceLabel == null) sourceLabel = "";

            this.label = sourceLabel;
        }

        return sourceLabel;

    }

    @Override
    public int getTargetSdk() {
        return this.targetSdk;
    }

    @Override
    public long getInstallTime() {
        return this.installTime;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isSystem() {
        return this.system;
    }

}
