/*
 * Builds the application's dependency graph by filling public Provider fields, each a factory
 * object built from the CoreModule, the AppModule and provider fields assigned earlier.
 * Constructors receive the field values current at that moment, so initialize runs its statements
 * in dependency order. Two cycles are closed with placeholders: authService starts as an empty
 * DelegateProvider, and dependenciesProvider is handed to consumers before
 * DelegateProvider.setDelegate gives it a target. Most bindings are wrapped in a CachedProvider,
 * and the instanceof check skips the wrap for one that already is one. A few are stored bare.
 */
package app.di;

import action.devicepackage.data.db.AppInfoDatabase;
import android.app.WallpaperManager;
import android.app.job.JobScheduler;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.UserManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;

import ads.ProviderFactory;
import appearance.AppearanceController;
import appmodule.AppModule;
import artwork.ArtworkDataSource;
import artwork.ArtworkRepository;
import app.auth.GoogleAuthManager;
import app.auth.GoogleAuthManager2;
import telmeto.image.repository.BitmapLoader;
import app.imagecache.BitmapStore;
import bucketimages.PrimaryBucketLoader;
import bucketimages.SecondaryBucketLoader;
import catalog.CatalogSource;
import collection.ItemCollectionFactory;
import composite.CompositeFactory;
import connectivity.ConnectivityState;
import coremodule.CoreModule;
import ub.CurrentWallpaperFirestoreRepositoryDefault;
import currentwallpaper.CurrentWallpaperLocalStore;
import ub.CurrentWallpaperRepository;
import app.cutout.CutoutTracker;
import app.cutout.CutoutsProvider;
import app.theme3.ContextDarkModeChecker;
import app.theme3.DarkModeChecker;
import app.data.AppInfoDao;
import device.DependencyFactory;
import device.DeviceModel;
import telmeto.wallpapers.diskbootcache.DirectBootCacheManager;
import dismissal.BindingFactory;
import dismissal.DismissedTrackerFactory;
import display.DisplayCutoutSource;
import display.DisplayMetricsSource;
import display.DisplaySettings;
import events.EventBus;
import factory.SingleDependencyFactory;
import app.solmenix.SolmeNixState;
import solmenix.SolmeNixStoreFactory;
import solmenix.SolmeNixViewModelsFactory;
import app.feed.FeedConfig;
import feed.FeedDependencyFactory;
import app.feed.WallpaperItemDiffCallbackFactory;
import app.firebaseauth.AuthManager;
import app.firebaseauth.FirebaseAuthManager;
import app.icon.IconGenerator;
import app.image.ServiceProvider;
import app.image3.ImageBucket;
import inject.Provider;
import app.teldavo.DraleVikRegistry;
import jobs.JobFactory;
import jobs.JobQueueFactory;
import launcher.AppListSource;
import launcher.LauncherAppsRepository;
import launcher.LauncherDependencyFactory;
import launcher.LauncherModuleFactory;
import launcher.apps.PackageManagerInfoProvider;
import layout.LayoutHelperFactory;
import app.licenses.EmptyItemSource;
import app.licenses.ItemSourceFactory;
import lifecycle.LifecycleObserverFactory;
import loading.DefaultLoadingLayersProvider;
import loading.LoadingLayersProvider;
import app.lockscreen.DeviceLockState;
import navigation.NavigationFactory;
import app.network.OkHttpFetcher;
import app.network.RemoteFetcher;
import app.notification.ChannelSettingsView;
import app.notification.NotificationChannelManager;
import app.notification.NotificationHelper;
import app.notification.NotificationIcons;
import notify.NotificationManagerWrapper;
import permissions.PermissionsChecker;
import permissions.PermissionsProvider;
import app.playlist.AcceptAllFilter;
import app.playlist.DefaultResolverFactory;
import app.playlist.PlaylistManagerDefault;
import app.playlist.ResolverFactory;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import app.prefs.live.BooleanHolder;
import app.prefs.live.DisplayInfo;
import profiles.UserProfilesSource;
import app.dralevik.DraleVikPromo;
import provision.CachedProvider;
import provision.DelegateProvider;
import app.purchase.PendingPurchaseStoreImpl;
import app.display.refresh.TargetRefreshRateDescriptor;
import refreshrate.DeviceRefreshRate;
import app.remix.RemixRenderConfigFactory;
import app.remix.RemixRenderConfigResolver;
import obnovel.WallpaperRemixRepository;
import app.render.ParallaxOffsetProvider;
import app.di.SwitchingProvider2;
import app.review.InAppReviewController;
import app.review.ReviewPrompter;
import app.scene.resources.LayerFactory;
import sceneconfig.SceneConfigFactory;
import app.sensor.FlickDetector;
import session.SessionTrackerFactory;
import settingsfactory.SettingsDependencyFactory;
import app.settings.items.SettingsItemFactory;
import share.ShareHelperFactory;
import app.theme2.SingletonFactory;
import timing.RenderTimeDelta;
import app.launcher.TriggerActionTypes;
import ui.UiDefaultsFactory;
import app.upgrade2.UpgradeStrings;
import app.wallpapers.WallpaperUseCase;
import app.viewmodel.ErrorChannel;
import app.viewmodel.ErrorChannelProvider;
import visibility.VisibilityProvider;
import app.wallpaper.WallpaperController;
import wallpapercolors.WallpaperColorsSource;
import wallpaper.remix.WallpaperPreviewEnvironment;
import wallpaperremix.WallpaperRepository;
import app.wallpapers.repository.BundledWallpaperRepository;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import app.wallpapers.repository.WallpaperViewModel;

public final class AppComponent2 implements MainApplicationInjector {
    /**
     * Never assigned in initialize; it is only passed into AppComponentFactory, which gets
     * whatever this field holds when initialize runs.
     */
    public Provider<DraleVikPromo> draleVikPromoProvider;

    /**
     * Built from appModule, contextProvider and screenInfoProvider, then wrapped; the wallpaper
     * colors binding reads it on the next statement, so this assignment must stay ahead of that
     * one.
     */
    public Provider<WallpaperManager> wallpaperManager;

    /**
     * Holds the bare review binding with no CachedProvider wrap; reviewPrompterProvider holds the
     * same factory instance passed through CachedProvider.provider.
     */
    public Provider<InAppReviewController> inAppReviewControllerProvider;

    /**
     * Not assigned in initialize; read by the remix config resolver, the feed adapter delegate and
     * both ImageBucket bindings.
     */
    public Provider<DisplayInfo> displayInfoProvider;

