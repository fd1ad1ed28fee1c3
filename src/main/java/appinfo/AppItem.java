/*
 * Wraps one AliasMapping and its matching PackageInfo as a launchable item. The label and icon
 * come from the alias's resource ids, while target SDK, install time and system status come from
 * the package. The icon is built by an AsyncValue task that runs DrawableLoader, which reads the
 * alias drawable through the item's IconGenerator and colours it. resolveIcon and the two mapped
 * live data views all read that same task.
 */
package appinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.pm.PackageInfoHelper;
import app.prefs.live.ViewAnimations;
import app.strings.StringSource;
import app.support.ContextHelper;

import eo.p_2;

import launcher.apps.ComponentKey;
import launcher.apps.IconProvider;
import launcher.apps.LaunchableItem;

import kotlin.Pair;

import yl.a_2;

import app.prefs.base.j_2;

/**
 * Launchable item for a known alias. The label and icon come from the alias resources, while the
 * target SDK, install time and flags come from the package.
 */
public final class AppItem extends LaunchableItem implements IconProvider {
   public final AliasMapping alias;
   public final IconGenerator iconResolver;
   public final AsyncValue<Pair<Drawable, Integer>> icon;
   public final PackageInfo packageInfo;
   public final StringSource stringRepository;

   public AppItem(AliasMapping alias, PackageInfo packageInfo, IconGenerator iconResolver, StringSource stringRepository) {
      super();
      p_2.g(iconResolver, "iconResolver");
      p_2.g(stringRepository, "stringRepository");
      this.alias = alias;
      this.packageInfo = packageInfo;
      this.iconResolver = iconResolver;
      this.stringRepository = stringRepository;
      this.icon = ContextHelper.createTask$default(null, new AppItem.DrawableLoader(), 1);
      ViewAnimations.mapLiveData(this.icon.liveData, DrawableSelector.INSTANCE);
      ViewAnimations.mapLiveData(this.icon.liveData, IdSelector.INSTANCE);
   }

   @Override
   public Pair<Drawable, Integer> resolveIcon(IconGenerator generator) {
      // Returns the task's value. The generator argument is not used; the drawable always comes
      // from this item's own iconResolver.
      return this.icon.getValue();
   }

   @Override
   public ComponentKey getComponentKey() {
      String appId = this.alias.appId;
      p_2.g(appId, "appId");
      // The key carries the alias appId with an empty class name, so it does not point at a
      // specific activity.
      return new ComponentKey(appId, "");
   }

   @Override
   public String getLabel() {
      return this.stringRepository.getString(this.alias.aliasLabel);
   }

   @Override
   public int getTargetSdk() {
      int targetSdkVersion;
      label32: {
         // A missing ApplicationInfo yields 0, and a stored value of 0 also ends as 0, so callers
         // cannot tell the two cases apart.
         ApplicationInfo applicationInfo = this.packageInfo.applicationInfo;
         if (applicationInfo != null) {
            targetSdkVersion = applicationInfo.targetSdkVersion;
            if (targetSdkVersion != 0) {
               break label32;
            }
         }

         targetSdkVersion = 0;
      }

      return targetSdkVersion;
   }

   @Override
   public long getInstallTime() {
      return PackageInfoHelper.getInstallTime(this.packageInfo);
   }

   @Override
   public boolean isEnabled() {
      boolean debuggable;
      ApplicationInfo applicationInfo = this.packageInfo.applicationInfo;
      if (applicationInfo != null) {
         debuggable = ContextHelper.isDebuggable(applicationInfo);
      } else {
         debuggable = false;
      }

      return debuggable;
   }

   @Override
   public boolean isSystem() {
      boolean systemApp;
      // Without ApplicationInfo the item is reported as not a system app.
      ApplicationInfo applicationInfo = this.packageInfo.applicationInfo;
      if (applicationInfo != null) {
         systemApp = ContextHelper.isSystemApp(applicationInfo);
      } else {
         systemApp = false;
      }

      return systemApp;
   }

   private final class DrawableLoader extends j_2 implements a_2<Pair<Drawable, Integer>> {
      DrawableLoader() {
         super(0);
      }

      @Override
      public final Pair<Drawable, Integer> invoke() {
         IconGenerator generator = AppItem.this.iconResolver;
         // Loads the alias icon with no theme. A null result throws IllegalArgumentException
         // inside the task; otherwise the drawable and an Integer come back as the pair that
         // DrawableSelector and IdSelector split.
         Drawable drawable = generator.resources.getDrawable(AppItem.this.alias.aliasIcon, null);
         if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
         }
         return generator.createColoredIcon(drawable);
      }
   }
}
