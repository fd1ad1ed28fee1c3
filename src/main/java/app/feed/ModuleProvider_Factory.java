/*
 * Acts as a single javax.inject Provider that can build one of four different objects, selected by
 * the id given to its constructor and applied on each get(). The constructor stores thirteen
 * injected Provider slots without calling them. Each get() then calls all thirteen in slot order
 * and passes the results, by position, to the constructor of the object for that id. The slot
 * fields are named after the id 0 dependencies, so for the other ids each slot carries a different
 * dependency, cast where it is read. Nothing is cached, so every get() produces a new object.
 */
package app.feed;

import telmeto.image.glide.cache.GlideLruDiskCache;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import telmeto.wallpapers.network.services.WallpaperApiDefinitions;
import bucket.BucketManager;
import app.bucket.BucketPicker;
import connectivity.ConnectivityState;
import kotlinx.coroutines.CoroutineScope;
import darkmode.DarkModeRepository;
import device.DeviceModel;
import download.FileDownloader;
import app.favorites.FavoritesStore;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.info.AppInfo;
import javax.inject.Provider;
import app.strings.StringSource;
import app.lockscreen.DeviceLockState;
import logging.EventLogger;
import permissions.PermissionsProvider;
import app.playlist.PlaylistManager;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import remix.WallpaperRepository;
import telmeto.wallpapers.dao.WallpaperDataSource;
import repository.WallpaperDownloader;
import repository.WallpaperLocalSource;
import app.wallpapers.repository.WallpaperRepositoryDefault;
import resources.ResourceRepository;
import scheduling.ChangeScheduler;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import storage.FileStorage;
import thumbnails.ThumbnailProvider;
import app.time.TimestampSource;
import app.upgrade2.UpgradeStrings;
import usecase.WallpaperResolver;
import app.wallpapers.WallpaperUseCase;
import app.preferences.UserPreferences;
import visibility.VisibilityProvider;

// Builds one of four objects, chosen by id
public final class ModuleProvider_Factory implements Provider {
  /**
   * Chooses what get() builds: 0 gives a WallpaperItemFactory, 1 a WallpaperRepositoryDefault, 2 a
   * WallpaperUseCase, and any other value, negatives included, a BucketManager. It is final, so
   * the choice is fixed for the life of the instance.
   */
  public final int id;

  /**
   * Slot names fit only the id 0 wiring. This first slot supplies a WallpaperNetworkRepository for
   * id 1, a PlaylistManager for id 2 and a ChangeScheduler for other ids. Because get() reads
   * slots by position, reordering constructor arguments changes what every id receives.
   */
  public final Provider<FeedConfig> feedConfigProvider;

  /**
   * Second slot: a SettingsStore for id 0, a WallpaperLocalSource for id 1, a WallpaperRepository
   * for id 2 and a BucketPicker otherwise.
   */
  public final Provider<SettingsStore> appConfigProvider;

  public final Provider<WallpaperRepository> currentWallpaperManagerProvider;

  public final Provider<UpgradeStrings> stringRepositoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * For the default id this slot and deviceModelProvider both supply CoroutineScope values. They
   * become BucketManager's first and second scope arguments, in that order.
   */
  public final Provider<AppInfo> buildConfigProvider;

  public final Provider<DeviceModel> deviceModelProvider;

  public final Provider<SolmeNixState> solmeNixStateProvider;

  public final Provider<FavoritesStore> favoritesRepositoryProvider;

  public final Provider<PermissionsProvider> permissionsSourceProvider;

  public final Provider<FlickSource> sensorRepositorySourceProvider;

  public final Provider<DimmingState> featureGateSourceProvider;

  public final Provider<SettingsFlows> appStateSourceProvider;