    public Provider<ItemSourceFactory> itemSourceFactoryProvider;

    /**
     * Built from contextProvider, wallpaperManager and settingsFlowsProvider; it is the only
     * provider input of the binding stored in cacheProvider.
     */
    public Provider<WallpaperColorsSource> wallpaperColorsSourceProvider;

    public Provider<ReviewPrompter> reviewPrompterProvider;

    /**
     * Holds the WallpaperController binding; the preview environment and launcher module bindings
     * read it.
     */
    public Provider<WallpaperController> cacheProvider;

    public Provider<SettingsItemFactory> settingsItemFactoryProvider;

    /**
     * Not assigned in initialize; only the preview environment binding reads it.
     */
    public Provider<WallpaperRemixRepository> wallpaperRemixRepositoryProvider;

    public Provider<PackageManager> packageManager;

    public Provider<UserManager> userManager;

    /**
     * Built by SwitchingProvider and stored without a wrap; every other SwitchingProvider binding
     * in initialize is wrapped. permissionsCheckerProvider reads it together with packageManager.
     */
    public Provider<String> packageName;

    public Provider<LauncherApps> launcherApps;

    /**
     * Not assigned in initialize; despite the name, it carries a VisibilityProvider, which the
     * wallpaper feature and visibility tracker bindings read.
     */
    public Provider<VisibilityProvider> imageLoader;

    /**
     * Stored unwrapped; its only reader in initialize is the wrapped AppSwitchingProvider stored
     * in accessibilityStateProvider.
     */
    public Provider<PermissionsChecker> permissionsCheckerProvider;

    public Provider<UserProfilesSource> userProfilesSourceProvider;

    public Provider<DeviceRefreshRate> deviceRefreshRateProvider;

    /**
     * Holds the PermissionsProvider binding; the preview environment and LauncherAppsRepository
     * bindings read it.
     */
    public Provider<PermissionsProvider> accessibilityStateProvider;

    /**
     * Of the three bindings built from coreModule, this is the only one wrapped; jobProvider and
     * jobQueueProvider stay bare.
     */
    public Provider<TriggerActionTypes> triggerActionTypesProvider;

    public Provider<BundledWallpaperRepository> bundledWallpaperRepositoryProvider;

    public Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

    /**
     * Wrapped database binding; appInfoDaoProvider is a bare ServiceProvider over it.
     */
    public Provider<AppInfoDatabase> appInfoDatabase;

    public Provider<RenderTimeDelta> renderTimeDeltaProvider;

    public Provider<NotificationChannelManager> notificationChannelManagerProvider;

    public Provider<AppInfoDao> appInfoDaoProvider;

    /**
     * Built from dependenciesProvider after that placeholder has received its delegate.
     */
    public Provider<NotificationIcons> notificationIconsProvider;

    public Provider<PackageManagerInfoProvider> packageManagerInfoProvider;

    /**
     * Stored unwrapped; authProvider wraps the ImplProvider built over it.
     */
    public Provider<NotificationHelper> notificationHelperProvider;

    /**
     * AppListSource binding from contextProvider and packageManagerInfoProvider; it feeds the
     * LauncherAppsRepository binding.
     */
    public Provider<AppListSource> cacheProvider2;

    public Provider<ChannelSettingsView> authProvider;

    /**
     * Holds the IconGenerator binding, which the LauncherAppsRepository binding takes as an input.
     */
    public Provider<IconGenerator> executorService;

    /**
     * Wrapped binding from contextProvider; googleAuthManager2Provider is the only binding built
     * on it.
     */
    public Provider<com.google.android.gms.auth.api.signin.a_2> googleSignInClient;

    /**
     * Holds the LauncherAppsRepository binding and is the last field initialize assigns.
     */
    public Provider<LauncherAppsRepository> uriResolver;

    public Provider<BitmapStore> bitmapStoreProvider;

    public Provider<GoogleAuthManager2> googleAuthManager2Provider;

    public Provider<GoogleAuthManager> googleAuthManagerProvider;

    /**
     * Not assigned in initialize; despite the name, it carries a BitmapLoader, which the render
     * engine, direct boot cache, both bucket loaders and playlist manager bindings read.
     */
    public Provider<BitmapLoader> notificationHelper;

    public Provider<FirebaseAuth> firebaseAuth;

    public Provider<LayerFactory> layerFactoryProvider;

    /**
     * Holds the wrapped FirebaseAuthManager binding built from googleAuthManagerProvider and
     * firebaseAuth.
     */
    public Provider<FirebaseAuthManager> billingImpl;

    public Provider<FlickDetector> flickDetectorProvider;

    /**
     * Bare AuthManager binding over billingImpl; the current wallpaper Firestore repository reads
     * it.
     */
    public Provider<AuthManager> firestoreProvider;

    /**
     * Read by the very first statement of initialize, which assigns it nowhere, so its value at
     * call time is what the dark mode checker binding captures.
     */
    public Provider<ContextDarkModeChecker> contextDarkModeCheckerProvider;

    public Provider<FirebaseFirestore> firebaseFirestoreProvider;

    /**
     * Wrapped dark mode checker; the appearance binding and the dark mode tracker binding both
     * read it.
     */
    public Provider<DarkModeChecker> darkModeCheckerProvider;

    public Provider<CurrentWallpaperFirestoreRepositoryDefault> currentWallpaperFirestoreRepositoryProvider;

    /**
     * Holds the AppearanceController binding, read by the render engine, preview environment and
     * playlist manager bindings.
     */
    public Provider<AppearanceController> billingProvider2;

    public Provider<CurrentWallpaperLocalStore> currentWallpaperLocalStoreProvider;

    public Provider<ParallaxOffsetProvider> parallaxOffsetProvider;

    /**
     * CurrentWallpaperRepository binding that combines the Firestore repository and the local
     * store.
     */
    public Provider<CurrentWallpaperRepository> remoteConfig2;

    public Provider<TargetRefreshRateDescriptor> targetRefreshRateDescriptorProvider;

    /**
     * Stored unwrapped and built with authService after that placeholder has its delegate.
     */
    public Provider<WallpaperUseCase> wallpaperUseCaseProvider;

    public Provider<DisplaySettings> displaySettingsProvider;

    public Provider<ArtworkDataSource> artworkDataSourceProvider;

