/*
 * Holds twenty-four injected providers and seven lazily computed values for one object graph. The
 * constructor only stores the providers, so nothing is created until a caller calls get on a
 * provider or reads a Lazy's value. Five Lazy values come from inner lambdas that read this
 * instance's providers, and two come from shared singleton lambdas in field initializers. Each
 * LazyKt.lazy(initializer) runs its lambda at most once under a lock and keeps the result. If the
 * lambda throws, nothing is kept and the next access runs it again.
 */
package app.di;

import app.ads.inline2.AdConfigFactory;
import app.ads.inline2.DraleVikItemFactories;
import app.ads.inline2.DraleVikItemFactory;
import app.billing.BillingManagerNoOp;
import app.content.tier.ContentTierInfoHolder;
import app.feed.FeedAdapterDelegate;
import app.feed.WallpaperItemDiffCallback;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.SolmeNixStateDefault;
import app.dralevik.DraleVikConfigFactories;
import app.dralevik.DraleVikPromo;
import app.licenses.ItemSourceFactory;
import app.teldavo.DraleVikRegistry;
import app.licenses.EmptyItemSource;
import app.playlist.AcceptAllFilter;
import app.playlist.DefaultResolverFactory;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import kotlin.jvm.internal.Lambda;
import app.purchase.PendingPurchaseStoreImpl;
import app.pritatix.EmptyFeedSource;
import app.upgrade.NeverEligible;
import app.viewmodel.holder.ViewModelHolder;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import javax.inject.Provider;
import feed.items.SpacedListInserter;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import loading.DefaultLoadingLayersProvider;
import packageinstall.NoOpPackageInstaller;
import upgrade.viewmodel.NoOpBindingCallback;
import kotlin.LazyKt;

/**
 * Extends CreditsRewardedDao with a no-argument super call; every field here is final and set once
 * during construction.
 */
public final class AppComponent extends CreditsRewardedDao {
   /**
    * Each provider field is the handle passed to the constructor, unchanged; when
    * AppComponentFactory builds this object every handle is a DoubleCheck, so repeated get calls
    * on one field return one instance.
    */
   public final Provider<WallpaperRepositoryDefault> wallpaperRepositoryProvider;
   public final Provider<BasePreferenceDefaults> preferenceDefaultsProviderProvider;
   public final Provider<NoOpPreferenceMigration> sharedPreferencesUpgraderProvider;
   public final Provider<DefaultLoadingLayersProvider> loadingConfigProvider;
   public final Provider<NoOpPackageInstaller> packageInstallerProvider;
   public final Provider<DefaultResolverFactory> playlistItemsResolverFactoryProvider;
   public final Provider<AcceptAllFilter> playlistItemsFilterProvider;
   public final Provider<BillingManagerNoOp> billingManagerProvider;
   public final Provider<PendingPurchaseStoreImpl> pendingPurchaseManagerProvider;
   /**
    * draleVikManagerProvider and licenseCacheBackupProvider share the EmptyItemSource type, so
    * only their constructor position tells them apart; swapping those two arguments still
    * compiles.
    */
   public final Provider<EmptyItemSource> draleVikManagerProvider;
   public final Provider<DraleVikRegistry> draleVikInitDescriptorsProvider;
   public final Provider<DraleVikPromo> draleVikItemFactoryProvider;
   public final Provider<ItemSourceFactory> draleVikConfigFactoryProvider;
   public final Provider<FeedAdapterDelegate> feedItemAdapterManagerProvider;
   public final Provider<WallpaperItemDiffCallback> feedItemDiffCallbackProvider;
   public final Provider<SpacedListInserter> rootFeedItemGrouperProvider;
   public final Provider<NeverEligible> upsellSnackbarManagerProvider;
   public final Provider<NoOpBindingCallback> upgradeUiBridgeProvider;
   public final Provider<DefaultSolmeNixManager> solmeNixManagerProvider;
   public final Provider<SolmeNixStateDefault> solmeNixStateProvider;
   public final Provider<ContentTierInfoHolder> contentTierInfoRepositoryProvider;
   public final Provider<EmptyItemSource> licenseCacheBackupProvider;
   public final Provider<EmptyFeedSource> shopRepositoryProvider;
   public final Provider<ViewModelHolder> audioPlayerManagerProvider;
   /**
    * Created right after super() and before the constructor body; this order is harmless because
    * LazyKt.lazy does not run the lambda yet, and the lambda reads no field of this object.
    */
   public final Lazy preferenceStore = LazyKt.lazy(PreferenceDefaultsFactory.INSTANCE);
   /**
    * Holds the first DefaultThumbnailStyle built by ConfigDefaultsFactory.INSTANCE; every later
    * read of its value returns that same object.
    */
   public final Lazy configDefaults = LazyKt.lazy(ConfigDefaultsFactory.INSTANCE);
   /**
    * Its value is a DraleVikItemFactories wrapping the item factory; a failing cast inside the
    * lambda is thrown again on each access, because a failed lazy initialization stores nothing.
    */
   public final Lazy draleVikItemFactoryLazy;
   public final Lazy draleVikConfigLazy;
   /**
    * Holds the FixedFeatureTiers from EmptySettingsFactory.INSTANCE, built on the first read of
    * its value.
    */
   public final Lazy settingsDefaults;
   /**
    * Calls shopRepositoryProvider.get on first access and keeps that object; with a DoubleCheck
    * handle this is the same instance that direct get calls on the provider return.
    */
   public final Lazy shopRepositoryLazy;
   /**
    * Same pattern for audioPlayerManagerProvider: one get on first access, then the cached
    * ViewModelHolder.
    */
   public final Lazy audioPlayerManagerLazy;

