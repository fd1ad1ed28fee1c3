/*
 * Builds the rendering objects for a wallpaper view: a surface renderer, a scene renderer wired
 * with shared services, GL-thread tasks, a scheduler and an already started wallpaper controller.
 * The constructor only stores the 22 services. Each create method makes a new object per call.
 * createRenderView passes all 22 stored services on, together with the per-call image bucket,
 * callbacks, preview mode, render target, insets and blurer. The factory handed to
 * createRenderView and createWallpaperController is passed through unchanged, so the objects built
 * can call back into a factory.
 */
package app.render;

import android.content.Context;

import telmeto.render.ui.PreviewMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.cutout.CutoutsProvider;
import darkmode.DarkModeRepository;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.glview.RenderConfig;
import app.glview.RenderSurface;
import touch.RenderTarget;
import controller.WallpaperController;
import app.engine.WallpaperControllerImpl;
import app.solmenix.DimmingState;
import app.gesture.ScenePageRenderTarget;
import app.gl.render.GlThreadTask;
import app.geometry.CutoutBounds;
import app.image3.ImageBucket;
import telmeto.image.repository.BitmapLoader;
import loading.LoadingLayersProvider;
import app.lockscreen.DeviceLockState;
import app.preferences.UserPreferences;
import app.preview.controller.PreviewFactory;
import app.preview.controller.TaskProvider;
import app.process.ProcessInfo;
import app.providers.FeatureFlags;
import display.DeviceRefreshRate;
import app.remix.RemixRenderConfigFactory;
import app.render2.SceneInteractionListener;
import app.render2.SceneViewCallbacks;
import app.render2.SurfaceRenderer;
import app.render2.WallpaperSceneRenderer;
import resources.ResourceRepository;
import app.scene.resources.LayerFactory;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import app.prefs4.SettingsFlows;
import app.time.TimestampSource;
import render.RenderTimeDelta;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;
import download.cache.FileDownloader;
import eo.p_2;
import zoompan.ZoomPanManager;

public final class DefaultRenderFactory implements RenderFactory {
    /**
     * Field names and types do not always match. For example, appKillSwitch is a FeatureFlags,
     * featureGate a DimmingState and wallpaperRepository a WallpaperViewModel, so go by the type
     * when wiring.
     */
    public final SettingsStore appConfig;
    public final FeatureFlags appKillSwitch;
    public final SettingsFlows appState;
    public final BitmapLoader imageRepository;
    public final DeviceLockState deviceState;
    public final DeviceRefreshRate deviceRefreshRate;
    public final CutoutsProvider displayCutoutsRepository;
    public final DarkModeRepository darkModeRepository;
    public final DimmingState featureGate;
    public final LoadingLayersProvider loadingConfig;
    public final ParallaxOffsetProvider offsetProvider;
    public final ProcessInfo process;
    public final TimestampSource timeRepository;
    public final RemixRenderConfigFactory remixRenderConfigManager;
    public final FileDownloader remoteAssetFetcher;
    public final RenderTimeDelta renderTimeDelta;
    public final ResourceRepository resourceRepository;
    public final LayerFactory sceneLayerFactory;
    public final FlickSource smoothedSensorRepository;
    public final TargetRefreshRateDescriptor targetRefreshRateDescriptor;
    public final WallpaperViewModel wallpaperRepository;
    public final UserPreferences userPreferences;

