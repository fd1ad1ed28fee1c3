package app.promo;

import android.content.Context;

import app.ads.inline2.AdConfigFactory;
import app.ads.inline.AdRegistryBase;
import app.config.AppConfig;
import toast.ToastDisplayController;
import app.prefs3.ExtraSettings;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.navigation.FragmentNavigator;
import app.navigation.NavigationActions;
import app.preferences.UserPreferences;
import resources.ResourceRepository;
import app.settings.items.SettingsItemFactory;
import app.settings3.SettingsStore;
import app.strings.StringSource;
import app.upgrade2.UpgradeStrings;

/**
 * Builds one of two unrelated objects depending on variant. The eight provider fields are reused
 * by position for both, so their names only fit variant 0.
 */
public final class DependencyProvider implements ml.a_2 {
   // selects which object get() builds
   public final int variant;

   public final ml.a_2<Context> contextProvider;
   public final ml.a_2<AdRegistryBase> adRegistryProvider;
   public final ml.a_2<AdConfigFactory> adHandleProvider;
   public final ml.a_2<NavigationActions> navigationProvider;
   public final ml.a_2<FragmentNavigator> fragmentNavigatorProvider;
   public final ml.a_2<StringSource> stringSourceProvider;
   public final ml.a_2<ResourceRepository> resourceRepositoryProvider;
   public final ml.a_2<SolmeNixState> solmeNixStateProvider;

   public DependencyProvider(ml.a_2 contextProvider, ml.a_2 adRegistryProvider, ml.a_2 adHandleProvider, ml.a_2 navigationProvider, ml.a_2 fragmentNavigatorProvider, ml.a_2 stringSourceProvider, ml.a_2 resourceRepositoryProvider, ml.a_2 solmeNixStateProvider, int variant) {
      this.variant = variant;
      // Both branches store the same fields in the same order, so variant changes nothing at
      // construction; only get() reads it.
      if (variant != 1) {
         this.contextProvider = contextProvider;
         this.adRegistryProvider = adRegistryProvider;
         this.adHandleProvider = adHandleProvider;
         this.navigationProvider = navigationProvider;
         this.fragmentNavigatorProvider = fragmentNavigatorProvider;
         this.stringSourceProvider = stringSourceProvider;
         this.resourceRepositoryProvider = resourceRepositoryProvider;
         this.solmeNixStateProvider = solmeNixStateProvider;
      } else {
         this.contextProvider = contextProvider;
         this.adRegistryProvider = adRegistryProvider;
         this.adHandleProvider = adHandleProvider;
         this.navigationProvider = navigationProvider;
         this.fragmentNavigatorProvider = fragmentNavigatorProvider;
         this.stringSourceProvider = stringSourceProvider;
         this.resourceRepositoryProvider = resourceRepositoryProvider;
         this.solmeNixStateProvider = solmeNixStateProvider;
      }

   }

   @Override
   public Object get() {
      // Every call constructs a new object from fresh provider reads; nothing is cached between
      // calls.
      Object result;
      switch (this.variant) {
         case 0:
            Object context = this.contextProvider.get();
            Object adRegistry = this.adRegistryProvider.get();
            // This provider is handed to al.b_2.a instead of being read with get(), so
            // PromoRepository receives an xk.a_2 rather than the provided object itself.
            xk.a_2 adHandle = al.b_2.a(this.adHandleProvider);
            Object navigation = this.navigationProvider.get();
            Object fragmentNavigator = this.fragmentNavigatorProvider.get();
            Object stringSource = this.stringSourceProvider.get();
            Object resourceRepository = this.resourceRepositoryProvider.get();
            Object solmeNixState = this.solmeNixStateProvider.get();
            result = new PromoRepository((Context)context, (AdRegistryBase)adRegistry, adHandle, (NavigationActions)navigation, (FragmentNavigator)fragmentNavigator, (StringSource)stringSource, (ResourceRepository)resourceRepository, (SolmeNixState)solmeNixState);
            break;
         // Any variant other than 0, including negative values, builds a SettingsItemFactory.
         // Providers are read by position: contextProvider must yield ExtraSettings,
         // adRegistryProvider UserPreferences, and so on. A mismatched type fails here with
         // ClassCastException, not in the constructor.
         default:
            Object extraSettings = this.contextProvider.get();
            Object userPreferences = this.adRegistryProvider.get();
            Object upgradeStrings = this.adHandleProvider.get();
            Object settingsStore = this.navigationProvider.get();
            Object featureTiers = this.fragmentNavigatorProvider.get();
            Object solmeNixManager = this.stringSourceProvider.get();
            Object appConfig = this.resourceRepositoryProvider.get();
            Object solmeNixConstants = this.solmeNixStateProvider.get();
            result = new SettingsItemFactory((ExtraSettings)extraSettings, (UserPreferences)userPreferences, (UpgradeStrings)upgradeStrings, (SettingsStore)settingsStore, (FeatureTiers)featureTiers, (SolmeNixManager)solmeNixManager, (AppConfig)appConfig, (ToastDisplayController)solmeNixConstants);
      }

      return result;
   }
}
