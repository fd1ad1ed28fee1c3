/*
 * A single supplier that builds one of three objects on each get(), chosen by providerId: 0 gives
 * a DefaultRenderFactory, 1 a WallpaperApplier, and any other id a WallpaperPreviewViewModel. It
 * holds 22 slots named after the DefaultRenderFactory wiring. For id 1 and the other ids, the same
 * slots carry different dependencies, matched to constructor parameters only by position. Nothing
 * is cached: each get() reads all 22 slots and returns a new object. Whether the dependencies are
 * shared therefore depends on what each slot returns.
 */
package app.render;

import telmeto.wallpaperui.preview.WallpaperPreviewViewModel;

import android.content.Context;

import app.firebaseauth.AuthManager;
import connectivity.ConnectivityState;
import app.credits.CreditAmounts;
import app.credits.CreditsRepository;
import ub.CurrentWallpaperRepository;
import app.cutout.CutoutsProvider;
import darkmode.DarkModeRepository;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import telmeto.image.repository.BitmapLoader;
import app.install.InstallPrompter;
import loading.LoadingLayersProvider;
import app.lockscreen.DeviceLockState;
import app.notification.NotificationChannelManager;
import permissions.PermissionsProvider;
import app.preferences.UserPreferences;
import app.process.ProcessInfo;
import app.providers.FeatureFlags;
import display.DeviceRefreshRate;
import app.remix.RemixRenderConfigFactory;
import obnovel.WallpaperRemixRepository;
import resources.ResourceRepository;
import app.review.ReviewPrompter;
import app.scene.resources.LayerFactory;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import app.prefs4.SettingsFlows;
import app.strings.StringSource;
import app.time.TimestampSource;
import render.RenderTimeDelta;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperController;
import app.wallpapers.UpdateFavoriteUseCase;
import license.LicenseState;
import usecase.AssetsUnlockUseCase;
import wallpaper.remix.WallpaperRepository;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.WallpaperUseCase;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;
import download.cache.FileDownloader;
import ml.a_2;

// One provider class serves three ids; each id builds a different object from the same provider slots
public final class SwitchingProvider implements a_2 {
    /**
     * Fixed at construction and read only by get(), which switches on it; the constructor stores
     * the same fields whatever its value.
     */
    public final int providerId;
    /**
     * Slot names describe only their id 0 role; the comments in get() show what the same slot
     * carries for the other ids.
     */
    public final a_2 userPreferencesProvider;
    public final a_2 imageRepositoryProvider;
    public final a_2 sceneLayerFactoryProvider;
    public final a_2 smoothedSensorRepositoryProvider;
    public final a_2 darkModeRepositoryProvider;
    public final a_2 resourceRepositoryProvider;
    public final a_2 offsetProviderProvider;
    public final a_2 processProvider;
    public final a_2 timeRepositoryProvider;
    public final a_2 renderTimeDeltaProvider;
    public final a_2 deviceRefreshRateProvider;
    public final a_2 targetRefreshRateDescriptorProvider;
    public final a_2 appConfigProvider;
    public final a_2 appStateProvider;
    public final a_2 displayCutoutsRepositoryProvider;
    public final a_2 remixRenderConfigManagerProvider;
    public final a_2 loadingConfigProvider;
    public final a_2 featureGateProvider;
    public final a_2 appKillSwitchProvider;
    public final a_2 wallpaperRepositoryProvider;
    public final a_2 remoteAssetFetcherProvider;
    public final a_2 deviceStateProvider;

