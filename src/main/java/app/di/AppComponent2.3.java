/*
 * Builds the application's dependency graph. initializeServiceProviders runs top to bottom, and
 * each step constructs one provider from appModule or apiModule, from fields this method does not
 * assign (such as contextProvider or settingsStoreProvider), and from providers built in earlier
 * steps. It stores the result in a public field and often keeps it in a local for the next
 * dependent. Each provider captures the objects passed to its constructor, so a dependency must be
 * assigned before anything that takes it is built; reordering steps would hand a later provider
 * whatever the field held at that moment. Most results are checked against al.b_2 and wrapped in a
 * new al.b_2 when they are not one already, while a few are stored exactly as constructed.
 */
package app.di;

import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import telmeto.wallpapers.network.services.WallpaperApiService;
import telmeto.wallpapers.network.services.WallpaperApiVersion;
import adslots.AdPlacementConfig;
import adslots.AdSlotFactory;
import adslots.AdSlotRegistry;
import app.ads.Task;
import android.content.res.AssetManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.WindowManager;
import apiclient.RetrofitFactory;
import apiclient.WallpaperApiFactory;
import apimodule.ApiModule;
import app.info.AppInfo;
import appmodule.AppModule;
import appstate.AppStateRepository;
import asset.AssetManagerOpener;
import asset.AssetOpener;
import app.bucket.DefaultBucketPicker;
import bucketpicking.BucketPickerProvider;
import config.ConfigSource;
import connectivity.ConnectivityState;
import telmeto.wallpapers.dao.AnimatedLayerDao;
import telmeto.wallpapers.dao.AudioLayerDao;
import telmeto.wallpapers.dao.BucketDao;
import telmeto.wallpapers.dao.EntityDao;
import telmeto.wallpapers.dao.RemixImageStore;
import telmeto.wallpapers.dao.RemixRecordDao;
import dao.WallpaperDaoRepository;
import telmeto.wallpapers.dao.WallpaperDesignDao;
import telmeto.wallpapers.dao.WallpaperLayerDao;
import telmeto.wallpapers.dao.WallpaperSetDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDao;
import deviceinfo.DeviceInfo;
import deviceinfo.DeviceInfoSource;
import deviceinfo.PairedDependencyProvider;
import display.DisplayDependencyProvider;
import app.prefs.live.DisplayInfo;
import display.DisplaySettings;
import app.prefs.live.ScreenInfoProvider;
import displaylayout.DisplayLayoutProvider;
import solmenix.MultiDaoProvider;
import app.feed.DefaultFeedBindingDataHolderShop;
import app.feed.FeedAdapterDelegate;
import feed.FeedBindingDataHolderShop;
import feed.FeedBindingDataHolderShopFactory;
import app.feed.FeedConfig;
import feed.FeedRepositoryProvider;
import app.image.ImageLoader;
import app.image.PicassoImageLoader;
import image.SingleDependencyProvider;
import app.imagecache.BitmapStore;
import app.imagecache.FileBitmapStore;
import images.GlideImageRepository;
import images.ImageRepository;
import app.dralevik.DraleVikConfigFactories;
import app.dralevik.DraleVikFactoryList;
import app.dralevik.DraleVikPromo;
import app.teldavo.DraleVikRegistry;
import app.teldavo.DraleVikRegistryProvider;
import inlineadsource.DraleVikSourceFactory;
import labels.LabelFormatter;
import app.labels.LabelPair;
import layerdefaults.DefaultLayerFactory;
import app.licenses.EmptyItemSource;
import app.licenses.EmptyItemSourceProvider;
import app.licenses.ItemSourceFactory;
import loading.DefaultLoadingLayersProvider;
import loading.LoadingLayersProviderFactory;
import app.locale.LocaleCountryResolver;
import app.strings.ResourceStringSource;
import app.memory.DeviceMemory;
import memory.MemoryMonitor;
import overlay.OverlayFactory;
import overlayprovider.OverlayFactoryProvider;
import app.playlist.AcceptAllFilter;
import app.playlist.AcceptAllFilterProvider;
import app.playlist.DefaultResolverFactory;
import app.playlist.DefaultResolverFactoryProvider;
import app.preferences.BasePreferenceDefaults;
import app.preferences.NoOpPreferenceMigration;
import app.preferences.PreferenceMigrationProvider;
import app.preferences.StandardPreferenceDefaults;
import process.WallpaperProcessSource;
import promo.PromoRegistryProvider;
import app.purchase.PendingPurchaseStoreImpl;
import app.purchase.PendingPurchaseStoreProvider;
import purchaseflow.PurchaseFlow;
import refreshrate.DeviceRefreshRate;
import refreshrate.RefreshRateProvider;
import render.RenderFrameTimer;
import render.RenderTimeDelta;
import repositories.RepositoryProvider;
import app.wallpapers.repository.BundledWallpaperRepository;
import repository.RemoteWallpaperRepository;
import app.wallpapers.repository.UriAccessChecker;
import app.wallpapers.repository.UriChecker;
import repository.WallpaperRepository;
import app.scene.resources.LayerFactory;
import app.sensor.DeviceSensorRepository;
import app.sensor.FlickDetector;
import storage.StorageDirectory;
import storage.StorageManager;
import svg.asset.SvgAssetLoader;
import svg.asset.SvgAssetRepository;
import systemservices.SystemServiceProvider;
import tasks.TaskQueue;
import app.theme3.ContextDarkModeChecker;
import app.upgrade2.UpgradeStrings;
import app.visibility2.DefaultVisibilityState;
import app.visibility2.DefaultVisibilityStateFactory;
import app.visibility2.VisibilityState;
import app.visibility2.VisibilityStateFactory;
import visibilitycheck.VisibilityProvider;
import obnovel.WallpaperModuleFactory;
import obnovel.WallpaperRemixRepository;
import wiring.MultiProvider;
import wiring.PreferenceProvider;

/**
 * Holds every binding in a public ml.a_2 field rather than behind accessors. Fields assigned by
 * initializeServiceProviders keep whatever object that method last stored, including any al.b_2
 * wrapper, so other code reading a field gets the same object the dependents here captured.
 */
