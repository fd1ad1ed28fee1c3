package app.di;

import app.adinit.DraleVikInitDescriptorsInternal;
import app.ads.inline2.DraleVikConfigFactory;
import app.ads.inline2.DraleVikItemFactories;
import app.ads.inline2.DraleVikItemFactory;
import app.billing.BillingManagerNoOp;
import app.content.tier.ContentTierInfoHolder;
import app.feed.FeedAdapterDelegate;
import app.feed.WallpaperItemDiffCallback;
import app.solmenix.SolmeNixManagerUnlockAll;
import app.solmenix.SolmeNixStateDefault;
import app.dralevik.DraleVikConfigFactories;
import app.dralevik.DraleVikPromo;
import app.teldavo.DraleVikConfigFactoryInternal;
import app.teldavo.DraleVikRegistry;
import app.licenses.EmptyItemSource;
import app.playlist.AcceptAllFilter;
import app.playlist.DefaultResolverFactory;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import app.prefs.base.FunctionBase;
import app.purchase.PendingPurchaseStoreImpl;
import app.pritatix.EmptyFeedSource;
import app.upgrade.NeverEligible;
import app.viewmodel.holder.ViewModelHolder;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import deferred.LazyHandle;
import feed.items.SpacedListInserter;
import functions.NoArgFunction;
import lazyvalue.LazyValue;
import loading.DefaultLoadingLayersProvider;
import packageinstall.NoOpPackageInstaller;
import upgrade.viewmodel.NoOpBindingCallback;
import util.Closeables;

/**
 * Holds the app-wide bindings as lazy handles plus a few derived lazy values. Every handle arrives
 * through the constructor, as AppComponentFactory supplies them.
 */
public final class AppComponent extends CreditsRewardedDao {
   public final LazyHandle<WallpaperRepositoryDefault> wallpaperRepositoryProvider;
   public final LazyHandle<BasePreferenceDefaults> preferenceDefaultsProviderProvider;
   public final LazyHandle<NoOpPreferenceMigration> sharedPreferencesUpgraderProvider;
   public final LazyHandle<DefaultLoadingLayersProvider> loadingConfigProvider;
   public final LazyHandle<NoOpPackageInstaller> packageInstallerProvider;
   public final LazyHandle<DefaultResolverFactory> playlistItemsResolverFactoryProvider;
   public final LazyHandle<AcceptAllFilter> playlistItemsFilterProvider;
   public final LazyHandle<BillingManagerNoOp> billingManagerProvider;
   public final LazyHandle<PendingPurchaseStoreImpl> pendingPurchaseManagerProvider;
   public final LazyHandle<DraleVikRegistry> draleVikManagerProvider;
   public final LazyHandle<DraleVikInitDescriptorsInternal> draleVikInitDescriptorsProvider;
   public final LazyHandle<DraleVikPromo> draleVikItemFactoryProvider;
   public final LazyHandle<DraleVikConfigFactoryInternal> draleVikConfigFactoryProvider;
   public final LazyHandle<FeedAdapterDelegate> feedItemAdapterManagerProvider;
   public final LazyHandle<WallpaperItemDiffCallback> feedItemDiffCallbackProvider;
   public final LazyHandle<SpacedListInserter> rootFeedItemGrouperProvider;
   public final LazyHandle<NeverEligible> upsellSnackbarManagerProvider;
   public final LazyHandle<NoOpBindingCallback> upgradeUiBridgeProvider;
   public final LazyHandle<SolmeNixManagerUnlockAll> solmeNixManagerProvider;
   public final LazyHandle<SolmeNixStateDefault> solmeNixStateProvider;
   public final LazyHandle<ContentTierInfoHolder> contentTierInfoRepositoryProvider;
   public final LazyHandle<EmptyItemSource> licenseCacheBackupProvider;
   public final LazyHandle<EmptyFeedSource> shopRepositoryProvider;
   public final LazyHandle<ViewModelHolder> audioPlayerManagerProvider;
   /**
    * Built from stateless singleton factories that read no instance field. That is why these can
    * be set in field initializers, before the constructor body assigns the handles.
    */
   public final LazyValue preferenceStore = Closeables.lazy(PreferenceDefaultsFactory.INSTANCE);
   public final LazyValue configDefaults = Closeables.lazy(ConfigDefaultsFactory.INSTANCE);
   /**
    * Assigned in the constructor after all handles, because their suppliers read this instance's
    * handle fields when invoked.
    */
   public final LazyValue draleVikItemFactoryLazy;
   public final LazyValue draleVikConfigLazy;
   public final LazyValue settingsDefaults;
   public final LazyValue shopRepositoryLazy;
   public final LazyValue audioPlayerManagerLazy;