    /**
     * Not assigned in initialize; it carries UpgradeStrings, which the feed adapter delegate,
     * notification helper, wallpaper feature and settings item bindings read.
     */
    public Provider<UpgradeStrings> billingClient2;

    public Provider<ConnectivityState> connectivityStateProvider;

    public Provider<CutoutTracker> cutoutTrackerProvider;

    public Provider<ArtworkRepository> artworkRepositoryProvider;

    public Provider<WallpaperRepositoryDefault> wallpaperRepositoryDefaultProvider;

    /**
     * DeviceModel binding; the display metrics binding and the current wallpaper Firestore
     * repository both read it.
     */
    public Provider<DeviceModel> profileStore;

    public Provider<ErrorChannel> errorChannelProvider;

    public Provider<FeedConfig> feedConfigProvider;

    public Provider<BasePreferenceDefaults> basePreferenceDefaultsProvider;

    public Provider<DisplayMetricsSource> displayMetricsSourceProvider;

    /**
     * WallpaperPreviewEnvironment binding; it is the only provider input of the binding stored in
     * cartProvider.
     */
    public Provider<WallpaperPreviewEnvironment> fileCache3;

    /**
     * Not assigned in initialize; it carries a NoOpPreferenceMigration, which AppComponentFactory
     * reads.
     */
    public Provider<NoOpPreferenceMigration> imageLoader2;

    public Provider<DisplayCutoutSource> displayCutoutSourceProvider;

    /**
     * WallpaperRepository binding, read by the direct boot cache, playlist manager, preference
     * sync and wallpaper feature bindings.
     */
    public Provider<WallpaperRepository> cartProvider;

    public Provider<SensorManager> sensorManager;

    /**
     * Not assigned in initialize and separate from loadingLayersProvider; only AppComponentFactory
     * reads it.
     */
    public Provider<DefaultLoadingLayersProvider> defaultLoadingLayersProvider;

    public Provider<CutoutsProvider> cutoutsProvider;

    /**
     * One of two ImageBucket bindings, both built from displayInfoProvider. This one comes from
     * ProvidersFactory; secondaryImageBucketProvider comes from AppSwitchingProvider.
     */
    public Provider<ImageBucket> sensorProvider;

    public Provider<CatalogSource> catalogSourceProvider;

    public Provider<RemixRenderConfigResolver> remixRenderConfigResolverProvider;

    /**
     * Holds the DirectBootCacheManager binding built from cartProvider, notificationHelper,
     * bitmapStoreProvider and sensorProvider.
     */
    public Provider<DirectBootCacheManager> imageLoaderProvider;

    public Provider<DefaultResolverFactory> defaultResolverFactoryProvider;

    public Provider<RemixRenderConfigFactory> remixRenderConfigFactoryProvider;

    public Provider<PrimaryBucketLoader> primaryBucketLoaderProvider;

    public Provider<AcceptAllFilter> acceptAllFilterProvider;

    /**
     * Built over dependenciesProvider before that placeholder has a delegate, which is why it can
     * sit early in initialize ahead of the render engine that needs it.
     */
    public Provider<LoadingLayersProvider> loadingLayersProvider;

    public Provider<ImageBucket> secondaryImageBucketProvider;

    public Provider<PendingPurchaseStoreImpl> pendingPurchaseStoreProvider;

    /**
     * Created as an empty DelegateProvider and passed to the render engine before
     * DelegateProvider.setDelegate gives it a WallpaperViewModel binding.
     */
    public Provider<WallpaperViewModel> authService;

    public Provider<SecondaryBucketLoader> secondaryBucketLoaderProvider;

    public Provider<EmptyItemSource> emptyItemSourceProvider;

    public Provider<OkHttpFetcher> okHttpFetcherProvider;

    /**
     * Wrapped binding from PicassoProvider; nothing in initialize reads it.
     */
    public Provider<com.squareup.picasso.k_2> picasso;

    public Provider<EventBus> eventBus2;

    public Provider<DraleVikRegistry> draleVikRegistryProvider;

    public Provider<RemoteFetcher> remoteFetcherProvider;

    public Provider<JobScheduler> jobScheduler;

    public Provider<File> cacheDirectory2;

    /**
     * ResolverFactory binding over dependenciesProvider; the playlist manager binding reads it.
     */
    public Provider<ResolverFactory> remoteConfig3;

    public Provider<DeviceLockState> deviceLockStateProvider;

    public Provider<BooleanHolder> booleanHolderProvider;

    /**
     * Holds the PlaylistManagerDefault binding from FeedDependencyFactory.
     */
    public Provider<PlaylistManagerDefault> renderSessionProvider;

    public Provider<Object> deferredValue;

