/*
 * Keeps a string source and a preference defaults object, and exposes uiResources, a lazily built
 * LicenseDescriptor of the app name and the launcher mipmap id. appName() is first called when
 * uiResources is read, not when the component is constructed. After one successful read, that
 * descriptor is kept.
 */
package app.di;

import app.licensecheck.LicenseDescriptor;
import app.preferences.StandardPreferenceDefaults;
import kotlin.jvm.internal.Lambda;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StringUiComponent extends CreditsRewardedDao {
   public final UpgradeStrings stringRepository;
   public final StandardPreferenceDefaults preferenceDefaultsProvider;
   public final Lazy uiResources;

   public StringUiComponent(UpgradeStrings stringRepository, StandardPreferenceDefaults preferenceDefaultsProvider) {
      super();
      this.stringRepository = stringRepository;
      this.preferenceDefaultsProvider = preferenceDefaultsProvider;
      this.uiResources = LazyKt.lazy(new LicenseDescriptorSupplier());
   }

   private final class LicenseDescriptorSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return new LicenseDescriptor(StringUiComponent.this.stringRepository.appName(), R.mipmap.ic_launcher);
      }

      LicenseDescriptorSupplier() {
         super(0);
      }
   }
}