    /**
     * Parameter order here is the slot order SwitchingProvider uses for id 0, which differs from
     * the field order above. Every argument goes through p_2.g with its own name before any field
     * is assigned.
     */
    public DefaultRenderFactory(UserPreferences userPreferences, BitmapLoader imageRepository, LayerFactory sceneLayerFactory, FlickSource smoothedSensorRepository, DarkModeRepository darkModeRepository, ResourceRepository resourceRepository, ParallaxOffsetProvider offsetProvider, ProcessInfo process, TimestampSource timeRepository, RenderTimeDelta renderTimeDelta, DeviceRefreshRate deviceRefreshRate, TargetRefreshRateDescriptor targetRefreshRateDescriptor, SettingsStore appConfig, SettingsFlows appState, CutoutsProvider displayCutoutsRepository, RemixRenderConfigFactory remixRenderConfigManager, LoadingLayersProvider loadingConfig, DimmingState featureGate, FeatureFlags appKillSwitch, WallpaperViewModel wallpaperRepository, FileDownloader remoteAssetFetcher, DeviceLockState deviceState) {
        p_2.g(userPreferences, "userPreferences");
        p_2.g(imageRepository, "imageRepository");
        p_2.g(sceneLayerFactory, "sceneLayerFactory");
        p_2.g(smoothedSensorRepository, "smoothedSensorRepository");
        p_2.g(darkModeRepository, "darkModeRepository");
        p_2.g(resourceRepository, "resourceRepository");
        p_2.g(offsetProvider, "offsetProvider");
        p_2.g(process, "process");
        p_2.g(timeRepository, "timeRepository");
        p_2.g(renderTimeDelta, "renderTimeDelta");
        p_2.g(deviceRefreshRate, "deviceRefreshRate");
        p_2.g(targetRefreshRateDescriptor, "targetRefreshRateDescriptor");
        p_2.g(appConfig, "appConfig");
        p_2.g(appState, "appState");
        p_2.g(displayCutoutsRepository, "displayCutoutsRepository");
        p_2.g(remixRenderConfigManager, "remixRenderConfigManager");
        p_2.g(loadingConfig, "loadingConfig");
        p_2.g(featureGate, "featureGate");
        p_2.g(appKillSwitch, "appKillSwitch");
        p_2.g(wallpaperRepository, "wallpaperRepository");
        p_2.g(remoteAssetFetcher, "remoteAssetFetcher");
        p_2.g(deviceState, "deviceState");
        this.userPreferences = userPreferences;
        this.imageRepository = imageRepository;
        this.sceneLayerFactory = sceneLayerFactory;
        this.smoothedSensorRepository = smoothedSensorRepository;
        this.darkModeRepository = darkModeRepository;
        this.resourceRepository = resourceRepository;
        this.offsetProvider = offsetProvider;
        this.process = process;
        this.timeRepository = timeRepository;
        this.renderTimeDelta = renderTimeDelta;
        this.deviceRefreshRate = deviceRefreshRate;
        this.targetRefreshRateDescriptor = targetRefreshRateDescriptor;
        this.appConfig = appConfig;
        this.appState = appState;
        this.displayCutoutsRepository = displayCutoutsRepository;
        this.remixRenderConfigManager = remixRenderConfigManager;
        this.loadingConfig = loadingConfig;
        this.featureGate = featureGate;
        this.appKillSwitch = appKillSwitch;
        this.wallpaperRepository = wallpaperRepository;
        this.remoteAssetFetcher = remoteAssetFetcher;
        this.deviceState = deviceState;
    }

    /**
     * None of the stored services are used; the surface depends only on the context and the
     * config.
     */
    @Override
    public RenderSurface createSurface(Context context, RenderConfig renderConfig) {
        return new SurfaceRenderer(context, renderConfig);
    }

