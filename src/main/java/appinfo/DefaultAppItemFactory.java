/*
 * Turns a component key into an AppItem by finding the key's application id among KnownAliases and
 * pairing that mapping with package info from the PackageInfoProvider. A null result means no
 * item: the excluded class name, an id with no alias, or a provider that returns no PackageInfo.
 */
package appinfo;

import android.content.pm.PackageInfo;

import app.icon.IconGenerator;
import app.strings.StringSource;

import eo.p_2;

import java.util.Iterator;

import launcher.apps.ComponentKey;
import launcher.apps.PackageInfoProvider;

public final class DefaultAppItemFactory implements AppItemFactory {
   public final IconGenerator iconResolver;
   public final PackageInfoProvider packageInfoRepository;
   public final StringSource stringRepository;

   public DefaultAppItemFactory(PackageInfoProvider packageInfoRepository, IconGenerator iconResolver, StringSource stringRepository) {
      super();
      p_2.g(packageInfoRepository, "packageInfoRepository");
      p_2.g(iconResolver, "iconResolver");
      p_2.g(stringRepository, "stringRepository");
      this.packageInfoRepository = packageInfoRepository;
      this.iconResolver = iconResolver;
      this.stringRepository = stringRepository;
   }

   @Override
   public AppItem create(ComponentKey key) {
      AppItem item;
      // LeakCanary's leak display activity never gets an item.
      if (p_2.b(key.className, "com.squareup.leakcanary.internal.DisplayLeakActivity")) {
         item = null;
      } else {
         final String appId = key.applicationId;
         // Linear scan in which the first mapping whose appId equals the key's id wins, so a
         // duplicated id later in the list is never reached. The key's class name plays no part
         // here.
         Iterator iterator = KnownAliases.aliases.iterator();

         Object candidate;
         while(true) {
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (!p_2.b(((AliasMapping)candidate).appId, appId)) {
                  continue;
               }
               break;
            }

            candidate = null;
            break;
         }

         AliasMapping mapping = (AliasMapping)candidate;
         if (mapping != null) {
            // Package info is looked up only after an alias matched, so unknown ids never reach
            // the provider.
            PackageInfo packageInfo = this.packageInfoRepository.getPackageInfo(appId);
            if (packageInfo != null) {
               item = new AppItem(mapping, packageInfo, this.iconResolver, this.stringRepository);
            } else {
               item = null;
            }
         } else {
            item = null;
         }
      }

      return item;
   }
}
