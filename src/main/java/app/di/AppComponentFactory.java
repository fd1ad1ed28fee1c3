/*
 * Builds a fresh AppComponent each time get is called. It keeps twenty-four providers, wraps each
 * in DoubleCheck.provider so that the first get result is cached and reused, and passes the
 * wrapped handles by position to the AppComponent constructor. The wrapping happens inside get,
 * not in the constructor, so two get calls yield two AppComponents whose providers hold separate
 * instances. The exception is a stored provider that is already a DoubleCheck:
 * DoubleCheck.provider returns it as is, and its instance is then shared by both components.
 */
package app.di;

import app.billing.BillingManagerNoOp;
import app.content.tier.ContentTierInfoHolder;
import app.feed.FeedAdapterDelegate;
import app.feed.WallpaperItemDiffCallback;
import app.solmenix.DefaultSolmeNixManager;
import app.solmenix.SolmeNixStateDefault;
import app.dralevik.DraleVikPromo;
import app.licenses.ItemSourceFactory;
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
import javax.inject.Provider;
import feed.items.SpacedListInserter;
import loading.DefaultLoadingLayersProvider;
import dagger.internal.DoubleCheck;
import packageinstall.NoOpPackageInstaller;
import upgrade.viewmodel.NoOpBindingCallback;

/**
 * Implements the raw Provider type, so get is declared to return Object and callers must cast the
 * result to AppComponent.
 */
public final class AppComponentFactory implements Provider {
   /**
    * Each field is the provider given to the constructor, not wrapped or checked here; a null one
    * makes DoubleCheck.provider throw NullPointerException when get runs, not when this factory is
    * built.
    */
   public final Provider<WallpaperRepositoryDefault> wallpaperRepositoryFactory;
   public final Provider<BasePreferenceDefaults> preferenceDefaultsProviderFactory;
   public final Provider<NoOpPreferenceMigration> sharedPreferencesUpgraderFactory;
   public final Provider<DefaultLoadingLayersProvider> loadingConfigFactory;
   public final Provider<NoOpPackageInstaller> packageInstallerFactory;
   public final Provider<DefaultResolverFactory> playlistItemsResolverFactoryFactory;
   public final Provider<AcceptAllFilter> playlistItemsFilterFactory;
   public final Provider<BillingManagerNoOp> billingManagerFactory;
   public final Provider<PendingPurchaseStoreImpl> pendingPurchaseManagerFactory;
   /**
    * draleVikManagerFactory and licenseCacheBackupFactory have the same EmptyItemSource type, so
    * only argument order distinguishes them, both in this constructor and in the AppComponent call
    * below.
    */
   public final Provider<EmptyItemSource> draleVikManagerFactory;
   public final Provider<DraleVikRegistry> draleVikInitDescriptorsFactory;
   public final Provider<DraleVikPromo> draleVikItemFactoryFactory;
   public final Provider<ItemSourceFactory> draleVikConfigFactoryFactory;
   public final Provider<FeedAdapterDelegate> feedItemAdapterManagerFactory;
   public final Provider<WallpaperItemDiffCallback> feedItemDiffCallbackFactory;
   public final Provider<SpacedListInserter> rootFeedItemGrouperFactory;
   public final Provider<NeverEligible> upsellSnackbarManagerFactory;
   public final Provider<NoOpBindingCallback> upgradeUiBridgeFactory;
   public final Provider<DefaultSolmeNixManager> solmeNixManagerFactory;
   public final Provider<SolmeNixStateDefault> solmeNixStateFactory;
   public final Provider<ContentTierInfoHolder> contentTierInfoRepositoryFactory;
   public final Provider<EmptyItemSource> licenseCacheBackupFactory;
   public final Provider<EmptyFeedSource> shopRepositoryFactory;
   public final Provider<ViewModelHolder> audioPlayerManagerFactory;