    /**
     * All 22 slots come first, in the order the slot fields are declared, and the id comes last.
     * Every branch below assigns the same 22 fields the same way, so the id changes only which
     * object get() builds.
     */
    public SwitchingProvider(a_2 userPreferencesProvider, a_2 imageRepositoryProvider, a_2 sceneLayerFactoryProvider, a_2 smoothedSensorRepositoryProvider, a_2 darkModeRepositoryProvider, a_2 resourceRepositoryProvider, a_2 offsetProviderProvider, a_2 processProvider, a_2 timeRepositoryProvider, a_2 renderTimeDeltaProvider, a_2 deviceRefreshRateProvider, a_2 targetRefreshRateDescriptorProvider, a_2 appConfigProvider, a_2 appStateProvider, a_2 displayCutoutsRepositoryProvider, a_2 remixRenderConfigManagerProvider, a_2 loadingConfigProvider, a_2 featureGateProvider, a_2 appKillSwitchProvider, a_2 wallpaperRepositoryProvider, a_2 remoteAssetFetcherProvider, a_2 deviceStateProvider, int providerId) {
        this.providerId = providerId;
        // Ids 1 and 2 each get their own branch and every other id falls to the innermost one, but
        // all three bodies are identical.
        if (providerId != 1) {
            if (providerId != 2) {
                this.userPreferencesProvider = userPreferencesProvider;
                this.imageRepositoryProvider = imageRepositoryProvider;
                this.sceneLayerFactoryProvider = sceneLayerFactoryProvider;
                this.smoothedSensorRepositoryProvider = smoothedSensorRepositoryProvider;
                this.darkModeRepositoryProvider = darkModeRepositoryProvider;
                this.resourceRepositoryProvider = resourceRepositoryProvider;
                this.offsetProviderProvider = offsetProviderProvider;
                this.processProvider = processProvider;
                this.timeRepositoryProvider = timeRepositoryProvider;
                this.renderTimeDeltaProvider = renderTimeDeltaProvider;
                this.deviceRefreshRateProvider = deviceRefreshRateProvider;
                this.targetRefreshRateDescriptorProvider = targetRefreshRateDescriptorProvider;
                this.appConfigProvider = appConfigProvider;
                this.appStateProvider = appStateProvider;
                this.displayCutoutsRepositoryProvider = displayCutoutsRepositoryProvider;
                this.remixRenderConfigManagerProvider = remixRenderConfigManagerProvider;
                this.loadingConfigProvider = loadingConfigProvider;
                this.featureGateProvider = featureGateProvider;
                this.appKillSwitchProvider = appKillSwitchProvider;
                this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
                this.remoteAssetFetcherProvider = remoteAssetFetcherProvider;
                this.deviceStateProvider = deviceStateProvider;
                // Each branch returns after its assignments, so every final field is set exactly
                // once on every path.
                return;
            }
            this.userPreferencesProvider = userPreferencesProvider;
            this.imageRepositoryProvider = imageRepositoryProvider;
            this.sceneLayerFactoryProvider = sceneLayerFactoryProvider;
            this.smoothedSensorRepositoryProvider = smoothedSensorRepositoryProvider;
            this.darkModeRepositoryProvider = darkModeRepositoryProvider;
            this.resourceRepositoryProvider = resourceRepositoryProvider;
            this.offsetProviderProvider = offsetProviderProvider;
            this.processProvider = processProvider;
            this.timeRepositoryProvider = timeRepositoryProvider;
            this.renderTimeDeltaProvider = renderTimeDeltaProvider;
            this.deviceRefreshRateProvider = deviceRefreshRateProvider;
            this.targetRefreshRateDescriptorProvider = targetRefreshRateDescriptorProvider;
            this.appConfigProvider = appConfigProvider;
            this.appStateProvider = appStateProvider;
            this.displayCutoutsRepositoryProvider = displayCutoutsRepositoryProvider;
            this.remixRenderConfigManagerProvider = remixRenderConfigManagerProvider;
            this.loadingConfigProvider = loadingConfigProvider;
            this.featureGateProvider = featureGateProvider;
            this.appKillSwitchProvider = appKillSwitchProvider;
            this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
            this.remoteAssetFetcherProvider = remoteAssetFetcherProvider;
            this.deviceStateProvider = deviceStateProvider;
            return;
        }
        this.userPreferencesProvider = userPreferencesProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
        this.sceneLayerFactoryProvider = sceneLayerFactoryProvider;
        this.smoothedSensorRepositoryProvider = smoothedSensorRepositoryProvider;
        this.darkModeRepositoryProvider = darkModeRepositoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.offsetProviderProvider = offsetProviderProvider;
        this.processProvider = processProvider;
        this.timeRepositoryProvider = timeRepositoryProvider;
        this.renderTimeDeltaProvider = renderTimeDeltaProvider;
        this.deviceRefreshRateProvider = deviceRefreshRateProvider;
        this.targetRefreshRateDescriptorProvider = targetRefreshRateDescriptorProvider;
        this.appConfigProvider = appConfigProvider;
        this.appStateProvider = appStateProvider;
        this.displayCutoutsRepositoryProvider = displayCutoutsRepositoryProvider;
        this.remixRenderConfigManagerProvider = remixRenderConfigManagerProvider;
        this.loadingConfigProvider = loadingConfigProvider;
        this.featureGateProvider = featureGateProvider;
        this.appKillSwitchProvider = appKillSwitchProvider;
        this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
        this.remoteAssetFetcherProvider = remoteAssetFetcherProvider;
        this.deviceStateProvider = deviceStateProvider;
    }