   /**
    * Stores the arguments in order without null checks; a null handle fails only when its
    * provider, or a lazy that reads it, is first used.
    */
   public AppComponent(Provider<WallpaperRepositoryDefault> wallpaperRepositoryDefault, Provider<BasePreferenceDefaults> preferenceDefaultsProviderDefault, Provider<NoOpPreferenceMigration> sharedPreferencesUpgraderNoOp, Provider<DefaultLoadingLayersProvider> loadingConfigDefault, Provider<NoOpPackageInstaller> packageInstallerNoOp, Provider<DefaultResolverFactory> playlistItemsResolverFactoryDefault, Provider<AcceptAllFilter> playlistItemsFilterDefault, Provider<BillingManagerNoOp> billingManagerNoOp, Provider<PendingPurchaseStoreImpl> pendingPurchaseManagerNoOp, Provider<EmptyItemSource> draleVikManagerNoOp, Provider<DraleVikRegistry> draleVikInitDescriptorsInternal, Provider<DraleVikPromo> draleVikItemFactoryInternal, Provider<ItemSourceFactory> draleVikConfigFactoryInternal, Provider<FeedAdapterDelegate> feedItemAdapterManagerDefault, Provider<WallpaperItemDiffCallback> feedItemDiffCallbackDefault, Provider<SpacedListInserter> rootFeedItemGrouperDefault, Provider<NeverEligible> upsellSnackbarManagerNoOp, Provider<NoOpBindingCallback> upgradeUiBridgeNoOp, Provider<DefaultSolmeNixManager> solmeNixManagerUnlockAll, Provider<SolmeNixStateDefault> solmeNixStateNoOp, Provider<ContentTierInfoHolder> contentTierInfoRepositoryNoOp, Provider<EmptyItemSource> licenseCacheBackupNoOp, Provider<EmptyFeedSource> shopRepositoryNoOp, Provider<ViewModelHolder> audioPlayerManagerNoOp) {
      super();
      this.wallpaperRepositoryProvider = wallpaperRepositoryDefault;
      this.preferenceDefaultsProviderProvider = preferenceDefaultsProviderDefault;
      this.sharedPreferencesUpgraderProvider = sharedPreferencesUpgraderNoOp;
      this.loadingConfigProvider = loadingConfigDefault;
      this.packageInstallerProvider = packageInstallerNoOp;
      this.playlistItemsResolverFactoryProvider = playlistItemsResolverFactoryDefault;
      this.playlistItemsFilterProvider = playlistItemsFilterDefault;
      this.billingManagerProvider = billingManagerNoOp;
      this.pendingPurchaseManagerProvider = pendingPurchaseManagerNoOp;
      this.draleVikManagerProvider = draleVikManagerNoOp;
      this.draleVikInitDescriptorsProvider = draleVikInitDescriptorsInternal;
      this.draleVikItemFactoryProvider = draleVikItemFactoryInternal;
      this.draleVikConfigFactoryProvider = draleVikConfigFactoryInternal;
      this.feedItemAdapterManagerProvider = feedItemAdapterManagerDefault;
      this.feedItemDiffCallbackProvider = feedItemDiffCallbackDefault;
      this.rootFeedItemGrouperProvider = rootFeedItemGrouperDefault;
      this.upsellSnackbarManagerProvider = upsellSnackbarManagerNoOp;
      this.upgradeUiBridgeProvider = upgradeUiBridgeNoOp;
      this.solmeNixManagerProvider = solmeNixManagerUnlockAll;
      this.solmeNixStateProvider = solmeNixStateNoOp;
      this.contentTierInfoRepositoryProvider = contentTierInfoRepositoryNoOp;
      this.licenseCacheBackupProvider = licenseCacheBackupNoOp;
      this.shopRepositoryProvider = shopRepositoryNoOp;
      this.audioPlayerManagerProvider = audioPlayerManagerNoOp;
      // The five lambdas below capture this instance and are assigned after every provider field.
      // None runs until a Lazy is read, so each lambda sees the final provider values.
      this.draleVikItemFactoryLazy = LazyKt.lazy(new DraleVikDefaultsFactory());
      this.draleVikConfigLazy = LazyKt.lazy(new ConfigFactoriesSupplier());
      this.settingsDefaults = LazyKt.lazy(EmptySettingsFactory.INSTANCE);
      this.shopRepositoryLazy = LazyKt.lazy(new EmptyFeedSourceSupplier());
      this.audioPlayerManagerLazy = LazyKt.lazy(new ViewModelHolderSupplier());
   }