   /**
    * The order of the wrapping statements does not matter: DoubleCheck.provider calls no get, and
    * neither does the AppComponent constructor, so no dependency object is built while this method
    * runs. The first objects appear only when the new component's providers or lazies are used.
    */
   @Override
   public Object get() {
      // A DoubleCheck calls the wrapped provider's get at most once, under a lock, and returns the
      // stored object afterwards; passing a DoubleCheck in again returns the same handle instead
      // of nesting a second one.
      Provider wallpaperRepository = DoubleCheck.provider(this.wallpaperRepositoryFactory);
      Provider preferenceDefaultsProvider = DoubleCheck.provider(this.preferenceDefaultsProviderFactory);
      Provider sharedPreferencesUpgrader = DoubleCheck.provider(this.sharedPreferencesUpgraderFactory);
      Provider loadingConfig = DoubleCheck.provider(this.loadingConfigFactory);
      Provider packageInstaller = DoubleCheck.provider(this.packageInstallerFactory);
      Provider playlistItemsResolverFactory = DoubleCheck.provider(this.playlistItemsResolverFactoryFactory);
      Provider playlistItemsFilter = DoubleCheck.provider(this.playlistItemsFilterFactory);
      Provider billingManager = DoubleCheck.provider(this.billingManagerFactory);
      Provider pendingPurchaseManager = DoubleCheck.provider(this.pendingPurchaseManagerFactory);
      Provider draleVikManager = DoubleCheck.provider(this.draleVikManagerFactory);
      Provider draleVikInitDescriptors = DoubleCheck.provider(this.draleVikInitDescriptorsFactory);
      // Inside AppComponent this handle's DraleVikPromo is cast to DraleVikItemFactory, so the
      // provider must supply an object of both types.
      Provider draleVikItemFactory = DoubleCheck.provider(this.draleVikItemFactoryFactory);
      // Likewise cast to AdConfigFactory inside AppComponent when the config lazy value is
      // built.
      Provider draleVikConfigFactory = DoubleCheck.provider(this.draleVikConfigFactoryFactory);
      Provider feedItemAdapterManager = DoubleCheck.provider(this.feedItemAdapterManagerFactory);
      Provider feedItemDiffCallback = DoubleCheck.provider(this.feedItemDiffCallbackFactory);
      Provider rootFeedItemGrouper = DoubleCheck.provider(this.rootFeedItemGrouperFactory);
      Provider upsellSnackbarManager = DoubleCheck.provider(this.upsellSnackbarManagerFactory);
      Provider upgradeUiBridge = DoubleCheck.provider(this.upgradeUiBridgeFactory);
      Provider solmeNixManager = DoubleCheck.provider(this.solmeNixManagerFactory);
      Provider solmeNixState = DoubleCheck.provider(this.solmeNixStateFactory);
      Provider contentTierInfoRepository = DoubleCheck.provider(this.contentTierInfoRepositoryFactory);
      Provider licenseCacheBackup = DoubleCheck.provider(this.licenseCacheBackupFactory);
      Provider shopRepository = DoubleCheck.provider(this.shopRepositoryFactory);
      Provider audioPlayerManager = DoubleCheck.provider(this.audioPlayerManagerFactory);
      // The locals are raw Provider, so passing them to the generic constructor is an unchecked
      // conversion, and the order must match AppComponent's parameters one for one. For example,
      // if billingManager and pendingPurchaseManager were swapped, the call would still compile.
      // billingManagerProvider.get would then return a PendingPurchaseStoreImpl, which fails with
      // ClassCastException where a BillingManagerNoOp is expected.
      return new AppComponent(wallpaperRepository, preferenceDefaultsProvider, sharedPreferencesUpgrader, loadingConfig, packageInstaller, playlistItemsResolverFactory, playlistItemsFilter, billingManager, pendingPurchaseManager, draleVikManager, draleVikInitDescriptors, draleVikItemFactory, draleVikConfigFactory, feedItemAdapterManager, feedItemDiffCallback, rootFeedItemGrouper, upsellSnackbarManager, upgradeUiBridge, solmeNixManager, solmeNixState, contentTierInfoRepository, licenseCacheBackup, shopRepository, audioPlayerManager);
   }

   /**
    * Only stores the arguments; no provider is called or wrapped until get, so building this
    * factory creates no dependency objects.
    */
   public AppComponentFactory(Provider<WallpaperRepositoryDefault> wallpaperRepositoryFactory, Provider<BasePreferenceDefaults> preferenceDefaultsProviderFactory, Provider<NoOpPreferenceMigration> sharedPreferencesUpgraderFactory, Provider<DefaultLoadingLayersProvider> loadingConfigFactory, Provider<NoOpPackageInstaller> packageInstallerFactory, Provider<DefaultResolverFactory> playlistItemsResolverFactoryFactory, Provider<AcceptAllFilter> playlistItemsFilterFactory, Provider<BillingManagerNoOp> billingManagerFactory, Provider<PendingPurchaseStoreImpl> pendingPurchaseManagerFactory, Provider<EmptyItemSource> draleVikManagerFactory, Provider<DraleVikRegistry> draleVikInitDescriptorsFactory, Provider<DraleVikPromo> draleVikItemFactoryFactory, Provider<ItemSourceFactory> draleVikConfigFactoryFactory, Provider<FeedAdapterDelegate> feedItemAdapterManagerFactory, Provider<WallpaperItemDiffCallback> feedItemDiffCallbackFactory, Provider<SpacedListInserter> rootFeedItemGrouperFactory, Provider<NeverEligible> upsellSnackbarManagerFactory, Provider<NoOpBindingCallback> upgradeUiBridgeFactory, Provider<DefaultSolmeNixManager> solmeNixManagerFactory, Provider<SolmeNixStateDefault> solmeNixStateFactory, Provider<ContentTierInfoHolder> contentTierInfoRepositoryFactory, Provider<EmptyItemSource> licenseCacheBackupFactory, Provider<EmptyFeedSource> shopRepositoryFactory, Provider<ViewModelHolder> audioPlayerManagerFactory) {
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