    /**
     * Assigns the fields in an order where each binding is constructed after the fields it reads.
     * Fields this method reads but never assigns (contextProvider, settingsFlowsProvider,
     * configProvider and others) are captured with whatever they hold at call time, so they need
     * values before the call. Calling it again builds a fresh set of factory objects and replaces
     * the previous ones.
     */
    public final void initialize(CoreModule coreModule, AppModule appModule) {
        // Scoped bindings are wrapped in a CachedProvider unless they already are one.
        Provider darkModeCheckerBinding = new SwitchingProvider3(appModule, contextDarkModeCheckerProvider, 22);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        if (!(darkModeCheckerBinding instanceof CachedProvider)) {
            darkModeCheckerBinding = new CachedProvider<>(darkModeCheckerBinding);
        }
        darkModeCheckerProvider = darkModeCheckerBinding;
        // Reads darkModeCheckerProvider on the line after it is set; swapping these statements
        // would hand null to the appearance binding.
        Provider appearanceBinding = new SingletonFactory(darkModeCheckerProvider, eventLoggerProvider, settingsFlowsProvider, 6);
        billingProvider2 = !(appearanceBinding instanceof CachedProvider) ? new CachedProvider<>(appearanceBinding) : appearanceBinding;
        Provider parallaxBinding = new DependencyFactory(settingsFlowsProvider, configProvider, 24);
        parallaxOffsetProvider = !(parallaxBinding instanceof CachedProvider) ? new CachedProvider<>(parallaxBinding) : parallaxBinding;
        Provider targetRefreshRateBinding = new SwitchingProvider(appModule, 11);
        targetRefreshRateDescriptorProvider = !(targetRefreshRateBinding instanceof CachedProvider) ? new CachedProvider<>(targetRefreshRateBinding) : targetRefreshRateBinding;
        Provider displaySettingsBinding = new SingleDependencyFactory(settingsFlowsProvider, 6);
        displaySettingsProvider = !(displaySettingsBinding instanceof CachedProvider) ? new CachedProvider<>(displaySettingsBinding) : displaySettingsBinding;
        Provider cutoutTrackerBinding = new SwitchingProvider(appModule, 4);
        cutoutTrackerProvider = !(cutoutTrackerBinding instanceof CachedProvider) ? new CachedProvider<>(cutoutTrackerBinding) : cutoutTrackerBinding;
        // Starts a chain where each step reads the one before it: DeviceModel feeds display
        // metrics; display metrics, display settings and cutout tracker feed display cutouts;
        // cutouts feed the remix config resolver; the resolver feeds the remix config factory.
        Provider deviceModelBinding = new SwitchingProvider(appModule, 3);
        if (!(deviceModelBinding instanceof CachedProvider)) {
            deviceModelBinding = new CachedProvider<>(deviceModelBinding);
        }
        profileStore = deviceModelBinding;
        Provider displayMetricsBinding = new ProvidersFactory(appModule, profileStore, 13);
        if (!(displayMetricsBinding instanceof CachedProvider)) {
            displayMetricsBinding = new CachedProvider<>(displayMetricsBinding);
        }
        displayMetricsSourceProvider = displayMetricsBinding;
        // All three inputs are wrapped bindings assigned just above, so this binding depends on
        // their values at construction.
        Provider displayCutoutBinding = new ProviderFactory(displaySettingsProvider, cutoutTrackerProvider, displayMetricsSourceProvider, 9);
        if (!(displayCutoutBinding instanceof CachedProvider)) {
            displayCutoutBinding = new CachedProvider<>(displayCutoutBinding);
        }
        displayCutoutSourceProvider = displayCutoutBinding;
        Provider cutoutsBinding = new ProvidersFactory(appModule, displayCutoutSourceProvider, 12);
        if (!(cutoutsBinding instanceof CachedProvider)) {
            cutoutsBinding = new CachedProvider<>(cutoutsBinding);
        }
        cutoutsProvider = cutoutsBinding;
        Provider remixResolverBinding = new CompositeFactory(cutoutsProvider, displayInfoProvider, preferenceStoreProvider, contextProvider, 13);
        if (!(remixResolverBinding instanceof CachedProvider)) {
            remixResolverBinding = new CachedProvider<>(remixResolverBinding);
        }
        remixRenderConfigResolverProvider = remixResolverBinding;
        Provider remixConfigBinding = new CoreSwitchingProvider(appModule, remixRenderConfigResolverProvider, 24);
        remixRenderConfigFactoryProvider = !(remixConfigBinding instanceof CachedProvider) ? new CachedProvider<>(remixConfigBinding) : remixConfigBinding;
        // dependenciesProvider receives its delegate only later in this method, yet the loading
        // layers binding is needed by the render engine, which sits inside the cycle that delegate
        // closes.
        Provider loadingLayersBinding = new CoreSwitchingProvider(appModule, dependenciesProvider, 11);
        this.loadingLayersProvider = !(loadingLayersBinding instanceof CachedProvider) ? new CachedProvider<>(loadingLayersBinding) : loadingLayersBinding;
        // The empty placeholder breaks a cycle. The render engine needs authService. authService's
        // real binding needs dependenciesProvider, which needs appComponentProvider. That needs
        // feedAdapterDelegateProvider, which needs renderControllerProvider, which needs the
        // render engine.
        this.authService = new DelegateProvider<>();
        // Network chain: okHttpFetcher feeds remoteFetcher; remoteFetcher, cacheDirectory2 and
        // booleanHolderProvider feed the remote file store; the store feeds the remote file
        // source, which the render engine takes.
        Provider okHttpFetcherBinding = new ServiceProvider(httpClientProvider, 12);
        if (!(okHttpFetcherBinding instanceof CachedProvider)) {
            okHttpFetcherBinding = new CachedProvider<>(okHttpFetcherBinding);
        }
        okHttpFetcherProvider = okHttpFetcherBinding;
        Provider remoteFetcherBinding = new AppSwitchingProvider(appModule, okHttpFetcherProvider, 29);
        this.remoteFetcherProvider = !(remoteFetcherBinding instanceof CachedProvider) ? new CachedProvider<>(remoteFetcherBinding) : remoteFetcherBinding;
        Provider cacheDirectoryBinding = new CoreSwitchingProvider(appModule, contextProvider, 25);
        cacheDirectory2 = !(cacheDirectoryBinding instanceof CachedProvider) ? new CachedProvider<>(cacheDirectoryBinding) : cacheDirectoryBinding;
        Provider booleanHolderBinding = new SwitchingProvider(appModule, 6);
        if (!(booleanHolderBinding instanceof CachedProvider)) {
            booleanHolderBinding = new CachedProvider<>(booleanHolderBinding);
        }
        booleanHolderProvider = booleanHolderBinding;
        Provider remoteFileStoreBinding = new ProviderFactory(remoteFetcherProvider, cacheDirectory2, booleanHolderProvider, 2);
        if (!(remoteFileStoreBinding instanceof CachedProvider)) {
            remoteFileStoreBinding = new CachedProvider<>(remoteFileStoreBinding);
        }
        remoteFileStoreProvider = remoteFileStoreBinding;
        Provider remoteFileSourceBinding = new CoreSwitchingProvider(appModule, remoteFileStoreProvider, 26);
        if (!(remoteFileSourceBinding instanceof CachedProvider)) {
            remoteFileSourceBinding = new CachedProvider<>(remoteFileSourceBinding);
        }
        remoteFileSourceProvider = remoteFileSourceBinding;
        // The render engine aggregates twenty-one provider fields plus a trailing 0. The preview
        // environment below uses the same SwitchingProvider2 class with trailing 1. authService is
        // still without a delegate at this point.
        Provider renderEngineBinding = new SwitchingProvider2(preferenceStoreProvider, notificationHelper, layerFactoryProvider,
                flickDetectorProvider, billingProvider2, resourcesProvider, parallaxOffsetProvider, configProvider,
                timestampSourceProvider, renderTimeDeltaProvider, deviceRefreshRateProvider, targetRefreshRateDescriptorProvider,
                dispatchersProvider, settingsFlowsProvider, cutoutsProvider, remixRenderConfigFactoryProvider,
                loadingLayersProvider, solmeNixManagerProvider, configSourceProvider, authService, remoteFileSourceProvider,
                entitlementsProvider, 0);
        if (!(renderEngineBinding instanceof CachedProvider)) {
            renderEngineBinding = new CachedProvider<>(renderEngineBinding);
        }
        renderEngineProvider = renderEngineBinding;
        Provider renderControllerBinding = new CoreSwitchingProvider(appModule, renderEngineProvider, 28);
        if (!(renderControllerBinding instanceof CachedProvider)) {
            renderControllerBinding = new CachedProvider<>(renderControllerBinding);
        }
        renderControllerProvider = renderControllerBinding;
        // Stored unwrapped; it reads renderControllerProvider, which completes the loop back to
        // the render engine.
        feedAdapterDelegateProvider = new SolmeNixState(feedConfigProvider, billingClient2, preferenceStoreProvider,
                settingsFlowsProvider, timestampSourceProvider, renderTimeDeltaProvider, solmeNixManagerProvider,
                displayInfoProvider, resourcesProvider, renderControllerProvider, 2);
        // Shared InstanceHolder singletons still go through the instanceof check, so each is
        // wrapped unless its INSTANCE is already a CachedProvider.
        Provider diffCallbackBinding = WallpaperItemDiffCallbackFactory.InstanceHolder.INSTANCE;
        this.wallpaperItemDiffCallbackProvider = !(diffCallbackBinding instanceof CachedProvider) ? new CachedProvider<>(diffCallbackBinding) : diffCallbackBinding;
        Provider dismissedTrackerBinding = DismissedTrackerFactory.InstanceHolder.INSTANCE;
        dismissedTrackerProvider = !(dismissedTrackerBinding instanceof CachedProvider) ? new CachedProvider<>(dismissedTrackerBinding) : dismissedTrackerBinding;
        Provider sessionTrackerBinding = SessionTrackerFactory.InstanceHolder.INSTANCE;
        this.sessionTrackerProvider = !(sessionTrackerBinding instanceof CachedProvider) ? new CachedProvider<>(sessionTrackerBinding) : sessionTrackerBinding;
        Provider solmeNixStoreBinding = SolmeNixStoreFactory.InstanceHolder.INSTANCE;
        solmeNixStoreProvider = !(solmeNixStoreBinding instanceof CachedProvider) ? new CachedProvider<>(solmeNixStoreBinding) : solmeNixStoreBinding;
        Provider solmeNixViewModelsBinding = SolmeNixViewModelsFactory.InstanceHolder.INSTANCE;
        solmeNixViewModelsProvider = !(solmeNixViewModelsBinding instanceof CachedProvider) ? new CachedProvider<>(solmeNixViewModelsBinding) : solmeNixViewModelsBinding;
        Provider layoutHelperBinding = LayoutHelperFactory.InstanceHolder.INSTANCE;
        layoutHelperProvider = !(layoutHelperBinding instanceof CachedProvider) ? new CachedProvider<>(layoutHelperBinding) : layoutHelperBinding;
        Provider uiDefaultsBinding = UiDefaultsFactory.InstanceHolder.INSTANCE;
        uiDefaultsProvider = !(uiDefaultsBinding instanceof CachedProvider) ? new CachedProvider<>(uiDefaultsBinding) : uiDefaultsBinding;
        Provider shareHelperBinding = ShareHelperFactory.InstanceHolder.INSTANCE;
        shareHelperProvider = !(shareHelperBinding instanceof CachedProvider) ? new CachedProvider<>(shareHelperBinding) : shareHelperBinding;
        Provider lifecycleObserverBinding = LifecycleObserverFactory.InstanceHolder.INSTANCE;
        if (!(lifecycleObserverBinding instanceof CachedProvider)) {
            lifecycleObserverBinding = new CachedProvider<>(lifecycleObserverBinding);
        }
        lifecycleObserverProvider = lifecycleObserverBinding;
        // ItemCollectionFactory and NavigationFactory instances are passed straight in, with no
        // wrap, unlike the other InstanceHolder bindings above.
        Provider appComponentBinding = new AppComponentFactory(wallpaperRepositoryDefaultProvider, basePreferenceDefaultsProvider,
                imageLoader2, defaultLoadingLayersProvider, catalogSourceProvider, defaultResolverFactoryProvider,
                acceptAllFilterProvider, ItemCollectionFactory.InstanceHolder.INSTANCE, pendingPurchaseStoreProvider,
                emptyItemSourceProvider, draleVikRegistryProvider, draleVikPromoProvider, itemSourceFactoryProvider,
                feedAdapterDelegateProvider, wallpaperItemDiffCallbackProvider, NavigationFactory.InstanceHolder.INSTANCE,
                dismissedTrackerProvider, sessionTrackerProvider, solmeNixStoreProvider, solmeNixViewModelsProvider,
                layoutHelperProvider, uiDefaultsProvider, shareHelperProvider, lifecycleObserverProvider);
        if (!(appComponentBinding instanceof CachedProvider)) {
            appComponentBinding = new CachedProvider<>(appComponentBinding);
        }
        appComponentProvider = appComponentBinding;
        Provider dependenciesBinding = new DependencyFactory(dependencyRegistryProvider, appComponentProvider, 6);
        // Gives dependenciesProvider its target, closing the cycle opened by the loading layers
        // binding; every later use of dependenciesProvider in this method comes after this call.
        DelegateProvider.setDelegate(dependenciesProvider, !(dependenciesBinding instanceof CachedProvider) ? new CachedProvider<>(dependenciesBinding) : dependenciesBinding);
        Provider viewModelBinding = new SwitchingProvider3(appModule, dependenciesProvider, 29);
        // Gives authService its target now that dependenciesProvider is complete, so the render
        // engine's earlier reference reaches a real binding.
        DelegateProvider.setDelegate(this.authService, !(viewModelBinding instanceof CachedProvider) ? new CachedProvider<>(viewModelBinding) : viewModelBinding);
        Provider wallpaperManagerBinding = new MultiProviderFactory(appModule, contextProvider, screenInfoProvider, 9);
        if (!(wallpaperManagerBinding instanceof CachedProvider)) {
            wallpaperManagerBinding = new CachedProvider<>(wallpaperManagerBinding);
        }
        wallpaperManager = wallpaperManagerBinding;
        Provider wallpaperColorsBinding = new SingletonFactory(contextProvider, wallpaperManager, settingsFlowsProvider, 2);
        if (!(wallpaperColorsBinding instanceof CachedProvider)) {
            wallpaperColorsBinding = new CachedProvider<>(wallpaperColorsBinding);
        }
        wallpaperColorsSourceProvider = wallpaperColorsBinding;
        Provider wallpaperControllerBinding = new SwitchingProvider3(appModule, wallpaperColorsSourceProvider, 28);
        cacheProvider = !(wallpaperControllerBinding instanceof CachedProvider) ? new CachedProvider<>(wallpaperControllerBinding) : wallpaperControllerBinding;
        Provider packageManagerBinding = new CoreSwitchingProvider(appModule, contextProvider, 16);
        if (!(packageManagerBinding instanceof CachedProvider)) {
            packageManagerBinding = new CachedProvider<>(packageManagerBinding);
        }
        packageManager = packageManagerBinding;
        packageName = new SwitchingProvider(appModule, 0);
        permissionsCheckerProvider = new ProviderFactory(contextProvider, packageManager, packageName, 18);
        Provider permissionsBinding = new AppSwitchingProvider(appModule, permissionsCheckerProvider, 5);
        accessibilityStateProvider = !(permissionsBinding instanceof CachedProvider) ? new CachedProvider<>(permissionsBinding) : permissionsBinding;
        Provider notificationManagerBinding = new CoreSwitchingProvider(appModule, contextProvider, 15);
        if (!(notificationManagerBinding instanceof CachedProvider)) {
            notificationManagerBinding = new CachedProvider<>(notificationManagerBinding);
        }
        notificationManagerWrapperProvider = notificationManagerBinding;
        Provider channelManagerBinding = new DependencyFactory(notificationManagerWrapperProvider, appPreferencesProvider, 14);
        notificationChannelManagerProvider = !(channelManagerBinding instanceof CachedProvider) ? new CachedProvider<>(channelManagerBinding) : channelManagerBinding;
        Provider notificationIconsBinding = new AppSwitchingProvider(appModule, dependenciesProvider, 1);
        if (!(notificationIconsBinding instanceof CachedProvider)) {
            notificationIconsBinding = new CachedProvider<>(notificationIconsBinding);
        }
        notificationIconsProvider = notificationIconsBinding;
        notificationHelperProvider = new LauncherDependencyFactory(contextProvider, notificationChannelManagerProvider,
                notificationIconsProvider, billingClient2, dispatchersProvider, 8);
        Provider channelSettingsBinding = new ImplProvider(appModule, notificationHelperProvider, 1);
        authProvider = !(channelSettingsBinding instanceof CachedProvider) ? new CachedProvider<>(channelSettingsBinding) : channelSettingsBinding;
        // Sign-in chain: the client binding feeds googleAuthManager2Provider (wrapped), which
        // feeds googleAuthManagerProvider (bare). That and firebaseAuth feed billingImpl
        // (wrapped), which feeds firestoreProvider (bare).
        Provider signInBinding = new CoreSwitchingProvider(appModule, contextProvider, 5);
        if (!(signInBinding instanceof CachedProvider)) {
            signInBinding = new CachedProvider<>(signInBinding);
        }
        googleSignInClient = signInBinding;
        Provider googleAuth2Binding = new BindingFactory(contextProvider, googleSignInClient, 12);
        if (!(googleAuth2Binding instanceof CachedProvider)) {
            googleAuth2Binding = new CachedProvider<>(googleAuth2Binding);
        }
        googleAuthManager2Provider = googleAuth2Binding;
        googleAuthManagerProvider = new ProvidersFactory(appModule, googleAuthManager2Provider, 21);
        Provider firebaseAuthBinding = new SwitchingProvider(appModule, 5);
        if (!(firebaseAuthBinding instanceof CachedProvider)) {
            firebaseAuthBinding = new CachedProvider<>(firebaseAuthBinding);
        }
        firebaseAuth = firebaseAuthBinding;
        Provider firebaseAuthManagerBinding = new BindingFactory(googleAuthManagerProvider, firebaseAuth, 11);
        if (!(firebaseAuthManagerBinding instanceof CachedProvider)) {
            firebaseAuthManagerBinding = new CachedProvider<>(firebaseAuthManagerBinding);
        }
        billingImpl = firebaseAuthManagerBinding;
        firestoreProvider = new ProvidersFactory(appModule, billingImpl, 16);
        Provider firestoreBinding = new ProvidersFactory(appModule, configProvider, 17);
        if (!(firestoreBinding instanceof CachedProvider)) {
            firestoreBinding = new CachedProvider<>(firestoreBinding);
        }
        firebaseFirestoreProvider = firestoreBinding;
        // Stored unwrapped; it combines the AuthManager binding, the FirebaseFirestore binding and
        // profileStore.
        currentWallpaperFirestoreRepositoryProvider = new SingletonFactory(firestoreProvider, firebaseFirestoreProvider, profileStore, 7);
        currentWallpaperLocalStoreProvider = new BindingFactory(wallpaperStoreProvider, configProvider, 9);
        // Combines configProvider, the Firestore repository and the local store. The result is
        // stored in remoteConfig2, which the preview environment reads.
        Provider currentWallpaperBinding = new DependencyProvider(appModule, configProvider,
                currentWallpaperFirestoreRepositoryProvider, currentWallpaperLocalStoreProvider, 1);
        remoteConfig2 = !(currentWallpaperBinding instanceof CachedProvider) ? new CachedProvider<>(currentWallpaperBinding) : currentWallpaperBinding;
        wallpaperUseCaseProvider = new MultiProviderFactory(appModule, configProvider, this.authService, 3);
        Provider artworkDataBinding = new SingleDependencyFactory(contextProvider, 27);
        if (!(artworkDataBinding instanceof CachedProvider)) {
            artworkDataBinding = new CachedProvider<>(artworkDataBinding);
        }
        artworkDataSourceProvider = artworkDataBinding;
        Provider artworkRepositoryBinding = new SwitchingProvider3(appModule, artworkDataSourceProvider, 18);
        artworkRepositoryProvider = !(artworkRepositoryBinding instanceof CachedProvider) ? new CachedProvider<>(artworkRepositoryBinding) : artworkRepositoryBinding;
        // The ErrorChannelProvider singleton is passed as a plain input and not wrapped here; only
        // the resulting ProvidersFactory binding is.
        Provider errorChannelBinding = new ProvidersFactory(appModule, ErrorChannelProvider.InstanceHolder.INSTANCE, 14);
        errorChannelProvider = !(errorChannelBinding instanceof CachedProvider) ? new CachedProvider<>(errorChannelBinding) : errorChannelBinding;
        // The preview environment aggregates twenty-two provider fields. All its inputs assigned
        // in this method, including authService's delegate, are already in place.
        Provider previewEnvironmentBinding = new SwitchingProvider2(contextProvider, preferenceStoreProvider, this.authService,
                cacheProvider, appPreferencesProvider, billingProvider2, accessibilityStateProvider, settingsFlowsProvider,
                connectivityStateProvider, authProvider, wallpaperRemixRepositoryProvider, remoteConfig2, uiStateProvider,
                wallpaperUseCaseProvider, artworkRepositoryProvider, configProvider, errorChannelProvider, navigatorProvider,
                bundledWallpaperRepositoryProvider, solmeNixManagerProvider, featureTiersProvider, dimmingStateProvider, 1);
        if (!(previewEnvironmentBinding instanceof CachedProvider)) {
            previewEnvironmentBinding = new CachedProvider<>(previewEnvironmentBinding);
        }
        fileCache3 = previewEnvironmentBinding;
        Provider wallpaperRepositoryBinding = new AppSwitchingProvider(appModule, fileCache3, 24);
        cartProvider = !(wallpaperRepositoryBinding instanceof CachedProvider) ? new CachedProvider<>(wallpaperRepositoryBinding) : wallpaperRepositoryBinding;
        // The two ImageBucket bindings differ only in factory class and trailing int. Each bucket
        // loader below pairs notificationHelper with one of them, and both loaders feed the
        // Picasso binding.
        Provider imageBucketBinding = new ProvidersFactory(appModule, displayInfoProvider, 18);
        if (!(imageBucketBinding instanceof CachedProvider)) {
            imageBucketBinding = new CachedProvider<>(imageBucketBinding);
        }
        this.sensorProvider = imageBucketBinding;
        Provider directBootBinding = new CompositeFactory(cartProvider, notificationHelper, bitmapStoreProvider, sensorProvider, 11);
        imageLoaderProvider = !(directBootBinding instanceof CachedProvider) ? new CachedProvider<>(directBootBinding) : directBootBinding;
        primaryBucketLoaderProvider = new DependencyFactory(notificationHelper, this.sensorProvider, 8);
        Provider secondaryImageBucketBinding = new AppSwitchingProvider(appModule, displayInfoProvider, 7);
        if (!(secondaryImageBucketBinding instanceof CachedProvider)) {
            secondaryImageBucketBinding = new CachedProvider<>(secondaryImageBucketBinding);
        }
        secondaryImageBucketProvider = secondaryImageBucketBinding;
        secondaryBucketLoaderProvider = new DependencyFactory(notificationHelper, secondaryImageBucketProvider, 9);
        Provider picassoBinding = new PicassoProvider(appModule, contextProvider, httpClientProvider,
                primaryBucketLoaderProvider, secondaryBucketLoaderProvider, 1);
        picasso = !(picassoBinding instanceof CachedProvider) ? new CachedProvider<>(picassoBinding) : picassoBinding;
        Provider jobSchedulerBinding = new ProvidersFactory(appModule, contextProvider, 27);
        jobScheduler = !(jobSchedulerBinding instanceof CachedProvider) ? new CachedProvider<>(jobSchedulerBinding) : jobSchedulerBinding;
        Provider resolverFactoryBinding = new CoreSwitchingProvider(appModule, dependenciesProvider, 17);
        if (!(resolverFactoryBinding instanceof CachedProvider)) {
            resolverFactoryBinding = new CachedProvider<>(resolverFactoryBinding);
        }
        remoteConfig3 = resolverFactoryBinding;
        // The playlist manager reads sensorProvider, cartProvider and remoteConfig3, so it must
        // follow all three.
        Provider playlistManagerBinding = new FeedDependencyFactory(this.sensorProvider, cartProvider, notificationHelper,
                appPreferencesProvider, entitlementsProvider, this.authService, billingProvider2, wallpaperUseCaseProvider,
                settingsFlowsProvider, configProvider, solmeNixManagerProvider, featureTiersProvider, remoteConfig3, 2);
        renderSessionProvider = !(playlistManagerBinding instanceof CachedProvider) ? new CachedProvider<>(playlistManagerBinding) : playlistManagerBinding;
        Provider launcherModuleBinding = new LauncherModuleFactory(appModule, navigatorProvider, contextProvider,
                entitlementsProvider, cacheProvider, appPreferencesProvider, screenInfoProvider);
        launcherModuleProvider = !(launcherModuleBinding instanceof CachedProvider) ? new CachedProvider<>(launcherModuleBinding) : launcherModuleBinding;
        // The dark mode tracker feeds the bare preference sync binding, and the preference sync
        // module is wrapped on top of it.
        Provider darkModeTrackerBinding = new MultiProviderFactory(appModule, eventLoggerProvider, darkModeCheckerProvider, 8);
        if (!(darkModeTrackerBinding instanceof CachedProvider)) {
            darkModeTrackerBinding = new CachedProvider<>(darkModeTrackerBinding);
        }
        darkModeTrackerProvider = darkModeTrackerBinding;
        preferenceSyncProvider = new CompositeFactory(preferenceStoreProvider, darkModeTrackerProvider, cartProvider, eventLoggerProvider, 10);
        Provider preferenceSyncModuleBinding = new SwitchingProvider3(appModule, preferenceSyncProvider, 17);
        preferenceSyncModuleProvider = !(preferenceSyncModuleBinding instanceof CachedProvider) ? new CachedProvider<>(preferenceSyncModuleBinding) : preferenceSyncModuleBinding;
        Provider dependenciesModuleBinding = new AppSwitchingProvider(appModule, dependenciesProvider, 6);
        if (!(dependenciesModuleBinding instanceof CachedProvider)) {
            dependenciesModuleBinding = new CachedProvider<>(dependenciesModuleBinding);
        }
        dependenciesModuleProvider = dependenciesModuleBinding;
        // Reads dependenciesModuleProvider, built on the previous statement, along with
        // cartProvider and authService.
        Provider wallpaperFeatureBinding = new WallpaperFeatureProvider(appModule, featureTiersProvider, dimmingStateProvider,
                cartProvider, this.authService, dependenciesModuleProvider, entitlementsProvider, authProvider, billingClient2,
                imageLoader, uiStateProvider, configProvider, settingsFlowsProvider, timestampSourceProvider);
        wallpaperFeatureProvider = !(wallpaperFeatureBinding instanceof CachedProvider) ? new CachedProvider<>(wallpaperFeatureBinding) : wallpaperFeatureBinding;
        Provider visibilityTrackerBinding = new CompositeFactory(configProvider, imageLoader, settingsFlowsProvider, timestampSourceProvider, 2);
        visibilityTrackerProvider = !(visibilityTrackerBinding instanceof CachedProvider) ? new CachedProvider<>(visibilityTrackerBinding) : visibilityTrackerBinding;
        // Stored unwrapped; only the scene module binding, which also takes the SceneConfigFactory
        // singleton, reads it.
        sceneDependenciesProvider = new LauncherDependencyFactory(sceneStateProvider, entitlementsProvider, themeProvider,
                uiStateProvider, configProvider, 9);
        Provider sceneModuleBinding = new MultiProviderFactory(appModule, sceneDependenciesProvider, SceneConfigFactory.InstanceHolder.INSTANCE, 6);
        sceneModuleProvider = !(sceneModuleBinding instanceof CachedProvider) ? new CachedProvider<>(sceneModuleBinding) : sceneModuleBinding;
        Provider dependenciesSettingsBinding = new CoreSwitchingProvider(appModule, dependenciesProvider, 9);
        dependenciesSettingsProvider = !(dependenciesSettingsBinding instanceof CachedProvider) ? new CachedProvider<>(dependenciesSettingsBinding) : dependenciesSettingsBinding;
        // The user preferences and shared preference store bindings are both wrapped and then
        // combined by the preferences module's DependencyProvider.
        Provider userPreferencesBinding = new SingleDependencyFactory(onboardingStoreProvider, 17);
        userPreferencesProvider = !(userPreferencesBinding instanceof CachedProvider) ? new CachedProvider<>(userPreferencesBinding) : userPreferencesBinding;
        Provider sharedPreferenceStoreBinding = new ProviderFactory(onboardingStateProvider, sharedPreferencesProvider, userSettingsProvider, 19);
        sharedPreferenceStoreProvider = !(sharedPreferenceStoreBinding instanceof CachedProvider) ? new CachedProvider<>(sharedPreferenceStoreBinding) : sharedPreferenceStoreBinding;
        Provider preferencesModuleBinding = new DependencyProvider(appModule, configProvider, userPreferencesProvider, sharedPreferenceStoreProvider, 3);
        preferencesModuleProvider = !(preferencesModuleBinding instanceof CachedProvider) ? new CachedProvider<>(preferencesModuleBinding) : preferencesModuleBinding;
        // The job and job queue providers come from coreModule and are stored bare; nothing else
        // in initialize reads them.
        jobProvider = new CoreModuleProvider(coreModule, JobFactory.InstanceHolder.INSTANCE, 12);
        jobQueueProvider = new CoreModuleProvider(coreModule, JobQueueFactory.InstanceHolder.INSTANCE, 13);
        Provider reviewControllerBinding = new ProviderFactory(contextProvider, settingsFlowsProvider, timestampSourceProvider, 11);
        inAppReviewControllerProvider = reviewControllerBinding;
        // Both review fields share the single ProviderFactory created above rather than two
        // separate factories.
        reviewPrompterProvider = CachedProvider.provider(reviewControllerBinding);
        Provider settingsItemsBinding = new SettingsDependencyFactory(onboardingStoreProvider, preferenceStoreProvider,
                billingClient2, dispatchersProvider, dimmingStateProvider, featureTiersProvider, navigatorProvider,
                artworkRepositoryProvider, 1);
        settingsItemFactoryProvider = !(settingsItemsBinding instanceof CachedProvider) ? new CachedProvider<>(settingsItemsBinding) : settingsItemsBinding;
        Provider userManagerBinding = new SwitchingProvider3(appModule, contextProvider, 13);
        userManager = !(userManagerBinding instanceof CachedProvider) ? new CachedProvider<>(userManagerBinding) : userManagerBinding;
        Provider launcherAppsBinding = new CoreSwitchingProvider(appModule, contextProvider, 8);
        launcherApps = !(launcherAppsBinding instanceof CachedProvider) ? new CachedProvider<>(launcherAppsBinding) : launcherAppsBinding;
        userProfilesSourceProvider = new ProviderFactory(contextProvider, userManager, launcherApps, 3);
        Provider triggerActionTypesBinding = new CoreModuleSwitchingProvider(coreModule, 2);
        triggerActionTypesProvider = !(triggerActionTypesBinding instanceof CachedProvider) ? new CachedProvider<>(triggerActionTypesBinding) : triggerActionTypesBinding;
        // appInfoDatabase is wrapped, while the DAO built from it is stored bare.
        Provider appInfoDatabaseBinding = new ServiceProvider(contextProvider, 8);
        if (!(appInfoDatabaseBinding instanceof CachedProvider)) {
            appInfoDatabaseBinding = new CachedProvider<>(appInfoDatabaseBinding);
        }
        appInfoDatabase = appInfoDatabaseBinding;
        appInfoDaoProvider = new ServiceProvider(appInfoDatabase, 7);
        // Final chain: package manager info feeds the app list, and the app list, icon generator,
        // userManager and accessibilityStateProvider feed the LauncherAppsRepository binding.
        Provider packageManagerInfoBinding = new ServiceProvider(contextProvider, 6);
        packageManagerInfoProvider = !(packageManagerInfoBinding instanceof CachedProvider) ? new CachedProvider<>(packageManagerInfoBinding) : packageManagerInfoBinding;
        Provider appListBinding = new DependencyFactory(contextProvider, packageManagerInfoProvider, 1);
        cacheProvider2 = !(appListBinding instanceof CachedProvider) ? new CachedProvider<>(appListBinding) : appListBinding;
        Provider iconGeneratorBinding = new SingleDependencyFactory(contextProvider, 10);
        executorService = !(iconGeneratorBinding instanceof CachedProvider) ? new CachedProvider<>(iconGeneratorBinding) : iconGeneratorBinding;
        Provider launcherAppsRepositoryBinding = new LauncherDependencyFactory(contextProvider, accessibilityStateProvider,
                cacheProvider2, executorService, userManager, 0);
        uriResolver = !(launcherAppsRepositoryBinding instanceof CachedProvider) ? new CachedProvider<>(launcherAppsRepositoryBinding) : launcherAppsRepositoryBinding;
    }
}