    @Override
    public Object get() {
        switch (providerId) {
            // Slots are passed to DefaultRenderFactory in the order of its constructor, which is
            // also the slot order, so here each slot's name matches the parameter it fills.
            case 0:
                {
                    UserPreferences userPreferences = (UserPreferences) userPreferencesProvider.get();
                    BitmapLoader imageRepository = (BitmapLoader) imageRepositoryProvider.get();
                    LayerFactory sceneLayerFactory = (LayerFactory) sceneLayerFactoryProvider.get();
                    FlickSource smoothedSensorRepository = (FlickSource) smoothedSensorRepositoryProvider.get();
                    DarkModeRepository darkModeRepository = (DarkModeRepository) darkModeRepositoryProvider.get();
                    ResourceRepository resourceRepository = (ResourceRepository) resourceRepositoryProvider.get();
                    // The ParallaxOffsetProvider also comes from a slot, so the factory uses
                    // whatever instance that slot returns.
                    ParallaxOffsetProvider offsetProvider = (ParallaxOffsetProvider) offsetProviderProvider.get();
                    ProcessInfo process = (ProcessInfo) processProvider.get();
                    TimestampSource timeRepository = (TimestampSource) timeRepositoryProvider.get();
                    RenderTimeDelta renderTimeDelta = (RenderTimeDelta) renderTimeDeltaProvider.get();
                    DeviceRefreshRate deviceRefreshRate = (DeviceRefreshRate) deviceRefreshRateProvider.get();
                    TargetRefreshRateDescriptor targetRefreshRateDescriptor = (TargetRefreshRateDescriptor) targetRefreshRateDescriptorProvider.get();
                    SettingsStore appConfig = (SettingsStore) appConfigProvider.get();
                    SettingsFlows appState = (SettingsFlows) appStateProvider.get();
                    CutoutsProvider displayCutoutsRepository = (CutoutsProvider) displayCutoutsRepositoryProvider.get();
                    RemixRenderConfigFactory remixRenderConfigManager = (RemixRenderConfigFactory) remixRenderConfigManagerProvider.get();
                    LoadingLayersProvider loadingConfig = (LoadingLayersProvider) loadingConfigProvider.get();
                    DimmingState featureGate = (DimmingState) featureGateProvider.get();
                    FeatureFlags appKillSwitch = (FeatureFlags) appKillSwitchProvider.get();
                    WallpaperViewModel wallpaperRepository = (WallpaperViewModel) wallpaperRepositoryProvider.get();
                    FileDownloader remoteAssetFetcher = (FileDownloader) remoteAssetFetcherProvider.get();
                    DeviceLockState deviceState = (DeviceLockState) deviceStateProvider.get();
                    // A new DefaultRenderFactory is built on every call.
                    return new DefaultRenderFactory(userPreferences, imageRepository, sceneLayerFactory, smoothedSensorRepository, darkModeRepository, resourceRepository, offsetProvider, process, timeRepository, renderTimeDelta, deviceRefreshRate, targetRefreshRateDescriptor, appConfig, appState, displayCutoutsRepository, remixRenderConfigManager, loadingConfig, featureGate, appKillSwitch, wallpaperRepository, remoteAssetFetcher, deviceState);
                }
            // For id 1 the slots are reused by position for WallpaperApplier, so their names no
            // longer describe their contents. For example, the userPreferences slot carries the
            // Context and the imageRepository slot carries the UserPreferences.
            case 1:
                {
                    Context context = (Context) userPreferencesProvider.get();
                    UserPreferences userPreferences = (UserPreferences) imageRepositoryProvider.get();
                    WallpaperViewModel wallpaperViewModel = (WallpaperViewModel) sceneLayerFactoryProvider.get();
                    AuthManager authManager = (AuthManager) smoothedSensorRepositoryProvider.get();
                    NotificationChannelManager notificationChannelSettings = (NotificationChannelManager) darkModeRepositoryProvider.get();
                    // DarkModeRepository comes from the resourceRepository slot here, while for id
                    // 0 it comes from the darkModeRepository slot.
                    DarkModeRepository darkModeRepository = (DarkModeRepository) resourceRepositoryProvider.get();
                    PermissionsProvider permissionsProvider = (PermissionsProvider) offsetProviderProvider.get();
                    // The process slot carries SettingsFlows for this id, and ProcessInfo moves to
                    // the remixRenderConfigManager slot below.
                    SettingsFlows settingsFlows = (SettingsFlows) processProvider.get();
                    ConnectivityState connectivityState = (ConnectivityState) timeRepositoryProvider.get();
                    InstallPrompter installPrompter = (InstallPrompter) renderTimeDeltaProvider.get();
                    WallpaperRemixRepository wallpaperRemixRepository = (WallpaperRemixRepository) deviceRefreshRateProvider.get();
                    CurrentWallpaperRepository currentWallpaperRepository = (CurrentWallpaperRepository) targetRefreshRateDescriptorProvider.get();
                    StringSource stringSource = (StringSource) appConfigProvider.get();
                    WallpaperUseCase wallpaperUseCase = (WallpaperUseCase) appStateProvider.get();
                    // The cutouts slot carries a FeatureTiers, held locally as themeSource.
                    FeatureTiers themeSource = (FeatureTiers) displayCutoutsRepositoryProvider.get();
                    ProcessInfo processInfo = (ProcessInfo) remixRenderConfigManagerProvider.get();
                    ReviewPrompter reviewPrompter = (ReviewPrompter) loadingConfigProvider.get();
                    UpgradeStrings upgradeStrings = (UpgradeStrings) featureGateProvider.get();
                    RemixStore remixStore = (RemixStore) appKillSwitchProvider.get();
                    // The wallpaperRepository slot carries a DimmingState both for id 1 and for
                    // the default id.
                    DimmingState dimmingState = (DimmingState) wallpaperRepositoryProvider.get();
                    SolmeNixManager solmeNixManager = (SolmeNixManager) remoteAssetFetcherProvider.get();
                    SolmeNixState solmeNixState = (SolmeNixState) deviceStateProvider.get();
                    // The 22 locals go to WallpaperApplier in the order they were read, so
                    // swapping two slots' wiring swaps these constructor arguments.
                    return new WallpaperApplier(context, userPreferences, wallpaperViewModel, authManager, notificationChannelSettings, darkModeRepository, permissionsProvider, settingsFlows, connectivityState, installPrompter, wallpaperRemixRepository, currentWallpaperRepository, stringSource, wallpaperUseCase, themeSource, processInfo, reviewPrompter, upgradeStrings, remixStore, dimmingState, solmeNixManager, solmeNixState);
                }
            // Covers id 2 and every other id besides 0 and 1, including negative ones.
            default:
                {
                    // The slots map one to one, in order, onto the WallpaperPreviewViewModel
                    // constructor parameters; the first is the current-wallpaper manager.
                    WallpaperRepository currentWallpaperManager = (WallpaperRepository) userPreferencesProvider.get();
                    // From here each slot's type differs from id 0: for example, imageRepository
                    // carries LoadDesignWithObnovel and sceneLayerFactory carries
                    // LoadRemotePreviewRemix.
                    LoadDesignWithObnovel loadDesignWithObnovel = (LoadDesignWithObnovel) imageRepositoryProvider.get();
                    LoadRemotePreviewRemix loadRemotePreviewRemix = (LoadRemotePreviewRemix) sceneLayerFactoryProvider.get();
                    UpdateFavoriteUseCase updateFavoriteUseCase = (UpdateFavoriteUseCase) smoothedSensorRepositoryProvider.get();
                    LoadFavoriteRemix loadFavoriteRemix = (LoadFavoriteRemix) darkModeRepositoryProvider.get();
                    LoadRemix loadRemix = (LoadRemix) resourceRepositoryProvider.get();
                    // This WallpaperController is the app.wallpaper type imported here, not the
                    // controller.WallpaperController that DefaultRenderFactory creates.
                    WallpaperController wallpaperController = (WallpaperController) offsetProviderProvider.get();
                    AssetsUnlockUseCase assetsUnlockUseCase = (AssetsUnlockUseCase) processProvider.get();
                    // SettingsStore comes from the timeRepository slot for this id but from the
                    // appConfig slot for id 0; here the appConfig slot carries ResourceRepository
                    // instead.
                    SettingsStore settingsStore = (SettingsStore) timeRepositoryProvider.get();
                    CreditAmounts creditAmounts = (CreditAmounts) renderTimeDeltaProvider.get();
                    CreditsRepository creditsRepository = (CreditsRepository) deviceRefreshRateProvider.get();
                    UpgradeStrings upgradeStrings = (UpgradeStrings) targetRefreshRateDescriptorProvider.get();
                    ResourceRepository resourceRepository = (ResourceRepository) appConfigProvider.get();
                    // AuthManager comes from the appState slot here, but from the
                    // smoothedSensorRepository slot for id 1.
                    AuthManager authManager = (AuthManager) appStateProvider.get();
                    RemixStore remixStore = (RemixStore) displayCutoutsRepositoryProvider.get();
                    // ConnectivityState comes from the remixRenderConfigManager slot here, but
                    // from the timeRepository slot for id 1.
                    ConnectivityState connectivityState = (ConnectivityState) remixRenderConfigManagerProvider.get();
                    // ReviewPrompter uses the loadingConfig slot both for id 1 and in this case.
                    ReviewPrompter reviewPrompter = (ReviewPrompter) loadingConfigProvider.get();
                    // Compared with id 1, SolmeNixState and SolmeNixManager sit in the featureGate
                    // and appKillSwitch slots instead of the deviceState and remoteAssetFetcher
                    // slots.
                    SolmeNixState solmeNixState = (SolmeNixState) featureGateProvider.get();
                    SolmeNixManager solmeNixManager = (SolmeNixManager) appKillSwitchProvider.get();
                    DimmingState dimmingState = (DimmingState) wallpaperRepositoryProvider.get();
                    // LicenseState appears only in this case, in the remoteAssetFetcher slot.
                    LicenseState licenseState = (LicenseState) remoteAssetFetcherProvider.get();
                    // InstallPrompter comes from the deviceState slot here, but from the
                    // renderTimeDelta slot for id 1.
                    InstallPrompter installPrompter = (InstallPrompter) deviceStateProvider.get();
                    // Arguments follow slot order, and a new view model is built on every call.
                    return new WallpaperPreviewViewModel(currentWallpaperManager, loadDesignWithObnovel, loadRemotePreviewRemix, updateFavoriteUseCase, loadFavoriteRemix, loadRemix, wallpaperController, assetsUnlockUseCase, settingsStore, creditAmounts, creditsRepository, upgradeStrings, resourceRepository, authManager, remixStore, connectivityState, reviewPrompter, solmeNixState, solmeNixManager, dimmingState, licenseState, installPrompter);
                }
        }
    }
}