public final class AppComponent2 implements MainApplicationInjector {
  public ml.a_2<StorageDirectory> storageDirectoryProvider;
  public ml.a_2<DraleVikPromo> draleVikPromoProvider;
  public ml.a_2<StorageManager> storageManagerProvider;
  public ml.a_2<ItemSourceFactory> itemSourceFactoryProvider;
  public ml.a_2<DefaultBucketPicker> defaultBucketPickerProvider;
  public ml.a_2<DeviceRefreshRate> deviceRefreshRateProvider;
  public ml.a_2<WallpaperRemixRepository> wallpaperRemixRepositoryProvider;
  public ml.a_2<VisibilityState> visibilityStateProvider;
  public ml.a_2<RemoteWallpaperRepository> remoteWallpaperRepositoryProvider;
  public ml.a_2<DefaultVisibilityState> defaultVisibilityStateProvider;
  public ml.a_2<AssetManagerOpener> assetManagerOpenerProvider;
  public ml.a_2<VisibilityProvider> visibilityProvider;
  public ml.a_2<AssetOpener> assetOpenerProvider;
  public ml.a_2<RefreshRateProvider> refreshRateProvider;
  public ml.a_2<BundledWallpaperRepository> bundledWallpaperRepositoryProvider;
  public ml.a_2<RenderFrameTimer> renderFrameTimerProvider;
  public ml.a_2<WallpaperDatabase> wallpaperDatabaseProvider;
  public ml.a_2<RenderTimeDelta> renderTimeDeltaProvider;
  public ml.a_2<RemixRecordDao> remixRecordDaoProvider;
  public ml.a_2<AssetManager> assetManagerProvider;
  public ml.a_2<RemixImageStore> remixImageStoreProvider;
  public ml.a_2<SvgAssetRepository> svgAssetRepositoryProvider;
  public ml.a_2<EntityDao> entityDaoProvider;
  public ml.a_2<SvgAssetLoader> svgAssetLoaderProvider;
  public ml.a_2<WallpaperSetDao> wallpaperSetDaoProvider;
  public ml.a_2<FileBitmapStore> fileBitmapStoreProvider;
  public ml.a_2<WallpaperLayerDao> wallpaperLayerDaoProvider;
  public ml.a_2<BitmapStore> bitmapStoreProvider;
  public ml.a_2<AnimatedLayerDao> animatedLayerDaoProvider;
  public ml.a_2<GlideImageRepository> glideImageRepositoryProvider;
  public ml.a_2<WallpaperVideoLayerDao> wallpaperVideoLayerDaoProvider;
  public ml.a_2<ImageRepository> imageRepositoryProvider;
  public ml.a_2<AudioLayerDao> audioLayerDaoProvider;
  public ml.a_2<LayerFactory> layerFactoryProvider;
  public ml.a_2<WallpaperDesignDao> wallpaperDesignDaoProvider;
  public ml.a_2<FlickDetector> flickDetectorProvider;
  public ml.a_2<BucketDao> bucketDaoProvider;
  public ml.a_2<ContextDarkModeChecker> darkModeCheckerProvider;
  public ml.a_2<WallpaperDaoRepository> wallpaperDaoRepositoryProvider;
  public ml.a_2<GlideLruDiskCache> glideLruDiskCacheProvider;
  public ml.a_2<UriAccessChecker> uriAccessCheckerProvider;
  public ml.a_2<UriChecker> uriCheckerProvider;
  public ml.a_2<ConfigSource> configSourceProvider;
  public ml.a_2<ConnectivityManager> connectivityManagerProvider;
  public ml.a_2<AppStateRepository> appStateRepositoryProvider;
  public ml.a_2<ConnectivityState> connectivityStateProvider;
  public ml.a_2<DefaultFeedBindingDataHolderShop> defaultFeedBindingDataHolderShopProvider;
  public ml.a_2<WallpaperRepository> wallpaperRepositoryProvider;
  public ml.a_2<FeedBindingDataHolderShop> feedBindingDataHolderShopProvider;
  public ml.a_2<BasePreferenceDefaults> basePreferenceDefaultsProvider;
  public ml.a_2<WindowManager> windowManagerProvider;
  public ml.a_2<NoOpPreferenceMigration> preferenceMigrationProvider;
  public ml.a_2<SensorManager> sensorManagerProvider;
  public ml.a_2<DefaultLoadingLayersProvider> loadingLayersProvider;
  public ml.a_2<DeviceSensorRepository> deviceSensorRepositoryProvider;
  public ml.a_2<OverlayFactory> overlayFactoryProvider;
  public ml.a_2<DeviceMemory> deviceMemoryProvider;
  public ml.a_2<DefaultResolverFactory> defaultResolverFactoryProvider;
  public ml.a_2<MemoryMonitor> memoryMonitorProvider;
  public ml.a_2<AcceptAllFilter> acceptAllFilterProvider;
  public ml.a_2<LocaleCountryResolver> localeCountryResolverProvider;
  public ml.a_2<PendingPurchaseStoreImpl> pendingPurchaseStoreProvider;
  public ml.a_2<PurchaseFlow> purchaseFlowProvider;
  public ml.a_2<ResourceStringSource> resourceStringSourceProvider;
  public ml.a_2<EmptyItemSource> emptyItemSourceProvider;
  public ml.a_2<LabelFormatter> labelFormatterProvider;
  public ml.a_2<DraleVikRegistry> draleVikRegistryProvider;
  public ml.a_2<LabelPair> labelPairProvider;
  public ml.a_2<Handler> handlerProvider;
  public ml.a_2<DeviceInfoSource> deviceInfoSourceProvider;
  public ml.a_2<PicassoImageLoader> picassoImageLoaderProvider;
  public ml.a_2<DeviceInfo> deviceInfoProvider;
  public ml.a_2<ImageLoader> imageLoaderProvider;
  public ml.a_2<StandardPreferenceDefaults> standardPreferenceDefaultsProvider;
  public ml.a_2<ScreenInfoProvider> screenInfoProvider;
  public ml.a_2<StringUiComponent> stringUiComponentProvider;
  public ml.a_2<DisplayInfo> displayInfoProvider;
  public ml.a_2<WallpaperApiDefinitions> wallpaperApiDefinitionsProvider;
  public ml.a_2<DisplaySettings> displaySettingsProvider;
  public ml.a_2<AppInfo> appInfoProvider;
  public ml.a_2<Task> taskProvider;
  public ml.a_2<FeedConfig> feedConfigProvider;
  public ml.a_2<cp.b0_2> httpClientProvider;
  public ml.a_2<DraleVikConfigFactories> draleVikConfigFactoriesProvider;
  public ml.a_2<FeedAdapterDelegate> feedAdapterDelegateProvider;
  public ml.a_2<TaskQueue> taskQueueProvider;
  public ml.a_2<xp.f_2.a_2> converterFactoryProvider;
  public ml.a_2<DraleVikFactoryList> draleVikFactoryListProvider;
  public ml.a_2<WallpaperProcessSource> wallpaperProcessSourceProvider;
  /**
   * This field and defaultApiClientProvider share the type xp.z_2 but are built differently. This
   * one comes from WallpaperApiFactory using the API definitions, the HTTP client and the
   * converter factory. The other comes from RetrofitFactory using only the client and the
   * converter factory.
   */
  public ml.a_2<xp.z_2> wallpaperApiClientProvider;
  public ml.a_2<DraleVikSourceFactory> draleVikSourceFactoryProvider;
  public ml.a_2<WallpaperApiService> wallpaperApiServiceProvider;
  public ml.a_2<AdSlotFactory> adSlotFactoryProvider;
  public ml.a_2<WallpaperApiVersion> wallpaperApiVersionProvider;
  public ml.a_2<AdSlotRegistry> adSlotRegistryProvider;
  public ml.a_2<xp.z_2> defaultApiClientProvider;
  public ml.a_2<AdPlacementConfig> adPlacementConfigProvider;
  public ml.a_2<UpgradeStrings> upgradeStringsProvider;