   /**
    * Wraps the promo item factory in DraleVikItemFactories; each invoke creates a new wrapper.
    */
   private final class DraleVikDefaultsFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         // The DraleVikPromo from the handle must also be an DraleVikItemFactory. If it is not,
         // this cast throws ClassCastException on the first invoke, not at construction.
         DraleVikItemFactory itemFactory = (DraleVikItemFactory) AppComponent.this.draleVikItemFactoryProvider.get();
         // Reached through draleVikItemFactoryLazy, so after one successful run the stored wrapper
         // is reused and this line is not reached again for that AppComponent.
         return new DraleVikItemFactories(itemFactory);
      }

      DraleVikDefaultsFactory() {
         super(0);
      }
   }

   /**
    * Same pattern for config: wraps the internal config factory in DraleVikConfigFactories.
    */
   private final class ConfigFactoriesSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         // The internal factory must be an AdConfigFactory, or this cast throws
         // ClassCastException when invoked.
         AdConfigFactory configFactory = (AdConfigFactory) AppComponent.this.draleVikConfigFactoryProvider.get();
         // Runs through draleVikConfigLazy, so a successful result is kept; if the cast fails, the
         // lazy stores nothing and the next read calls get and casts again.
         return new DraleVikConfigFactories(configFactory);
      }

      ConfigFactoriesSupplier() {
         super(0);
      }
   }

   /**
    * Returns the provider's object unchanged, with no cast or wrapper; this lambda backs
    * shopRepositoryLazy.
    */
   private final class EmptyFeedSourceSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return AppComponent.this.shopRepositoryProvider.get();
      }

      EmptyFeedSourceSupplier() {
         super(0);
      }
   }

   /**
    * Returns the ViewModelHolder from audioPlayerManagerProvider as is; it backs
    * audioPlayerManagerLazy, so get runs only until one read succeeds.
    */
   private final class ViewModelHolderSupplier extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return AppComponent.this.audioPlayerManagerProvider.get();
      }

      ViewModelHolderSupplier() {
         super(0);
      }
   }
}