    /**
     * Builds a WallpaperSceneRenderer for one view and decides whether it receives the caller's
     * render target. Only renderTarget and bitmapBlurer are not passed to p_2.g. bitmapBlurer is
     * null when the default helper in RenderFactory fills it in.
     */
    @Override
    public SceneInteractionListener createRenderView(RenderFactory renderFactory, ImageBucket imageBucket, SceneViewCallbacks sceneViewCallbacks, PreviewMode previewMode, RenderTarget renderTarget, LiveData<CutoutBounds> liveData, BitmapBlurer bitmapBlurer) {
        p_2.g(renderFactory, "renderFactory");
        p_2.g(imageBucket, "imageBucket");
        // The names passed differ from the parameter names: sceneViewCallbacks is checked as
        // renderView, previewMode as wallpaperDestination and liveData as insets.
        p_2.g(sceneViewCallbacks, "renderView");
        p_2.g(previewMode, "wallpaperDestination");
        p_2.g(liveData, "insets");
        // z stays true only if all three hold: the target is a ZoomPanManager, this is the default
        // process, and user setting K is on. A null target fails instanceof, so z becomes false.
        boolean z = true;
        if (!(renderTarget instanceof ZoomPanManager) || !this.process.isDefaultProcess() || !((Boolean) this.userPreferences.getUserSettingK().value()).booleanValue()) {
            z = false;
        }
        // Plain local copies of the fields, used only for the constructor call below.
        UserPreferences userPreferences2 = this.userPreferences;
        SettingsStore settingsStore = this.appConfig;
        FlickSource flickSource = this.smoothedSensorRepository;
        BitmapLoader bitmapLoader = this.imageRepository;
        LayerFactory layerFactory = this.sceneLayerFactory;
        DarkModeRepository darkModeRepository2 = this.darkModeRepository;
        ResourceRepository resourceRepository2 = this.resourceRepository;
        ParallaxOffsetProvider parallaxOffsetProvider = this.offsetProvider;
        ProcessInfo processInfo = this.process;
        SettingsFlows settingsFlows = this.appState;
        RenderTimeDelta renderTimeDelta2 = this.renderTimeDelta;
        TimestampSource timestampSource = this.timeRepository;
        DeviceRefreshRate deviceRefreshRate2 = this.deviceRefreshRate;
        TargetRefreshRateDescriptor targetRefreshRateDescriptor2 = this.targetRefreshRateDescriptor;
        CutoutsProvider cutoutsProvider = this.displayCutoutsRepository;
        RemixRenderConfigFactory remixRenderConfigFactory = this.remixRenderConfigManager;
        DimmingState dimmingState = this.featureGate;
        FeatureFlags featureFlags = this.appKillSwitch;
        LoadingLayersProvider loadingLayersProvider = this.loadingConfig;
        WallpaperViewModel wallpaperViewModel = this.wallpaperRepository;
        FileDownloader fileDownloader = this.remoteAssetFetcher;
        DeviceLockState deviceLockState = this.deviceState;
        // The target is kept when z is true, or when it is a ScenePageRenderTarget whatever the
        // process or setting; otherwise it becomes null. Example: a ZoomPanManager is dropped in a
        // non-default process, or when setting K is off.
        if (!z && !(renderTarget instanceof ScenePageRenderTarget)) {
            renderTarget = null;
        }
        // Per-call arguments are interleaved with stored services in the exact order of the
        // WallpaperSceneRenderer constructor, so any reordering must follow that constructor.
        WallpaperSceneRenderer wallpaperSceneRenderer = new WallpaperSceneRenderer(renderFactory, userPreferences2, settingsStore, flickSource, bitmapLoader, imageBucket, sceneViewCallbacks, layerFactory, previewMode, renderTarget, darkModeRepository2, resourceRepository2, liveData, parallaxOffsetProvider, processInfo, settingsFlows, renderTimeDelta2, timestampSource, deviceRefreshRate2, targetRefreshRateDescriptor2, cutoutsProvider, remixRenderConfigFactory, dimmingState, featureFlags, loadingLayersProvider, wallpaperViewModel, bitmapBlurer, fileDownloader, deviceLockState);
        return wallpaperSceneRenderer;
    }

    /**
     * Wraps the runnable and the flag in a new GlThreadTask. Callers that go through
     * RenderFactory.DefaultImpls.createTask$default without the flag get false.
     */
    @Override
    public TaskProvider createTask(Runnable runnable, boolean z) {
        p_2.g(runnable, "runnable");
        return new GlThreadTask(runnable, z);
    }

    /**
     * Returns a new GlRenderItemFactory on each call, given only the process information.
     */
    @Override
    public PreviewFactory createScheduler() {
        return new GlRenderItemFactory(this.process);
    }

    /**
     * Unlike the other arguments, context and previewMode are not passed to p_2.g. start() runs
     * before the controller is returned, so callers receive it already started.
     */
    @Override
    public WallpaperController createWallpaperController(Context context, LiveData<WallpaperRemix> liveData, ImageBucket imageBucket, RenderFactory renderFactory, LifecycleOwner lifecycleOwner, PreviewMode previewMode) {
        p_2.g(liveData, "wallpaper");
        p_2.g(imageBucket, "imageBucket");
        p_2.g(renderFactory, "renderFactory");
        p_2.g(lifecycleOwner, "lifecycleOwner");
        WallpaperControllerImpl wallpaperControllerImpl = new WallpaperControllerImpl(context, liveData, imageBucket, renderFactory, lifecycleOwner, previewMode);
        wallpaperControllerImpl.start();
        return wallpaperControllerImpl;
    }
}