  // Scoped bindings are wrapped in the caching provider al.b_2 unless they already are one.
  public final void initializeServiceProviders(ApiModule apiModule, AppModule appModule) {
    // componentSettingsProvider is not assigned in this method, so this provider captures whatever
    // that field holds when the method runs. The same field is read again for the display settings
    // and the ad config factories further down.
    ml.a_2 configSource = new AppModuleProvider(appModule, componentSettingsProvider, 21);
    Object uninitialized = al.b_2.c;
    if (!(configSource instanceof al.b_2)) {
      configSource = new al.b_2<>(configSource);
    }
    configSourceProvider = configSource;

    // Seven of the eight providers passed here are fields that this method never assigns. The
    // eighth is the local configSource, which is already the wrapped object stored in
    // configSourceProvider, so this repository and any direct reader of the field see one
    // configuration source.
    ml.a_2 appStateRepository = new AppModuleFeedProvider(appModule, resourceStringsProvider,
        resourceRepositoryProvider, assetCheckerProvider, solmeNixProvider,
        solmeNixStoreProvider, featureTiersProvider, configSource, userPreferencesProvider);
    // This ternary has the same effect as the if-block form used elsewhere: the value is wrapped
    // only when it is not already an al.b_2. Either form can be used for a new binding.
    appStateRepositoryProvider = !(appStateRepository instanceof al.b_2)
        ? new al.b_2<>(appStateRepository) : appStateRepository;

    // The singleton INSTANCE is shared, but a new al.b_2 wrapper around it is created each time
    // this method runs unless INSTANCE is already one. The wrapped local serves as the field value
    // and as the input to the feed shop built next.
    ml.a_2 defaultFeedShop = FeedBindingDataHolderShopFactory.InstanceHolder.INSTANCE;
    if (!(defaultFeedShop instanceof al.b_2)) {
      defaultFeedShop = new al.b_2<>(defaultFeedShop);
    }
    defaultFeedBindingDataHolderShopProvider = defaultFeedShop;

    // This provider receives the wrapped defaultFeedShop, so feedBindingDataHolderShopProvider is
    // layered on top of the object stored in defaultFeedBindingDataHolderShopProvider and does not
    // create a separate one.
    ml.a_2 feedShop = new ApiModuleProvider(apiModule, defaultFeedShop, 3);
    feedBindingDataHolderShopProvider = !(feedShop instanceof al.b_2) ? new al.b_2<>(feedShop) : feedShop;

    // This provider and the one built next use the same class and contextProvider, and differ only
    // in the trailing integer argument. They end up in different fields.
    ml.a_2 windowManager = new SystemServiceProvider(contextProvider, 22);
    windowManagerProvider = !(windowManager instanceof al.b_2) ? new al.b_2<>(windowManager) : windowManager;

    ml.a_2 sensorManager = new SystemServiceProvider(contextProvider, 21);
    if (!(sensorManager instanceof al.b_2)) {
      sensorManager = new al.b_2<>(sensorManager);
    }
    sensorManagerProvider = sensorManager;

    // Reads the windowManagerProvider field assigned just above and the local sensorManager. Both
    // are the wrapped objects, so this step must stay after both assignments or it would capture
    // an earlier field value.
    ml.a_2 deviceSensorRepository = new PairedDependencyProvider(windowManagerProvider, sensorManager, 26);
    deviceSensorRepositoryProvider = !(deviceSensorRepository instanceof al.b_2)
        ? new al.b_2<>(deviceSensorRepository) : deviceSensorRepository;

    ml.a_2 deviceMemory = new SingleDependencyProvider(contextProvider, 5);
    if (!(deviceMemory instanceof al.b_2)) {
      deviceMemory = new al.b_2<>(deviceMemory);
    }
    deviceMemoryProvider = deviceMemory;

    // The memory monitor is built over the wrapped deviceMemory local, so the monitor and
    // deviceMemoryProvider share one device-memory provider object.
    ml.a_2 memoryMonitor = new AppModuleProvider(appModule, deviceMemory, 28);
    memoryMonitorProvider = !(memoryMonitor instanceof al.b_2) ? new al.b_2<>(memoryMonitor) : memoryMonitor;

    ml.a_2 localeCountryResolver = new SingleDependencyProvider(contextProvider, 14);
    if (!(localeCountryResolver instanceof al.b_2)) {
      localeCountryResolver = new al.b_2<>(localeCountryResolver);
    }
    localeCountryResolverProvider = localeCountryResolver;

    // Built over the wrapped locale resolver. The resulting resourceStringSourceProvider field is
    // read again when deviceInfoSource is built, so this assignment must come first.
    ml.a_2 resourceStringSource = new AppModuleServiceProvider(appModule, localeCountryResolver, 12);
    resourceStringSourceProvider = !(resourceStringSource instanceof al.b_2)
        ? new al.b_2<>(resourceStringSource) : resourceStringSource;

    // Unlike most bindings, the label formatter is stored without the al.b_2 check. labelPair
    // receives this unwrapped object directly, so only labelPair itself goes through the wrapping
    // step.
    SingleDependencyProvider labelFormatter = new SingleDependencyProvider(contextProvider, 20);
    labelFormatterProvider = labelFormatter;
    ml.a_2 labelPair = new AppModuleSystemProvider(appModule, labelFormatter, 7);
    if (!(labelPair instanceof al.b_2)) {
      labelPair = new al.b_2<>(labelPair);
    }
    labelPairProvider = labelPair;

    // Also stored unwrapped. It combines the resourceStringSourceProvider field with the wrapped
    // labelPair local, and then becomes the only provider input to deviceInfo.
    PairedDependencyProvider deviceInfoSource =
        new PairedDependencyProvider(resourceStringSourceProvider, labelPair, 0);
    deviceInfoSourceProvider = deviceInfoSource;
    ml.a_2 deviceInfo = new AppModuleProvider(appModule, deviceInfoSource, 26);
    if (!(deviceInfo instanceof al.b_2)) {
      deviceInfo = new al.b_2<>(deviceInfo);
    }
    deviceInfoProvider = deviceInfo;

    // Takes the same seven providers as the base preference defaults built later, and differs only
    // in the trailing integer (3 here, 4 there). Here the last argument is the local deviceInfo,
    // which is the same object as the deviceInfoProvider field passed there.
    ml.a_2 standardDefaults = new MultiProvider(assetCheckerProvider, settingsStoreProvider,
        feedBindingDataHolderShopProvider, deviceLockStateProvider, deviceSensorRepositoryProvider,
        memoryMonitorProvider, deviceInfo, 3);
    if (!(standardDefaults instanceof al.b_2)) {
      standardDefaults = new al.b_2<>(standardDefaults);
    }
    standardPreferenceDefaultsProvider = standardDefaults;

    // Combines the app state repository assigned near the start with the wrapped standard defaults
    // just stored, so it must follow both.
    ml.a_2 stringUiComponent = new PairedDependencyProvider(appStateRepositoryProvider, standardDefaults, 5);
    stringUiComponentProvider = !(stringUiComponent instanceof al.b_2)
        ? new al.b_2<>(stringUiComponent) : stringUiComponent;

    // Takes no provider dependencies, only apiModule and an integer. Its field must still be set
    // before the WallpaperApiFactory and the API version provider read it below.
    ml.a_2 apiDefinitions = new ApiModuleStaticProvider(apiModule, 3);
    wallpaperApiDefinitionsProvider = !(apiDefinitions instanceof al.b_2)
        ? new al.b_2<>(apiDefinitions) : apiDefinitions;

    // The HTTP client and the converter factory built next also have no provider dependencies.
    // Both are shared by the two API client chains, at WallpaperApiFactory and at RetrofitFactory.
    ml.a_2 httpClient = new AppModuleStaticProvider(appModule, 9);
    httpClientProvider = !(httpClient instanceof al.b_2) ? new al.b_2<>(httpClient) : httpClient;

    ml.a_2 converterFactory = new AppModuleFactoryProvider(appModule);
    if (!(converterFactory instanceof al.b_2)) {
      converterFactory = new al.b_2<>(converterFactory);
    }
    converterFactoryProvider = converterFactory;

    // Arguments go in the order definitions, HTTP client, converter factory. The definitions and
    // client are read through their fields, and the converter factory through its wrapped local,
    // which is the same object as converterFactoryProvider.
    ml.a_2 wallpaperApiClient =
        new WallpaperApiFactory(wallpaperApiDefinitionsProvider, httpClientProvider, converterFactory);
    if (!(wallpaperApiClient instanceof al.b_2)) {
      wallpaperApiClient = new al.b_2<>(wallpaperApiClient);
    }
    wallpaperApiClientProvider = wallpaperApiClient;

    // The wallpaper API service is built from the wrapped wallpaperApiClient local. This is the
    // first of the two service chains that the network manager combines below.
    ml.a_2 apiService = new ApiModuleProvider(apiModule, wallpaperApiClient, 10);
    wallpaperApiServiceProvider = !(apiService instanceof al.b_2) ? new al.b_2<>(apiService) : apiService;

    // The API version reads the same wallpaperApiDefinitionsProvider field as WallpaperApiFactory,
    // so the version and the client are derived from one definitions object.
    ml.a_2 apiVersion = new AppModuleSystemProvider(appModule, wallpaperApiDefinitionsProvider, 14);
    wallpaperApiVersionProvider = !(apiVersion instanceof al.b_2) ? new al.b_2<>(apiVersion) : apiVersion;

    // A second client that does not use the API definitions. It reads converterFactoryProvider
    // through the field, which holds the same wrapped object as the converterFactory local used
    // for the first client.
    ml.a_2 defaultApiClient = new RetrofitFactory(httpClientProvider, converterFactoryProvider);
    if (!(defaultApiClient instanceof al.b_2)) {
      defaultApiClient = new al.b_2<>(defaultApiClient);
    }
    defaultApiClientProvider = defaultApiClient;

    ml.a_2 defaultApiService = new WallpaperModuleFactory(defaultApiClient, 6);
    if (!(defaultApiService instanceof al.b_2)) {
      defaultApiService = new al.b_2<>(defaultApiService);
    }
    defaultApiServiceProvider = defaultApiService;

    // Combines both chains: the service and version fields from the definitions-based client, and
    // the local defaultApiService from the RetrofitFactory client. It must come after all three
    // assignments above it.
    ml.a_2 networkManager = new RepositoryProvider(wallpaperApiServiceProvider,
        wallpaperApiVersionProvider, defaultApiService, 3);
    wallpaperNetworkManagerProvider = !(networkManager instanceof al.b_2)
        ? new al.b_2<>(networkManager) : networkManager;

    // Every input here is a preference-related field that this method never assigns. The result is
    // later read through appSettingsProvider when appPreferences is built.
    ml.a_2 appSettings = new DisplayDependencyProvider(preferenceBridgeProvider,
        preferenceBridgeStoreProvider, settingsStoreProvider, 6);
    appSettingsProvider = !(appSettings instanceof al.b_2) ? new al.b_2<>(appSettings) : appSettings;

    // Built from five fields that this method never assigns. The wrapped local is then passed
    // straight into appPreferences below.
    ml.a_2 bridgedPreferences = new PreferenceProvider(preferenceBridgeStoreProvider,
        sharedPreferencesProvider, appSharedPreferencesProvider, bridgePrefsManagerProvider,
        settingsStoreProvider, 4);
    if (!(bridgedPreferences instanceof al.b_2)) {
      bridgedPreferences = new al.b_2<>(bridgedPreferences);
    }
    bridgedPreferencesProvider = bridgedPreferences;

    ml.a_2 appPreferences = new AppModuleTripleProvider(appModule, timestampSourceProvider,
        appSettingsProvider, bridgedPreferences, 9);
    // The condition is inverted compared with the other steps, but the outcome is the same: an
    // al.b_2 is kept as is, and anything else is wrapped.
    appPreferencesProvider = appPreferences instanceof al.b_2 ? appPreferences : new al.b_2<>(appPreferences);

    ml.a_2 storageDirectory = new SingleDependencyProvider(contextProvider, 24);
    if (!(storageDirectory instanceof al.b_2)) {
      storageDirectory = new al.b_2<>(storageDirectory);
    }
    storageDirectoryProvider = storageDirectory;

    // The storage manager is built over the wrapped storage directory. The same storageManager
    // local goes into the bucket picker next, and the field is read again by the Glide image
    // repository near the end.
    ml.a_2 storageManager = new AppModuleStorageProvider(appModule, storageDirectory, 0);
    if (!(storageManager instanceof al.b_2)) {
      storageManager = new al.b_2<>(storageManager);
    }
    storageManagerProvider = storageManager;

    // Needs appPreferencesProvider, assigned a few steps earlier, and the storageManager local, so
    // it cannot move above either assignment.
    ml.a_2 bucketPicker = new BucketPickerProvider(appPreferencesProvider, storageManager, 1);
    defaultBucketPickerProvider = !(bucketPicker instanceof al.b_2) ? new al.b_2<>(bucketPicker) : bucketPicker;

    ml.a_2 remixRepository = new WallpaperModuleFactory(settingsFlowsProvider, 0);
    if (!(remixRepository instanceof al.b_2)) {
      remixRepository = new al.b_2<>(remixRepository);
    }
    wallpaperRemixRepositoryProvider = remixRepository;

    // The remote repository joins three earlier results: the network manager field, the bucket
    // picker field and the local remixRepository. It must therefore follow the network and
    // preference steps.
    ml.a_2 remoteRepository = new RepositoryProvider(wallpaperNetworkManagerProvider,
        defaultBucketPickerProvider, remixRepository, 4);
    remoteWallpaperRepositoryProvider = !(remoteRepository instanceof al.b_2)
        ? new al.b_2<>(remoteRepository) : remoteRepository;

    SingleDependencyProvider assetManagerOpener = new SingleDependencyProvider(contextProvider, 2);
    assetManagerOpenerProvider = assetManagerOpener;
    ml.a_2 assetOpener = new AppModuleProvider(appModule, assetManagerOpener, 16);
    if (!(assetOpener instanceof al.b_2)) {
      assetOpener = new al.b_2<>(assetOpener);
    }
    assetOpenerProvider = assetOpener;

    // The bundled repository reads appPreferencesProvider and settingsFlowsProvider through their
    // fields and the asset opener through its wrapped local.
    ml.a_2 bundledRepository = new RepositoryProvider(appPreferencesProvider, settingsFlowsProvider,
        assetOpener, 5);
    bundledWallpaperRepositoryProvider = !(bundledRepository instanceof al.b_2)
        ? new al.b_2<>(bundledRepository) : bundledRepository;

    // The database provider is wrapped before any DAO is built, so all ten DAO providers below
    // capture this single wrapped object.
    ml.a_2 database = new WallpaperModuleFactory(contextProvider, 4);
    if (!(database instanceof al.b_2)) {
      database = new al.b_2<>(database);
    }
    wallpaperDatabaseProvider = database;

    // Each DAO provider is stored unwrapped and differs from the others only in the trailing
    // integer passed alongside the shared database. They are passed to MultiDaoProvider below
    // through their locals.
    WallpaperModuleFactory remixRecordDao = new WallpaperModuleFactory(database, 7);
    remixRecordDaoProvider = remixRecordDao;
    WallpaperModuleFactory remixImageStore = new WallpaperModuleFactory(database, 11);
    remixImageStoreProvider = remixImageStore;
    WallpaperModuleFactory entityDao = new WallpaperModuleFactory(database, 10);
    entityDaoProvider = entityDao;
    WallpaperModuleFactory wallpaperSetDao = new WallpaperModuleFactory(database, 9);
    wallpaperSetDaoProvider = wallpaperSetDao;
    WallpaperModuleFactory wallpaperLayerDao = new WallpaperModuleFactory(database, 8);
    wallpaperLayerDaoProvider = wallpaperLayerDao;
    WallpaperModuleFactory animatedLayerDao = new WallpaperModuleFactory(database, 12);
    animatedLayerDaoProvider = animatedLayerDao;
    WallpaperModuleFactory videoLayerDao = new WallpaperModuleFactory(database, 15);
    wallpaperVideoLayerDaoProvider = videoLayerDao;
    WallpaperModuleFactory audioLayerDao = new WallpaperModuleFactory(database, 13);
    audioLayerDaoProvider = audioLayerDao;
    WallpaperModuleFactory designDao = new WallpaperModuleFactory(database, 14);
    wallpaperDesignDaoProvider = designDao;
    WallpaperModuleFactory bucketDao = new WallpaperModuleFactory(database, 5);
    bucketDaoProvider = bucketDao;
    // Takes ten DAO providers followed by the integer 4. The constructor receives them by
    // position, so their order here determines which DAO lands in which parameter.
    ml.a_2 daoRepository = new MultiDaoProvider(remixRecordDao, remixImageStore, entityDao,
        wallpaperSetDao, wallpaperLayerDao, animatedLayerDao, videoLayerDao, audioLayerDao,
        designDao, bucketDao, 4);
    wallpaperDaoRepositoryProvider = !(daoRepository instanceof al.b_2) ? new al.b_2<>(daoRepository) : daoRepository;

    ml.a_2 diskCache = new AppModuleResourceProvider(appModule, contextProvider, 20);
    glideLruDiskCacheProvider = !(diskCache instanceof al.b_2) ? new al.b_2<>(diskCache) : diskCache;

    // The URI access checker is stored unwrapped and handed directly to the URI checker. Only
    // uriCheckerProvider goes through the wrapping step.
    SystemServiceProvider uriAccessChecker = new SystemServiceProvider(contextProvider, 29);
    uriAccessCheckerProvider = uriAccessChecker;
    ml.a_2 uriChecker = new AppModuleResourceProvider(appModule, uriAccessChecker, 7);
    uriCheckerProvider = !(uriChecker instanceof al.b_2) ? new al.b_2<>(uriChecker) : uriChecker;

    // The connectivity manager is built by AppModuleProvider over contextProvider, not by
    // SystemServiceProvider like the window and sensor managers. The connectivity state is then
    // derived from its wrapped local.
    ml.a_2 connectivityManager = new AppModuleProvider(appModule, contextProvider, 20);
    if (!(connectivityManager instanceof al.b_2)) {
      connectivityManager = new al.b_2<>(connectivityManager);
    }
    connectivityManagerProvider = connectivityManager;

    ml.a_2 connectivityState = new AppModuleServiceProvider(appModule, connectivityManager, 14);
    if (!(connectivityState instanceof al.b_2)) {
      connectivityState = new al.b_2<>(connectivityState);
    }
    connectivityStateProvider = connectivityState;

    // The lock-state field is read once into a local and passed to both the wallpaper repository
    // and the base defaults, so both capture the same object even if the field changes later.
    ml.a_2 deviceLockState = deviceLockStateProvider;
    // The thirteen providers given here include the remote, bundled and DAO repositories, the
    // bucket picker, the disk cache, the URI checker and the connectivity state. It must therefore
    // come after all of them. The result is stored without the al.b_2 check.
    wallpaperRepositoryProvider = new FeedRepositoryProvider(remoteWallpaperRepositoryProvider,
        bundledWallpaperRepositoryProvider, wallpaperDaoRepositoryProvider, settingsFlowsProvider,
        deviceLockState, defaultBucketPickerProvider, glideLruDiskCacheProvider,
        timestampSourceProvider, compatibilityCheckerProvider, appPreferencesProvider,
        uriCheckerProvider, wallpaperApiDefinitionsProvider, connectivityState, 1);

    // Matches the standard-defaults construction earlier except for the integer 4 and the use of
    // deviceInfoProvider and the lock-state local in place of their equivalents there.
    ml.a_2 baseDefaults = new MultiProvider(assetCheckerProvider, settingsStoreProvider,
        feedBindingDataHolderShopProvider, deviceLockState, deviceSensorRepositoryProvider,
        memoryMonitorProvider, deviceInfoProvider, 4);
    basePreferenceDefaultsProvider = !(baseDefaults instanceof al.b_2) ? new al.b_2<>(baseDefaults) : baseDefaults;

    // The eight singleton bindings from here to draleVikRegistryProvider depend on no other
    // binding. Each INSTANCE is wrapped only if it is not already an al.b_2, so these steps can
    // move without affecting the order of the others.
    ml.a_2 preferenceMigration = PreferenceMigrationProvider.InstanceHolder.INSTANCE;
    preferenceMigrationProvider = !(preferenceMigration instanceof al.b_2)
        ? new al.b_2<>(preferenceMigration) : preferenceMigration;
    ml.a_2 loadingLayers = LoadingLayersProviderFactory.InstanceHolder.INSTANCE;
    loadingLayersProvider = !(loadingLayers instanceof al.b_2) ? new al.b_2<>(loadingLayers) : loadingLayers;
    ml.a_2 overlayFactory = OverlayFactoryProvider.InstanceHolder.INSTANCE;
    overlayFactoryProvider = !(overlayFactory instanceof al.b_2) ? new al.b_2<>(overlayFactory) : overlayFactory;
    ml.a_2 resolverFactory = DefaultResolverFactoryProvider.InstanceHolder.INSTANCE;
    defaultResolverFactoryProvider = !(resolverFactory instanceof al.b_2)
        ? new al.b_2<>(resolverFactory) : resolverFactory;
    ml.a_2 acceptAllFilter = AcceptAllFilterProvider.InstanceHolder.INSTANCE;
    acceptAllFilterProvider = !(acceptAllFilter instanceof al.b_2) ? new al.b_2<>(acceptAllFilter) : acceptAllFilter;
    ml.a_2 pendingPurchaseStore = PendingPurchaseStoreProvider.InstanceHolder.INSTANCE;
    pendingPurchaseStoreProvider = !(pendingPurchaseStore instanceof al.b_2)
        ? new al.b_2<>(pendingPurchaseStore) : pendingPurchaseStore;
    ml.a_2 emptyItemSource = EmptyItemSourceProvider.InstanceHolder.INSTANCE;
    emptyItemSourceProvider = !(emptyItemSource instanceof al.b_2) ? new al.b_2<>(emptyItemSource) : emptyItemSource;
    ml.a_2 draleVikRegistry = DraleVikRegistryProvider.InstanceHolder.INSTANCE;
    draleVikRegistryProvider = !(draleVikRegistry instanceof al.b_2) ? new al.b_2<>(draleVikRegistry) : draleVikRegistry;

    // The handler is wrapped here and reused twice: as the Picasso loader's dependency through the
    // local, and by the screen-info provider through this.handlerProvider, which refers to the
    // same object.
    ml.a_2 handler = new AppModuleStaticProvider(appModule, 8);
    if (!(handler instanceof al.b_2)) {
      handler = new al.b_2<>(handler);
    }
    this.handlerProvider = handler;

    SingleDependencyProvider picassoImageLoader = new SingleDependencyProvider(handler, 0);
    picassoImageLoaderProvider = picassoImageLoader;
    // Unlike the other steps, this result goes through al.d_2.a instead of the instanceof check.
    // The chained assignment stores it in imageLoaderProvider and in the local that the
    // screen-info provider takes next.
    ml.a_2 imageLoader = imageLoaderProvider =
        al.d_2.a(new AppModuleResourceProvider(appModule, picassoImageLoader, 3));

    // Needs both the image loader and the handler assigned just above. The display info at 510
    // builds on the wrapped screenInfo, so the display steps must keep this order.
    ml.a_2 screenInfo = new DisplayDependencyProvider(contextProvider, imageLoader, this.handlerProvider, 0);
    if (!(screenInfo instanceof al.b_2)) {
      screenInfo = new al.b_2<>(screenInfo);
    }
    screenInfoProvider = screenInfo;

    ml.a_2 displayInfo = new AppModuleResourceProvider(appModule, screenInfo, 25);
    displayInfoProvider = !(displayInfo instanceof al.b_2) ? new al.b_2<>(displayInfo) : displayInfo;

    ml.a_2 displaySettings = new AppModuleServiceProvider(appModule, componentSettingsProvider, 6);
    displaySettingsProvider = !(displaySettings instanceof al.b_2) ? new al.b_2<>(displaySettings) : displaySettings;

    // Starts the ad chain. The config factories feed the factory list, and the factory list feeds
    // the source factory, each wrapped before the next one is built.
    ml.a_2 adConfigFactories = new AppModuleProvider(appModule, componentSettingsProvider, 9);
    if (!(adConfigFactories instanceof al.b_2)) {
      adConfigFactories = new al.b_2<>(adConfigFactories);
    }
    draleVikConfigFactoriesProvider = adConfigFactories;

    ml.a_2 adFactoryList = new SingleDependencyProvider(adConfigFactories, 27);
    if (!(adFactoryList instanceof al.b_2)) {
      adFactoryList = new al.b_2<>(adFactoryList);
    }
    draleVikFactoryListProvider = adFactoryList;

    ml.a_2 adSourceFactory = new AppModuleResourceProvider(appModule, adFactoryList, 24);
    draleVikSourceFactoryProvider = !(adSourceFactory instanceof al.b_2)
        ? new al.b_2<>(adSourceFactory) : adSourceFactory;

    // The ad slot factory is stored unwrapped and built from settingsFlowsProvider. Only the ad
    // slot registry built on it is wrapped.
    SystemServiceProvider adSlotFactory = new SystemServiceProvider(settingsFlowsProvider, 14);
    adSlotFactoryProvider = adSlotFactory;
    ml.a_2 adSlotRegistry = new AppModuleServiceProvider(appModule, adSlotFactory, 13);
    this.adSlotRegistryProvider = !(adSlotRegistry instanceof al.b_2) ? new al.b_2<>(adSlotRegistry) : adSlotRegistry;

    // Begins a four-step chain: placement config, then placement through apiModule, then placement
    // resources with resourceRepositoryProvider, then the handle registry. The promo registry
    // reads the end of this chain, so the four steps must stay above it.
    ml.a_2 adPlacementConfig = new PairedDependencyProvider(settingsStoreProvider, settingsFlowsProvider, 13);
    if (!(adPlacementConfig instanceof al.b_2)) {
      adPlacementConfig = new al.b_2<>(adPlacementConfig);
    }
    adPlacementConfigProvider = adPlacementConfig;

    ml.a_2 adPlacement = new ApiModuleProvider(apiModule, adPlacementConfig, 9);
    if (!(adPlacement instanceof al.b_2)) {
      adPlacement = new al.b_2<>(adPlacement);
    }
    adPlacementProvider = adPlacement;

    ml.a_2 adPlacementResources = new PairedDependencyProvider(adPlacement, resourceRepositoryProvider, 12);
    if (!(adPlacementResources instanceof al.b_2)) {
      adPlacementResources = new al.b_2<>(adPlacementResources);
    }
    adPlacementResourcesProvider = adPlacementResources;

    ml.a_2 adHandleRegistry = new ApiModuleProvider(apiModule, adPlacementResources, 8);
    draleVikHandleRegistryProvider = !(adHandleRegistry instanceof al.b_2)
        ? new al.b_2<>(adHandleRegistry) : adHandleRegistry;

    // The app state source wraps appStateRepositoryProvider, assigned near the start. The promo
    // registry receives it as the local appStateSource.
    ml.a_2 appStateSource = new AppModuleSystemProvider(appModule, appStateRepositoryProvider, 3);
    if (!(appStateSource instanceof al.b_2)) {
      appStateSource = new al.b_2<>(appStateSource);
    }
    appStateSourceProvider = appStateSource;

    // The promo registry reads the display settings, the ad source factory, the ad slot registry
    // and the handle registry through their fields, all set above. It also reads the local
    // appStateSource. solmeNixStateProvider is read but not set here.
    ml.a_2 promoRegistry = new PromoRegistryProvider(contextProvider, displaySettingsProvider,
        draleVikSourceFactoryProvider, this.adSlotRegistryProvider, draleVikHandleRegistryProvider,
        appStateSource, resourceRepositoryProvider, solmeNixStateProvider, 0);
    if (!(promoRegistry instanceof al.b_2)) {
      promoRegistry = new al.b_2<>(promoRegistry);
    }
    this.promoRegistryProvider = promoRegistry;

    // Pairs displayInfoProvider with the wrapped promo registry, so it needs both the display
    // steps and the promo step above it.
    ml.a_2 draleVikPromo = new PairedDependencyProvider(displayInfoProvider, promoRegistry, 3);
    draleVikPromoProvider = !(draleVikPromo instanceof al.b_2) ? new al.b_2<>(draleVikPromo) : draleVikPromo;

    // The item source factory reads the promo registry through this.promoRegistryProvider, which
    // holds the same wrapped object as the local promoRegistry.
    ml.a_2 itemSourceFactory = new SingleDependencyProvider(this.promoRegistryProvider, 26);
    itemSourceFactoryProvider = !(itemSourceFactory instanceof al.b_2)
        ? new al.b_2<>(itemSourceFactory) : itemSourceFactory;

    // Stored unwrapped. refreshRate reads it through the field a few steps later, so this
    // assignment must come first.
    deviceRefreshRateProvider = new SingleDependencyProvider(contextProvider, 11);

    ml.a_2 visibilityState = VisibilityStateFactory.InstanceHolder.INSTANCE;
    visibilityStateProvider = !(visibilityState instanceof al.b_2) ? new al.b_2<>(visibilityState) : visibilityState;

    ml.a_2 defaultVisibilityState = DefaultVisibilityStateFactory.InstanceHolder.INSTANCE;
    if (!(defaultVisibilityState instanceof al.b_2)) {
      defaultVisibilityState = new al.b_2<>(defaultVisibilityState);
    }
    defaultVisibilityStateProvider = defaultVisibilityState;

    // Takes timestamp, visibility state and default visibility state in that order. The wrapped
    // visibility result is then passed to refreshRate.
    ml.a_2 visibility = new AppModuleTripleProvider(appModule, timestampSourceProvider,
        visibilityStateProvider, defaultVisibilityState, 0);
    if (!(visibility instanceof al.b_2)) {
      visibility = new al.b_2<>(visibility);
    }
    visibilityProvider = visibility;

    // Uses the same provider class as visibility, but the argument order differs: refresh rate
    // first, then visibility, then the timestamp. Arguments are matched by position, so swapping
    // them changes what each parameter receives.
    ml.a_2 refreshRate = new AppModuleTripleProvider(appModule, deviceRefreshRateProvider, visibility,
        timestampSourceProvider, 11);
    if (!(refreshRate instanceof al.b_2)) {
      refreshRate = new al.b_2<>(refreshRate);
    }
    refreshRateProvider = refreshRate;

    // The render frame timer is stored unwrapped and built from the wrapped refreshRate.
    // renderTimeDelta builds on it, which completes the chain from device refresh rate through
    // visibility to frame timing.
    SystemServiceProvider renderFrameTimer = new SystemServiceProvider(refreshRate, 26);
    renderFrameTimerProvider = renderFrameTimer;
    ml.a_2 renderTimeDelta = new AppModuleServiceProvider(appModule, renderFrameTimer, 29);
    renderTimeDeltaProvider = !(renderTimeDelta instanceof al.b_2) ? new al.b_2<>(renderTimeDelta) : renderTimeDelta;

    // The asset manager is stored unwrapped and built through appModule from contextProvider. The
    // SVG repository and loader are layered on it in turn.
    AppModuleSystemProvider assetManager = new AppModuleSystemProvider(appModule, contextProvider, 5);
    assetManagerProvider = assetManager;
    ml.a_2 svgAssetRepository = new SystemServiceProvider(assetManager, 25);
    if (!(svgAssetRepository instanceof al.b_2)) {
      svgAssetRepository = new al.b_2<>(svgAssetRepository);
    }
    svgAssetRepositoryProvider = svgAssetRepository;

    ml.a_2 svgAssetLoader = new AppModuleSystemProvider(appModule, svgAssetRepository, 4);
    svgAssetLoaderProvider = !(svgAssetLoader instanceof al.b_2) ? new al.b_2<>(svgAssetLoader) : svgAssetLoader;

    // The file bitmap store is wrapped, and the bitmap store built on it is wrapped separately, so
    // each level is its own al.b_2.
    ml.a_2 fileBitmapStore = new SystemServiceProvider(contextProvider, 11);
    if (!(fileBitmapStore instanceof al.b_2)) {
      fileBitmapStore = new al.b_2<>(fileBitmapStore);
    }
    fileBitmapStoreProvider = fileBitmapStore;

    ml.a_2 bitmapStore = new AppModuleResourceProvider(appModule, fileBitmapStore, 11);
    if (!(bitmapStore instanceof al.b_2)) {
      bitmapStore = new al.b_2<>(bitmapStore);
    }
    bitmapStoreProvider = bitmapStore;

    // Needs the SVG loader, disk cache, bitmap store, storage manager and app preferences, all
    // assigned above, plus cacheConfigProvider, which this method never assigns.
    ml.a_2 glideImageRepository = new MultiProvider(contextProvider, svgAssetLoaderProvider,
        glideLruDiskCacheProvider, cacheConfigProvider, bitmapStore, storageManagerProvider,
        appPreferencesProvider, 1);
    if (!(glideImageRepository instanceof al.b_2)) {
      glideImageRepository = new al.b_2<>(glideImageRepository);
    }
    glideImageRepositoryProvider = glideImageRepository;

    ml.a_2 imageRepository = new AppModuleResourceProvider(appModule, glideImageRepository, 22);
    imageRepositoryProvider = !(imageRepository instanceof al.b_2) ? new al.b_2<>(imageRepository) : imageRepository;

    // The DefaultLayerFactory singleton is passed directly as a dependency without being checked,
    // wrapped or stored in a field. Only the layerFactory result is wrapped.
    DefaultLayerFactory defaultLayerFactory = DefaultLayerFactory.InstanceHolder.INSTANCE;
    ml.a_2 layerFactory = new AppModuleSystemProvider(appModule, defaultLayerFactory, 15);
    layerFactoryProvider = !(layerFactory instanceof al.b_2) ? new al.b_2<>(layerFactory) : layerFactory;

    // The flick detector reads deviceSensorRepositoryProvider, assigned near the start, together
    // with three fields this method never assigns. It therefore depends only on the early sensor
    // steps.
    ml.a_2 flickDetector = new DisplayLayoutProvider(deviceSensorRepositoryProvider, contextProvider,
        userPreferencesProvider, deviceLockStateProvider, 9);
    flickDetectorProvider = !(flickDetector instanceof al.b_2) ? new al.b_2<>(flickDetector) : flickDetector;

    // The last binding is stored unwrapped and depends only on contextProvider, so nothing here
    // reads it afterwards.
    darkModeCheckerProvider = new SingleDependencyProvider(contextProvider, 22);
  }
}
