/*
 * Describes one launchable activity as a trigger. The constructor builds an explicit MAIN intent
 * for the activity and starts loading its icon. The icon is loaded as a Pair of Drawable and
 * Integer through an AsyncValue. The icon field maps that pair down to its Drawable for getIcon.
 * The getters return the stored fields as they are, and getIntent returns the same Intent object
 * each time.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.prefs.live.ViewAnimations;
import app.shortcuts2.TriggerMode;
import app.support.ContextHelper;

import eo.Intrinsics;

import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityTriggerItem extends TriggerItem {
    public final TriggerMode triggerMode;
    public final ActivityInfo activityInfo;
    public final String label;
    public final IconGenerator iconResolver;
    /**
     * This is the only non-final field; getIntent returns this instance itself.
     */
    public Intent intent;
    public final LiveData<Drawable> icon;

    @Override
    public LiveData<Drawable> getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    @Override
    public TriggerMode getTriggerMode() {
        return this.triggerMode;
    }

    public ActivityTriggerItem(TriggerMode triggerMode, ActivityInfo activityInfo, String label, IconGenerator iconResolver) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(iconResolver, "iconResolver");
        this.triggerMode = triggerMode;
        this.activityInfo = activityInfo;
        this.label = label;
        this.iconResolver = iconResolver;
        // The intent is explicit: the component is built from the package name and the class name,
        // and the package is set too, so it targets this one activity.
        Intent intent2 = new Intent("android.intent.action.MAIN");
        // activityInfo is dereferenced here, so a null activityInfo throws NullPointerException
        // during construction.
        intent2.setComponent(new ComponentName(this.activityInfo.packageName, this.activityInfo.name));
        intent2.setPackage(this.activityInfo.packageName);
        this.intent = intent2;
        // Loads the activity icon, falling back to the resolver's cached icon
        final class IconLoader extends Lambda<Pair<Drawable, Integer>> implements Function0<Pair<Drawable, Integer>> {
            @Override
            @SuppressWarnings("unchecked")
            public Pair<Drawable, Integer> invoke() {
                IconGenerator iconResolver = ActivityTriggerItem.this.iconResolver;
                ActivityInfo activityInfo = ActivityTriggerItem.this.activityInfo;
                Objects.requireNonNull(iconResolver);
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                // The icon is loaded through the resolver's PackageManager. A non-null icon is
                // passed to createColoredIcon; when it is null, the resolver's cached pair is
                // returned instead.
                Drawable iconDrawable = activityInfo.loadIcon(iconResolver.getPackageManager());
                return iconDrawable != null ? iconResolver.createColoredIcon(iconDrawable) : (Pair<Drawable, Integer>) iconResolver.cache.getValue();
            }

            public IconLoader() {
                super(0);
            }
        }
        // The loader is handed to ContextHelper.createTask, and its AsyncValue exposes the
        // resulting pair through liveData.
        AsyncValue asyncValue = ContextHelper.createTask(null, new IconLoader(), 1);
        // icon is a derived LiveData that keeps only the Drawable half of each pair.
        this.icon = ViewAnimations.mapLiveData(asyncValue.liveData, DrawableSelector.INSTANCE);
        ViewAnimations.mapLiveData(asyncValue.liveData, IntSelector.INSTANCE);
    }
}
