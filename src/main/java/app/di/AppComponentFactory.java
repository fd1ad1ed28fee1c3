package app.di;

import app.adinit.DraleVikInitDescriptorsInternal;
import app.billing.BillingManagerNoOp;
import app.content.tier.ContentTierInfoHolder;
import app.feed.FeedAdapterDelegate;
import app.feed.WallpaperItemDiffCallback;
import app.solmenix.SolmeNixManagerUnlockAll;
import app.solmenix.SolmeNixStateDefault;
import app.dralevik.DraleVikPromo;
import app.teldavo.DraleVikConfigFactoryInternal;
import app.teldavo.DraleVikRegistry;
import app.licenses.EmptyItemSource;
import app.playlist.AcceptAllFilter;
import app.playlist.DefaultResolverFactory;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import app.purchase.PendingPurchaseStoreImpl;
import app.pritatix.EmptyFeedSource;
import app.upgrade.NeverEligible;
import app.viewmodel.holder.ViewModelHolder;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import deferred.LazyHandle;
import feed.items.SpacedListInserter;
import loading.DefaultLoadingLayersProvider;
import memo.MemoizingProvider;
import packageinstall.NoOpPackageInstaller;
import provision.InstanceProvider;
import upgrade.viewmodel.NoOpBindingCallback;

/**
 * Builds an AppComponent from one plain provider per binding, each passed through
 * MemoizingProvider.wrap first.
 */
public final class AppComponentFactory implements InstanceProvider {
   /**
    * Field order mirrors the AppComponent constructor parameters; keep both lists aligned when
    * adding a binding.
    */
   public final InstanceProvider<WallpaperRepositoryDefault> wallpaperRepositoryFactory;
   public final InstanceProvider<BasePreferenceDefaults> preferenceDefaultsProviderFactory;
   public final InstanceProvider<NoOpPreferenceMigration> sharedPreferencesUpgraderFactory;
   public final InstanceProvider<DefaultLoadingLayersProvider> loadingConfigFactory;
   public final InstanceProvider<NoOpPackageInstaller> packageInstallerFactory;
   public final InstanceProvider<DefaultResolverFactory> playlistItemsResolverFactoryFactory;
   public final InstanceProvider<AcceptAllFilter> playlistItemsFilterFactory;
   public final InstanceProvider<BillingManagerNoOp> billingManagerFactory;
   public final InstanceProvider<PendingPurchaseStoreImpl> pendingPurchaseManagerFactory;
   public final InstanceProvider<DraleVikRegistry> draleVikManagerFactory;
   public final InstanceProvider<DraleVikInitDescriptorsInternal> draleVikInitDescriptorsFactory;
   public final InstanceProvider<DraleVikPromo> draleVikItemFactoryFactory;
   public final InstanceProvider<DraleVikConfigFactoryInternal> draleVikConfigFactoryFactory;
   public final InstanceProvider<FeedAdapterDelegate> feedItemAdapterManagerFactory;
   public final InstanceProvider<WallpaperItemDiffCallback> feedItemDiffCallbackFactory;
   public final InstanceProvider<SpacedListInserter> rootFeedItemGrouperFactory;
   public final InstanceProvider<NeverEligible> upsellSnackbarManagerFactory;
   public final InstanceProvider<NoOpBindingCallback> upgradeUiBridgeFactory;
   public final InstanceProvider<SolmeNixManagerUnlockAll> solmeNixManagerFactory;
   public final InstanceProvider<SolmeNixStateDefault> solmeNixStateFactory;
   public final InstanceProvider<ContentTierInfoHolder> contentTierInfoRepositoryFactory;
   public final InstanceProvider<EmptyItemSource> licenseCacheBackupFactory;
   public final InstanceProvider<EmptyFeedSource> shopRepositoryFactory;
   public final InstanceProvider<ViewModelHolder> audioPlayerManagerFactory;