  /**
   * Parameters are raw Provider types, so nothing at compile time ties a slot to the type get()
   * later casts it to. A mismatched wiring shows up only as a ClassCastException inside get(). No
   * argument is null-checked or called here, so a null slot fails on the first get(), since every
   * case reads all thirteen slots.
   */
  public ModuleProvider_Factory(Provider feedConfigProvider,
      Provider appConfigProvider,
      Provider currentWallpaperManagerProvider,
      Provider stringRepositoryProvider,
      Provider resourceRepositoryProvider,
      Provider buildConfigProvider, Provider deviceModelProvider,
      Provider solmeNixStateProvider,
      Provider favoritesRepositoryProvider,
      Provider permissionsSourceProvider,
      Provider sensorRepositorySourceProvider,
      Provider featureGateSourceProvider,
      Provider appStateSourceProvider, int id) {
    this.id = id;
    // Every branch of this id test stores the same thirteen providers in the same fields, so id
    // affects behaviour only through the switch in get().
    if (id != 1) {
      if (id != 2) {
        if (id != 3) {
          this.feedConfigProvider = feedConfigProvider;
          this.appConfigProvider = appConfigProvider;
          this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
          this.stringRepositoryProvider = stringRepositoryProvider;
          this.resourceRepositoryProvider = resourceRepositoryProvider;
          this.buildConfigProvider = buildConfigProvider;
          this.deviceModelProvider = deviceModelProvider;
          this.solmeNixStateProvider = solmeNixStateProvider;
          this.favoritesRepositoryProvider = favoritesRepositoryProvider;
          this.permissionsSourceProvider = permissionsSourceProvider;
          this.sensorRepositorySourceProvider = sensorRepositorySourceProvider;
          this.featureGateSourceProvider = featureGateSourceProvider;
          this.appStateSourceProvider = appStateSourceProvider;
          return;
        }
        this.feedConfigProvider = feedConfigProvider;
        this.appConfigProvider = appConfigProvider;
        this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
        this.stringRepositoryProvider = stringRepositoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.deviceModelProvider = deviceModelProvider;
        this.solmeNixStateProvider = solmeNixStateProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
        this.permissionsSourceProvider = permissionsSourceProvider;
        this.sensorRepositorySourceProvider = sensorRepositorySourceProvider;
        this.featureGateSourceProvider = featureGateSourceProvider;
        this.appStateSourceProvider = appStateSourceProvider;
        return;
      }
      this.feedConfigProvider = feedConfigProvider;
      this.appConfigProvider = appConfigProvider;
      this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
      this.stringRepositoryProvider = stringRepositoryProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
      this.buildConfigProvider = buildConfigProvider;
      this.deviceModelProvider = deviceModelProvider;
      this.solmeNixStateProvider = solmeNixStateProvider;
      this.favoritesRepositoryProvider = favoritesRepositoryProvider;
      this.permissionsSourceProvider = permissionsSourceProvider;
      this.sensorRepositorySourceProvider = sensorRepositorySourceProvider;
      this.featureGateSourceProvider = featureGateSourceProvider;
      this.appStateSourceProvider = appStateSourceProvider;
      return;
    }
    this.feedConfigProvider = feedConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.deviceModelProvider = deviceModelProvider;
    this.solmeNixStateProvider = solmeNixStateProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.permissionsSourceProvider = permissionsSourceProvider;
    this.sensorRepositorySourceProvider = sensorRepositorySourceProvider;
    this.featureGateSourceProvider = featureGateSourceProvider;
    this.appStateSourceProvider = appStateSourceProvider;
  }

