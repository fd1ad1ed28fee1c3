package app.di;

import app.licensecheck.LicenseDescriptor;
import app.preferences.StandardPreferenceDefaults;
import app.prefs.base.FunctionBase;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import functions.NoArgFunction;
import lazyvalue.LazyValue;
import util.Closeables;

/**
 * Pairs the string repository with preference defaults and derives the license descriptor lazily.
 */
public final class StringUiComponent extends CreditsRewardedDao {
   public final UpgradeStrings stringRepository;
   public final StandardPreferenceDefaults preferenceDefaultsProvider;
   public final LazyValue uiResources;

   public StringUiComponent(UpgradeStrings stringRepository, StandardPreferenceDefaults preferenceDefaultsProvider) {
      super();
      this.stringRepository = stringRepository;
      this.preferenceDefaultsProvider = preferenceDefaultsProvider;
      // The app name is read inside invoke, not here, so building the component calls no method on
      // stringRepository.
      this.uiResources = Closeables.lazy(new LicenseDescriptorSupplier());
   }

   private final class LicenseDescriptorSupplier extends FunctionBase implements NoArgFunction {
      @Override
      public Object invoke() {
         return new LicenseDescriptor(StringUiComponent.this.stringRepository.appName(), R.mipmap.ic_launcher);
      }

      LicenseDescriptorSupplier() {
         super(0);
      }
   }
}