   /**
    * Each call returns a new AppComponent and calls wrap again for every provider. Callers that
    * need one shared component must keep the first result.
    */
   @Override
   public Object get() {
      // The locals are raw LazyHandle, so the constructor call compiles through unchecked
      // conversion. A swapped argument passes type checking and only surfaces later, as a
      // ClassCastException where the value is used as its declared type.
      LazyHandle wallpaperRepository = MemoizingProvider.wrap(this.wallpaperRepositoryFactory);
      LazyHandle preferenceDefaultsProvider = MemoizingProvider.wrap(this.preferenceDefaultsProviderFactory);
      LazyHandle sharedPreferencesUpgrader = MemoizingProvider.wrap(this.sharedPreferencesUpgraderFactory);
      LazyHandle loadingConfig = MemoizingProvider.wrap(this.loadingConfigFactory);
      LazyHandle packageInstaller = MemoizingProvider.wrap(this.packageInstallerFactory);
      LazyHandle playlistItemsResolverFactory = MemoizingProvider.wrap(this.playlistItemsResolverFactoryFactory);
      LazyHandle playlistItemsFilter = MemoizingProvider.wrap(this.playlistItemsFilterFactory);
      LazyHandle billingManager = MemoizingProvider.wrap(this.billingManagerFactory);
      LazyHandle pendingPurchaseManager = MemoizingProvider.wrap(this.pendingPurchaseManagerFactory);
      LazyHandle draleVikManager = MemoizingProvider.wrap(this.draleVikManagerFactory);
      LazyHandle draleVikInitDescriptors = MemoizingProvider.wrap(this.draleVikInitDescriptorsFactory);
      // Inside AppComponent this handle's DraleVikPromo is cast to DraleVikItemFactory, so the
      // provider must supply an object of both types.
      LazyHandle draleVikItemFactory = MemoizingProvider.wrap(this.draleVikItemFactoryFactory);
      // Likewise cast to DraleVikConfigFactory inside AppComponent when the config lazy value is
      // built.
      LazyHandle draleVikConfigFactory = MemoizingProvider.wrap(this.draleVikConfigFactoryFactory);
      LazyHandle feedItemAdapterManager = MemoizingProvider.wrap(this.feedItemAdapterManagerFactory);
      LazyHandle feedItemDiffCallback = MemoizingProvider.wrap(this.feedItemDiffCallbackFactory);
      LazyHandle rootFeedItemGrouper = MemoizingProvider.wrap(this.rootFeedItemGrouperFactory);
      LazyHandle upsellSnackbarManager = MemoizingProvider.wrap(this.upsellSnackbarManagerFactory);
      LazyHandle upgradeUiBridge = MemoizingProvider.wrap(this.upgradeUiBridgeFactory);
      LazyHandle solmeNixManager = MemoizingProvider.wrap(this.solmeNixManagerFactory);
      LazyHandle solmeNixState = MemoizingProvider.wrap(this.solmeNixStateFactory);
      LazyHandle contentTierInfoRepository = MemoizingProvider.wrap(this.contentTierInfoRepositoryFactory);
      LazyHandle licenseCacheBackup = MemoizingProvider.wrap(this.licenseCacheBackupFactory);
      // The shop and audio handles are also read by AppComponent's lazy suppliers. These two wraps
      // therefore back both the handle fields and the derived lazy values.
      LazyHandle shopRepository = MemoizingProvider.wrap(this.shopRepositoryFactory);
      LazyHandle audioPlayerManager = MemoizingProvider.wrap(this.audioPlayerManagerFactory);
      // Arguments must follow the constructor's parameter order exactly: twenty-four handles, from
      // wallpaper repository to audio player manager.
      return new AppComponent(wallpaperRepository, preferenceDefaultsProvider, sharedPreferencesUpgrader, loadingConfig, packageInstaller, playlistItemsResolverFactory, playlistItemsFilter, billingManager, pendingPurchaseManager, draleVikManager, draleVikInitDescriptors, draleVikItemFactory, draleVikConfigFactory, feedItemAdapterManager, feedItemDiffCallback, rootFeedItemGrouper, upsellSnackbarManager, upgradeUiBridge, solmeNixManager, solmeNixState, contentTierInfoRepository, licenseCacheBackup, shopRepository, audioPlayerManager);
   }