  @Override
  public Object get() {
    // Each call asks all thirteen providers for a value, first slot to last, and only then
    // constructs a fresh object. Whether the dependencies themselves are shared depends on what
    // those providers return. A provider that throws aborts the call before anything is
    // constructed.
    switch (id) {
      case 0: {
        // Id 0 reads every slot under its declared type, with no casts.
        FeedConfig feedConfig = feedConfigProvider.get();
        SettingsStore appConfig = appConfigProvider.get();
        WallpaperRepository currentWallpaperManager = currentWallpaperManagerProvider.get();
        UpgradeStrings stringRepository = stringRepositoryProvider.get();
        ResourceRepository resourceRepository = resourceRepositoryProvider.get();
        AppInfo buildConfig = buildConfigProvider.get();
        DeviceModel deviceModel = deviceModelProvider.get();
        SolmeNixState solmeNixState = solmeNixStateProvider.get();
        FavoritesStore favoritesRepository = favoritesRepositoryProvider.get();
        PermissionsProvider permissionsProvider = permissionsSourceProvider.get();
        FlickSource sensorRepository = sensorRepositorySourceProvider.get();
        DimmingState featureGate = featureGateSourceProvider.get();
        SettingsFlows appState = appStateSourceProvider.get();
        return new WallpaperItemFactory(feedConfig, appConfig, currentWallpaperManager, stringRepository, resourceRepository, buildConfig, deviceModel, solmeNixState, favoritesRepository, permissionsProvider, sensorRepository, featureGate, appState);
      }
      case 1: {
        // For id 1 the slots are reinterpreted, and each value is cast to the type
        // WallpaperRepositoryDefault expects at that position. For example, the seventh slot,
        // deviceModelProvider, supplies the GlideLruDiskCache. A value of another type throws
        // ClassCastException at this call.
        WallpaperNetworkRepository networkRepository = (WallpaperNetworkRepository) feedConfigProvider.get();
        WallpaperLocalSource localSource = (WallpaperLocalSource) appConfigProvider.get();
        FileStorage fileStorage = (FileStorage) currentWallpaperManagerProvider.get();
        SettingsFlows appState = (SettingsFlows) stringRepositoryProvider.get();
        FileDownloader fileDownloader = (FileDownloader) resourceRepositoryProvider.get();
        ThumbnailProvider thumbnailProvider = (ThumbnailProvider) buildConfigProvider.get();
        GlideLruDiskCache diskCache = (GlideLruDiskCache) deviceModelProvider.get();
        EventLogger eventLogger = (EventLogger) solmeNixStateProvider.get();
        UserPreferences userPreferences = (UserPreferences) favoritesRepositoryProvider.get();
        SettingsStore appConfig = (SettingsStore) permissionsSourceProvider.get();
        WallpaperDownloader wallpaperDownloader = (WallpaperDownloader) sensorRepositorySourceProvider.get();
        WallpaperApiDefinitions apiDefinitions = (WallpaperApiDefinitions) featureGateSourceProvider.get();
        ConnectivityState connectivityState = (ConnectivityState) appStateSourceProvider.get();
        // The argument order of this constructor call is what gives each slot its meaning for id
        // 1.
        return new WallpaperRepositoryDefault(networkRepository, localSource, fileStorage, appState, fileDownloader, thumbnailProvider, diskCache, eventLogger, userPreferences, appConfig, wallpaperDownloader, apiDefinitions, connectivityState);
      }
      case 2: {
        // For id 2, slot four (stringRepositoryProvider) is assigned to StringSource without a
        // cast, while the other twelve slots are cast. Its value becomes WallpaperUseCase's fourth
        // argument.
        PlaylistManager playlistManager = (PlaylistManager) feedConfigProvider.get();
        WallpaperRepository currentWallpaperManager = (WallpaperRepository) appConfigProvider.get();
        ChangeScheduler changeScheduler = (ChangeScheduler) currentWallpaperManagerProvider.get();
        StringSource stringSource = stringRepositoryProvider.get();
        ProcessInfo processInfo = (ProcessInfo) resourceRepositoryProvider.get();
        WallpaperDataSource wallpaperDataSource = (WallpaperDataSource) buildConfigProvider.get();
        DarkModeRepository darkModeRepository = (DarkModeRepository) deviceModelProvider.get();
        TimestampSource timestampSource = (TimestampSource) solmeNixStateProvider.get();
        SettingsFlows appState = (SettingsFlows) favoritesRepositoryProvider.get();
        EventLogger eventLogger = (EventLogger) permissionsSourceProvider.get();
        DimmingState featureGate = (DimmingState) sensorRepositorySourceProvider.get();
        SolmeNixManager solmeNixManager = (SolmeNixManager) featureGateSourceProvider.get();
        WallpaperResolver wallpaperResolver = (WallpaperResolver) appStateSourceProvider.get();
        return new WallpaperUseCase(playlistManager, currentWallpaperManager, changeScheduler, stringSource, processInfo, wallpaperDataSource, darkModeRepository, timestampSource, appState, eventLogger, featureGate, solmeNixManager, wallpaperResolver);
      }
      default: {
        // Every id other than 0, 1 and 2 lands here, so an unexpected id builds a BucketManager
        // instead of failing.
        ChangeScheduler changeScheduler = (ChangeScheduler) feedConfigProvider.get();
        BucketPicker bucketPicker = (BucketPicker) appConfigProvider.get();
        WallpaperDataSource wallpaperDataSource = (WallpaperDataSource) currentWallpaperManagerProvider.get();
        WallpaperRepository currentWallpaperManager = (WallpaperRepository) stringRepositoryProvider.get();
        PlaylistManager playlistManager = (PlaylistManager) resourceRepositoryProvider.get();
        // Slots six and seven are both CoroutineScope, so swapping their providers silently swaps
        // BucketManager's two scopes with no type error.
        CoroutineScope firstScope = (CoroutineScope) buildConfigProvider.get();
        CoroutineScope secondScope = (CoroutineScope) deviceModelProvider.get();
        SolmeNixManager solmeNixManager = (SolmeNixManager) solmeNixStateProvider.get();
        DeviceLockState deviceLockState = (DeviceLockState) favoritesRepositoryProvider.get();
        VisibilityProvider visibilityProvider = (VisibilityProvider) permissionsSourceProvider.get();
        EventLogger eventLogger = (EventLogger) sensorRepositorySourceProvider.get();
        AppInfo buildConfig = (AppInfo) featureGateSourceProvider.get();
        SettingsStore appConfig = (SettingsStore) appStateSourceProvider.get();
        return new BucketManager(changeScheduler, bucketPicker, wallpaperDataSource, currentWallpaperManager, playlistManager, firstScope, secondScope, solmeNixManager, deviceLockState, visibilityProvider, eventLogger, buildConfig, appConfig);
      }
    }
  }
}