   /**
    * Only stores the handles. get is never called here, so building the component asks none of
    * them for an instance.
    */
   public AppComponent(LazyHandle<WallpaperRepositoryDefault> wallpaperRepositoryDefault, LazyHandle<BasePreferenceDefaults> preferenceDefaultsProviderDefault, LazyHandle<NoOpPreferenceMigration> sharedPreferencesUpgraderNoOp, LazyHandle<DefaultLoadingLayersProvider> loadingConfigDefault, LazyHandle<NoOpPackageInstaller> packageInstallerNoOp, LazyHandle<DefaultResolverFactory> playlistItemsResolverFactoryDefault, LazyHandle<AcceptAllFilter> playlistItemsFilterDefault, LazyHandle<BillingManagerNoOp> billingManagerNoOp, LazyHandle<PendingPurchaseStoreImpl> pendingPurchaseManagerNoOp, LazyHandle<DraleVikRegistry> draleVikManagerNoOp, LazyHandle<DraleVikInitDescriptorsInternal> draleVikInitDescriptorsInternal, LazyHandle<DraleVikPromo> draleVikItemFactoryInternal, LazyHandle<DraleVikConfigFactoryInternal> draleVikConfigFactoryInternal, LazyHandle<FeedAdapterDelegate> feedItemAdapterManagerDefault, LazyHandle<WallpaperItemDiffCallback> feedItemDiffCallbackDefault, LazyHandle<SpacedListInserter> rootFeedItemGrouperDefault, LazyHandle<NeverEligible> upsellSnackbarManagerNoOp, LazyHandle<NoOpBindingCallback> upgradeUiBridgeNoOp, LazyHandle<SolmeNixManagerUnlockAll> solmeNixManagerUnlockAll, LazyHandle<SolmeNixStateDefault> solmeNixStateNoOp, LazyHandle<ContentTierInfoHolder> contentTierInfoRepositoryNoOp, LazyHandle<EmptyItemSource> licenseCacheBackupNoOp, LazyHandle<EmptyFeedSource> shopRepositoryNoOp, LazyHandle<ViewModelHolder> audioPlayerManagerNoOp) {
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
      // The suppliers are inner classes that read the final handle fields only inside invoke, so
      // creating them here requests nothing from any handle.
      this.draleVikItemFactoryLazy = Closeables.lazy(new DraleVikDefaultsFactory());
      this.draleVikConfigLazy = Closeables.lazy(new ConfigFactoriesSupplier());
      this.settingsDefaults = Closeables.lazy(EmptySettingsFactory.INSTANCE);
      this.shopRepositoryLazy = Closeables.lazy(new EmptyFeedSourceSupplier());
      this.audioPlayerManagerLazy = Closeables.lazy(new ViewModelHolderSupplier());
   }

   /**
    * Wraps the promo item factory in DraleVikItemFactories; each invoke creates a new wrapper.
    */
   private final class DraleVikDefaultsFactory extends FunctionBase implements NoArgFunction {
      @Override
      public Object invoke() {
         // The DraleVikPromo from the handle must also be an DraleVikItemFactory. If it is not,
         // this cast throws ClassCastException on the first invoke, not at construction.
         DraleVikItemFactory itemFactory = (DraleVikItemFactory) AppComponent.this.draleVikItemFactoryProvider.get();
         return new DraleVikItemFactories(itemFactory);
      }

      DraleVikDefaultsFactory() {
         super(0);
      }
   }

   /**
    * Same pattern for config: wraps the internal config factory in DraleVikConfigFactories.
    */
   private final class ConfigFactoriesSupplier extends FunctionBase implements NoArgFunction {
      @Override
      public Object invoke() {
         // The internal factory must be an DraleVikConfigFactory, or this cast throws
         // ClassCastException when invoked.
         DraleVikConfigFactory configFactory = (DraleVikConfigFactory) AppComponent.this.draleVikConfigFactoryProvider.get();
         return new DraleVikConfigFactories(configFactory);
      }

      ConfigFactoriesSupplier() {
         super(0);
      }
   }

   /**
    * Forwards to the shop handle instead of building its own source, so the lazy value and
    * shopRepositoryProvider draw from one handle.
    */
   private final class EmptyFeedSourceSupplier extends FunctionBase implements NoArgFunction {
      @Override
      public Object invoke() {
         return AppComponent.this.shopRepositoryProvider.get();
      }

      EmptyFeedSourceSupplier() {
         super(0);
      }
   }

   /**
    * Forwards to the audio player handle, as EmptyFeedSourceSupplier does for the shop handle.
    */
   private final class ViewModelHolderSupplier extends FunctionBase implements NoArgFunction {
      @Override
      public Object invoke() {
         return AppComponent.this.audioPlayerManagerProvider.get();
      }

      ViewModelHolderSupplier() {
         super(0);
      }
   }
}