   /**
    * Only stores the providers; none of them is called here.
    */
   public AppComponentFactory(InstanceProvider<WallpaperRepositoryDefault> wallpaperRepositoryFactory, InstanceProvider<BasePreferenceDefaults> preferenceDefaultsProviderFactory, InstanceProvider<NoOpPreferenceMigration> sharedPreferencesUpgraderFactory, InstanceProvider<DefaultLoadingLayersProvider> loadingConfigFactory, InstanceProvider<NoOpPackageInstaller> packageInstallerFactory, InstanceProvider<DefaultResolverFactory> playlistItemsResolverFactoryFactory, InstanceProvider<AcceptAllFilter> playlistItemsFilterFactory, InstanceProvider<BillingManagerNoOp> billingManagerFactory, InstanceProvider<PendingPurchaseStoreImpl> pendingPurchaseManagerFactory, InstanceProvider<DraleVikRegistry> draleVikManagerFactory, InstanceProvider<DraleVikInitDescriptorsInternal> draleVikInitDescriptorsFactory, InstanceProvider<DraleVikPromo> draleVikItemFactoryFactory, InstanceProvider<DraleVikConfigFactoryInternal> draleVikConfigFactoryFactory, InstanceProvider<FeedAdapterDelegate> feedItemAdapterManagerFactory, InstanceProvider<WallpaperItemDiffCallback> feedItemDiffCallbackFactory, InstanceProvider<SpacedListInserter> rootFeedItemGrouperFactory, InstanceProvider<NeverEligible> upsellSnackbarManagerFactory, InstanceProvider<NoOpBindingCallback> upgradeUiBridgeFactory, InstanceProvider<SolmeNixManagerUnlockAll> solmeNixManagerFactory, InstanceProvider<SolmeNixStateDefault> solmeNixStateFactory, InstanceProvider<ContentTierInfoHolder> contentTierInfoRepositoryFactory, InstanceProvider<EmptyItemSource> licenseCacheBackupFactory, InstanceProvider<EmptyFeedSource> shopRepositoryFactory, InstanceProvider<ViewModelHolder> audioPlayerManagerFactory) {
      this.wallpaperRepositoryFactory = wallpaperRepositoryFactory;
      this.preferenceDefaultsProviderFactory = preferenceDefaultsProviderFactory;
      this.sharedPreferencesUpgraderFactory = sharedPreferencesUpgraderFactory;
      this.loadingConfigFactory = loadingConfigFactory;
      this.packageInstallerFactory = packageInstallerFactory;
      this.playlistItemsResolverFactoryFactory = playlistItemsResolverFactoryFactory;
      this.playlistItemsFilterFactory = playlistItemsFilterFactory;
      this.billingManagerFactory = billingManagerFactory;
      this.pendingPurchaseManagerFactory = pendingPurchaseManagerFactory;
      this.draleVikManagerFactory = draleVikManagerFactory;
      this.draleVikInitDescriptorsFactory = draleVikInitDescriptorsFactory;
      this.draleVikItemFactoryFactory = draleVikItemFactoryFactory;
      this.draleVikConfigFactoryFactory = draleVikConfigFactoryFactory;
      this.feedItemAdapterManagerFactory = feedItemAdapterManagerFactory;
      this.feedItemDiffCallbackFactory = feedItemDiffCallbackFactory;
      this.rootFeedItemGrouperFactory = rootFeedItemGrouperFactory;
      this.upsellSnackbarManagerFactory = upsellSnackbarManagerFactory;
      this.upgradeUiBridgeFactory = upgradeUiBridgeFactory;
      this.solmeNixManagerFactory = solmeNixManagerFactory;
      this.solmeNixStateFactory = solmeNixStateFactory;
      this.contentTierInfoRepositoryFactory = contentTierInfoRepositoryFactory;
      this.licenseCacheBackupFactory = licenseCacheBackupFactory;
      this.shopRepositoryFactory = shopRepositoryFactory;
      this.audioPlayerManagerFactory = audioPlayerManagerFactory;
   }
}
