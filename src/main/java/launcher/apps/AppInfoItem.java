/*
 * Wraps one installed application's ApplicationInfo as a launchable item. The constructor reads
 * the flags and the install time at once. The icon comes from a task made by
 * ContextHelper.createTask and is read back through resolveIcon. The Drawable and Integer halves
 * of that task's result are mapped into separate live data by the two AppInfoItem converters. The
 * component key and the label are computed on first use and cached in mutable fields.
 */
package launcher.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.pm.PackageInfoHelper;
import app.prefs.live.ViewAnimations;
import app.support.ContextHelper;

import eo.p_2;

import java.util.Objects;

import kotlin.Pair;

public final class AppInfoItem extends LaunchableItem implements IconProvider {
    public final ApplicationInfo applicationInfo;
    public final PackageManager packageManager;
    public final IconGenerator iconResolver;
    /**
     * Holds the result of ContextHelper.isDebuggable for the application, and is what isEnabled
     * returns.
     */
    public final boolean enabled;
    public final boolean system;
    public final long installTime;

    public final AsyncValue<Pair<Drawable, Integer>> icon;

    public ComponentKey componentKey;
    public String label;

    public AppInfoItem(ApplicationInfo applicationInfo, PackageManager packageManager, IconGenerator iconResolver) throws PackageManager.NameNotFoundException {
        super();
        p_2.g(packageManager, "packageManager");
        p_2.g(iconResolver, "iconResolver");
        this.applicationInfo = applicationInfo;
        this.packageManager = packageManager;
        this.iconResolver = iconResolver;
        this.enabled = ContextHelper.isDebuggable(this.applicationInfo);
        this.system = ContextHelper.isSystemApp(this.applicationInfo);
        // Throws PackageManager.NameNotFoundException out of the constructor when the package is
        // not installed, so no item is built for it.
        PackageInfo packageInfo = packageManager.getPackageInfo(this.applicationInfo.packageName, 0);
        this.installTime = PackageInfoHelper.getInstallTime(packageInfo);
        // The task loads the application icon through the generator's own PackageManager and
        // returns the Pair of Drawable and Integer made by createColoredIcon; resolveIcon casts
        // the task's value back to that Pair.
        this.icon = (AsyncValue<Pair<Drawable, Integer>>) ContextHelper.createTask(null, () -> {
            IconGenerator iconGenerator = this.iconResolver;
            Objects.requireNonNull(iconGenerator);
            p_2.g(applicationInfo, "applicationInfo");
            Drawable iconDrawable2 = iconGenerator.getPackageManager().getApplicationIcon(applicationInfo);
            p_2.f(iconDrawable2, "packageManager.getApplicationIcon(applicationInfo)");
            return iconGenerator.createColoredIcon(iconDrawable2);
        }, 1);
        ViewAnimations.mapLiveData(this.icon.liveData, AppInfoItemDrawableConverter.INSTANCE);
        ViewAnimations.mapLiveData(this.icon.liveData, AppInfoItemColorConverter.INSTANCE);
    }

    @Override
    public Pair<Drawable, Integer> resolveIcon(IconGenerator iconResolver) {
        return (Pair<Drawable, Integer>) this.icon.getValue();
    }

    @Override
    public ComponentKey getComponentKey() {
        ComponentKey existingKey = this.componentKey;

        // The key uses an empty class name, so it names the whole package rather than one
        // activity.
        if (existingKey == null) {
            String packageString = this.applicationInfo.packageName;
            p_2.f(packageString, "appInfo.packageName");
            p_2.g(packageString, "appId");
            p_2.g(packageString, "applicationId");
            existingKey = new ComponentKey(packageString, "");
            this.componentKey = existingKey;
        }
        return existingKey;
    }

    @Override
    public String getLabel() {
        String labelString = this.label;

        // The label is loaded from the package manager once and cached, so later changes to the
        // application's label are not picked up by this item.
        if (labelString == null) {
            CharSequence charSequence = this.packageManager.getApplicationLabel(this.applicationInfo);
            labelString = charSequence.toString();
            this.label = labelString;
        }

        return labelString;
    }

    @Override
    public int getTargetSdk() {
        return this.applicationInfo.targetSdkVersion;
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
