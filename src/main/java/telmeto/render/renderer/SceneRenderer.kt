/*
 * Holds the scene being drawn and, while a switch is under way, the scene replacing it, and moves
 * each new wallpaper remix into place. bindLayer queues a task through renderView.applyRenderItem
 * that builds layer controllers and a scene through the subclass's createSceneLayers and
 * createScene, then hands the remix to the transition controller. initialize and destroy attach
 * and detach a set of LiveData observers on the main thread. Those observers forward launcher
 * offsets, flings, drags, flicks, rotation and settings changes to the current scene, or call
 * renderView.release(), which is also what requestRender does. Each scene's load state feeds
 * wallpaperLoadingState, and that state's own observer applies any remix that was queued while an
 * update was running.
 */
package telmeto.render.renderer

import action.types.Direction
import telmeto.render.ui.PreviewMode
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.animation.LayerAnimationController
import app.prefs4.SettingsFlows
import art.cryptowalls.playstore.R
import app.settings3.SettingsStore
import app.cutout.CutoutsProvider
import darkmode.DarkModeRepository
import display.DeviceRefreshRate
import app.solmenix.DimmingState
import app.geometry.CutoutBounds
import app.graphics.ColorMath.clamp
import app.gesture.DragEvent
import app.gesture.ScenePageRenderTarget as DragTouchEventsManager
import app.gesture.FlingEvent
import app.preview.controller.SeekablePlaybackControl as FrameBuffer
import app.preview.controller.TaskProvider as GlTask
import app.preview.controller.PreviewFactory
import app.preview.controller.SizedPlaybackControl as Texture
import glrender.FrameCallback
import app.render.ParallaxOffsetProvider
import app.render.RenderFactory
import app.render.WallpaperPalette
import app.image2.BitmapImage
import app.image2.ColorImage
import app.image3.ImageBucket
import telmeto.image.repository.BitmapLoader
import app.providers.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.gesture.ScenePageRenderTarget
import app.update2.requireValue
import app.prefs.live.updateValueIfNew
import loading.LoadingLayersProvider
import app.logging.Logger2
import app.preferences.UserPreferences
import app.process.ProcessInfo
import app.text2.SolmeNixLabels.isLiveWallpaperProcess
import app.display.refresh.RefreshRateController
import app.display.refresh.RefreshRateManager
import app.display.refresh.TargetRefreshRateDescriptor
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixParallax
import app.remix.RemixRenderConfigFactory
import app.render2.WallpaperSceneRenderer as GlSceneRenderer
import app.render2.ImmediateRenderPolicy
import app.render2.RenderDim
import app.render2.RenderDimensionController
import app.render2.SceneInteractionListener
import scene.SceneRenderer as EngineRenderer
import app.render2.SceneLayerListener
import app.render2.SceneTransitionController
import app.render2.SceneViewCallbacks
import app.render2.ThrottledRenderPolicy
import app.render2.VideoRefreshJob
import app.render2.SceneUpdateAction
import resources.ResourceRepository
import app.scene.resources.LayerFactory
import app.scene.resources.Scene
import app.scene.resources.LoadState as SceneLoadState
import app.sensor.FlickInfo
import app.sensor.FlickSource
import app.sensor.FlickType
import app.sensor.RotationScaleInfo
import app.prefs2.SubscriptionGroup
import app.time.TimestampSource
import render.RenderTimeDelta
import touch.RenderTarget as AppEnvironment
import remix.wallpaper.mapper.RemixMappersKt.isVideoRemix as isVideo
import app.wallpapers.repository.WallpaperViewModel as WallpaperRepository
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min

/**
 * Renders a wallpaper scene and switches between scenes when the wallpaper remix changes.
 */
public abstract class SceneRenderer(
    @JvmField val renderFactory: RenderFactory,
    @JvmField val userPreferences: UserPreferences,
    @JvmField val appConfig: SettingsStore,
    @JvmField val smoothedSensorRepository: FlickSource,
    @JvmField val imageRepository: BitmapLoader,
    @JvmField val imageBucket: ImageBucket,
    @JvmField val renderView: SceneViewCallbacks,
    @JvmField val sceneLayerFactory: LayerFactory,
    @JvmField val wallpaperDestination: PreviewMode,
    var rendererTouchEventsManager: AppEnvironment?,
    val darkModeRepository: DarkModeRepository,
    @JvmField val resourceRepository: ResourceRepository,
    val insets: LiveData<CutoutBounds>,
    val offsetProvider: ParallaxOffsetProvider,
    val process: ProcessInfo,
    val appState: SettingsFlows,
    @JvmField val renderTimeDelta: RenderTimeDelta,
    @JvmField val timeRepository: TimestampSource,
    @JvmField val deviceRefreshRate: DeviceRefreshRate,
    @JvmField val targetRefreshRateDescriptor: TargetRefreshRateDescriptor,
    @JvmField val displayCutoutsRepository: CutoutsProvider,
    @JvmField val remixRenderConfigManager: RemixRenderConfigFactory,
    val featureGate: DimmingState,
    @JvmField val appKillSwitch: FeatureFlags,
    @JvmField val loadingConfig: LoadingLayersProvider,
    val wallpaperRepository: WallpaperRepository
) : EngineRenderer, SceneLayerListener {

    /**
     * Set by onSizeChanged and read by bindLayer, which sizes a new scene as width (aspectRatio *
     * screenHeight).toInt() by height. For example, 1080 x 2400 gives 0.45 and 2400, so the width
     * comes back as about 1080, since toInt truncates. Before the first onSizeChanged both values
     * are 0, so a scene gets 0 x 0.
     */
    var aspectRatio: Float = 0f
    var screenHeight: Float = 0f
    // The colour overlay quad WallpaperSceneRenderer builds with createPlayback on surface creation.
    var frameBuffer: FrameBuffer? = null
    /**
     * Coroutine that decodes the shadow bitmaps. While it is active,
     * loadSystemBarResourcesIfRequired starts no second load. releaseSystemBarResources cancels
     * it.
     */
    var systemBarJob: Job? = null
    /**
     * Shadow textures created on the GL thread from the decoded bitmaps. When both are non-null,
     * loadSystemBarResourcesIfRequired returns early.
     */
    var navBarShadow: Texture? = null
    var statusBarShadow: Texture? = null
    /**
     * Written by setVisible. It gates flick forwarding and rotation-driven renders. While it is
     * false, a scene that reports Loaded has the next scene hidden.
     */
    @JvmField var visible: Boolean = false
    /**
     * Gate for frame requests. requestRenderIfAttached does nothing while it is false,
     * requestRender throws, and bindLayer queues the remix instead of applying it.
     */
    @JvmField var attached: Boolean = false
    /**
     * setWallpaperLoaded publishes to wallpaperLoadingState only while this is above zero.
     * Otherwise it keeps the state in pendingLoadState.
     */
    var loadCounter: Long = 0L
    /**
     * Last load state that setWallpaperLoaded received while loadCounter was not above zero.
     */
    var pendingLoadState: LoadState? = null

    /**
     * Loading state that arrived while a scene transition was in progress.
     */
    @JvmField var pendingLoadingState: LoadState? = null
    /**
     * Coroutine on the IO scope that setCurrentScene starts for a video remix on the home screen.
     * cancelVideoRefreshJob2 cancels it and clears the field.
     */
    var videoRefreshJob: Job? = null
    /**
     * When setVisible(false) finds this true, it clears the flag under lock and queues resetZoom
     * on the GL thread.
     */
    var videoRefreshPending: Boolean = false

    /**
     * Assigned through setCurrentScene, which also cancels the video refresh job and may start a
     * new one.
     */
    @JvmField
    var currentScene: Scene? = null

    /**
     * bindLayer sets this when a current scene already exists. Clearing it through
     * setNextScene(null) publishes any load state held in pendingLoadingState.
     */
    @JvmField
    var nextScene: Scene? = null

    /**
     * Null until the first offset arrives, so the first call to setNormalOffsetX skips flick
     * detection. Observers write it on the main thread, and the volatile makes each write visible
     * to other threads that read it.
     */
    @JvmField
    @Volatile
    var normalOffsetX: Double? = null
    /**
     * Set by setScrolling. While it is true, rotation changes reach the scene but request no
     * frame.
     */
    var isTouchActive: Boolean = false
    /**
     * A remix bindLayer could not apply, either because the renderer was detached or because an
     * unforced switch arrived during an update with uncached images. loadingStateObserver applies
     * it on LOADED and drops it on ERROR.
     */
    @JvmField var pendingRemix: WallpaperRemix? = null
    /**
     * bindLayer sets this when it creates the first scene. A later remix is compared with it by
     * designId to choose the transition.
     */
    @JvmField var currentRemix: WallpaperRemix? = null
    /**
     * Set by onPause. flickObserver then drops the next flick and clears the flag, so exactly one
     * emission is skipped.
     */
    var flickSuppressed: Boolean = false
    /**
     * Recomputed by each attached bindLayer. It is true unless some parallax image layer holds an
     * image that is neither a ColorImage nor a BitmapImage and that imageRepository cannot handle
     * for imageBucket.
     */
    var allImagesCached: Boolean = false
    /**
     * Set by setLoading, which also calls renderView.release().
     */
    var showingLoading: Boolean = false
    var pendingVisibility: Boolean? = null
    /**
     * Receives the locked flag passed to setLocked.
     */
    var inputEnabled: Boolean = false
    /**
     * Layer controllers from createSceneLayers, or null for a remix that is not parallax. They are
     * left as they are when bindLayer finds the same design.
     */
    @JvmField var sceneLayers: List<LayerAnimationController>? = null
    /**
     * Set at once by destroy and cleared by initialize. Once it is set, setTouchEventsManager does
     * not re-attach the touch observers.
     */
    var destroyed: Boolean = false
    /**
     * Set by a data refresh event from the database or the network. It makes bindLayer rebuild the
     * layers even for the same design, and is cleared once a parallax remix has been rebuilt.
     */
    var dataRefreshed: Boolean = false
    /**
     * flicking, flickStartOffset and flickStartTime hold the swipe-flick detection that
     * setNormalOffsetX runs across successive offsets.
     */
    var flicking: Boolean = false
    var flickStartOffset: Double = 0.0
    var flickStartTime: Long = 0L

    /**
     * IO scope on which the video refresh job runs.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Starts at NOT_LOADED. bindLayer moves it to UPDATING, and setWallpaperLoaded sets LOADED or
     * ERROR.
     */
    @JvmField val wallpaperLoadingState: MutableLiveData<LoadState> = MutableLiveData<LoadState>().apply {
        value = LoadState.NOT_LOADED
    }

    val sceneBounds: CutoutBounds = CutoutBounds(0.01f, 0.01f, 0.99f, 0.95f)
    /**
     * Both rects are mutated in place by insetsObserver, so holders of these objects see the new
     * values.
     */
    val topClipRect: CutoutBounds = CutoutBounds()
    val bottomClipRect: CutoutBounds = CutoutBounds()

    // Recomputes the system bar shadow clip rects in GL coordinates when the insets change.
    val insetsObserver: Observer<CutoutBounds> = Observer { insetBounds ->
        val overflow = resourceRepository.dimensionPixelSize(R.dimen.system_bar_shadow_overflow).toFloat()
        // GL y runs from +1 at the top to -1 at the bottom, so a pixel distance d maps to d /
        // (height / 2). For example, with height 2400, a top inset of 80 and an overflow of 20:
        // 100 / 1200 = 0.0833, and the top rect's last value is 0.9167. A bottom inset of 120
        // gives 140 / 1200 = 0.1167, so its second value is -0.8833.
        val top = CutoutBounds(-1.0f, 1.0f, 1.0f, 1.0f - (insetBounds.top + overflow) / (resourceRepository.screenHeight() * 0.5f))
        val bottom = CutoutBounds(-1.0f, (insetBounds.bottom + overflow) / (resourceRepository.screenHeight() * 0.5f) + -1.0f, 1.0f, -1.0f)
        // The rects change and a frame is requested only when the bounds actually differ.
        if (topClipRect != top || bottomClipRect != bottom) {
            topClipRect.set(top)
            bottomClipRect.set(bottom)
            requestRenderIfAttached()
        }
    }

    /**
     * Created once from renderFactory. loadSystemBarResourcesIfRequired uses it on the GL thread
     * to turn the shadow bitmaps into textures.
     */
    @JvmField val textureFactory: PreviewFactory = renderFactory.createScheduler()

    /**
     * Last rotation info accepted while the home screen was visible.
     */
    @JvmField var currentSettings: RotationScaleInfo = RotationScaleInfo.ZERO

    /**
     * Evaluated on each call, so it reads appState.isEnabledLowerD() fresh every time.
     */
    @JvmField val isHomeScreenVisible: () -> Boolean = {
        appState.isEnabledLowerD()
    }

    /**
     * Ignored unless isHomeScreenVisible. Each accepted value goes to the scene. A frame is
     * requested only when userSettingD is non-zero, scrolling is not active, the info is not ZERO
     * and the renderer is visible.
     */
    val rotationObserver: Observer<RotationScaleInfo> = Observer { info ->
        if (isHomeScreenVisible()) {
            currentSettings = info
            currentScene?.onAction(info)
            if (userPreferences.userSettingD.value() != 0.0 && !isTouchActive && info != RotationScaleInfo.ZERO) {
                if (visible) {
                    requestRenderIfAttached()
                }
            }
        }
    }

    /**
     * The cast means every concrete subclass must be a WallpaperSceneRenderer. Otherwise
     * construction fails with a ClassCastException.
     */
    @JvmField val sceneTransitionController: SceneTransitionController = (this as GlSceneRenderer).TransitionController()

    /**
     * Holds the userSettingC and userSettingD subscriptions. initialize cancels it before adding
     * new ones, so a repeated initialize does not stack them.
     */
    var subscriptions: SubscriptionGroup = SubscriptionGroup()

    /**
     * A single tap from the launcher's touch manager requests a frame.
     */
    val launcherObserver: Observer<Unit> = Observer {
        renderView.release()
    }

    /**
     * How the next scene replaces the current one. bindLayer picks BLUR_FADE or NONE, and
     * setRenderMode can override the choice.
     */
    @JvmField var sceneTransition: RenderMode = RenderMode.BLUR_FADE

    /**
     * Subscriptions made in initialize that destroy cancels together.
     */
    val lifecycleSubscriptions: SubscriptionGroup = SubscriptionGroup()

    /**
     * Computes the RenderDim from the destination and the settings. initialize connects the dim
     * inputs to refreshDimensions, and destroy cancels frameLimiter.
     */
    val sceneCoordinator: RenderDimensionController = RenderDimensionController(
        wallpaperDestination,
        featureGate,
        userPreferences,
        appConfig,
        darkModeRepository,
        appState
    )

    /**
     * EMPTY flicks are ignored. Any emission, EMPTY included, clears flickSuppressed afterwards.
     */
    val flickObserver: Observer<FlickInfo> = Observer { flick ->
        if (flick != FlickInfo.EMPTY) {
            if (visible && !flickSuppressed) {
                currentScene?.onSwipe(flick)
            }
        }
        flickSuppressed = false
    }

    /**
     * Only logged and rendered while attached, since requestRender throws otherwise.
     */
    val refreshRateObserver: Observer<Double> = Observer { rate ->
        if (attached) {
            Logger2.debug("Device refresh rate change: %.1f, requesting render...", rate.toFloat())
            requestRender()
        }
    }

    /**
     * Picks the refresh rate from the target descriptor and the device's rates. The throttled
     * policy below uses it.
     */
    @JvmField val refreshRateSelector: RefreshRateController = RefreshRateManager(targetRefreshRateDescriptor, deviceRefreshRate)

    /**
     * Shared by every scene. The first part runs on the main thread: outside previews, a Loaded
     * report while the renderer is not visible tells the next scene to hide without animation and
     * requests a frame.
     */
    var sceneStateObserver: Observer<SceneLoadState> = Observer { state ->
        if (!isPreviewMode() && state == SceneLoadState.Loaded) {
            if (!visible) {
                nextScene?.onVisibilityChanged(false, false)
                renderView.release()
            }
        }
        // The load result is handled on the GL thread. It counts only while the scene it belongs
        // to (the next scene, else the current one) is in that state: the observer is shared by
        // every scene, and a replaced scene may still report. While a next scene is still
        // transitioning, LOADED is held in pendingLoadingState and published by
        // setNextScene(null); ERROR is published at once, so a later choice is not dropped by it.
        renderView.applyRenderItem(renderFactory.createTask(Runnable {
            // For example, scene A is being replaced by B. A later reports Loaded, but B is still
            // loading, so B's state differs and the report is ignored.
            if ((state == SceneLoadState.Loaded || state == SceneLoadState.Error) && (nextScene ?: currentScene)?.state?.value == state) {
                if (state == SceneLoadState.Error) {
                    setWallpaperLoaded(LoadState.ERROR)
                } else if (nextScene != null) {
                    pendingLoadingState = LoadState.LOADED
                } else {
                    setWallpaperLoaded(LoadState.LOADED)
                }
            }
        }, false))
    }

    /**
     * In the default process this also observes scaleLiveData, so scale values pass through
     * setNormalOffsetX too.
     */
    val offsetObserver: Observer<Double> = Observer { offset ->
        setNormalOffsetX(offset)
    }

    val dragObserver: Observer<DragEvent> = Observer { dragEvent ->
        onDrag(dragEvent)
    }

    /**
     * When a zoom settles, the current scene's onResume is called.
     */
    val dragEndObserver: Observer<Unit> = Observer {
        currentScene?.onResume()
    }

    val flingObserver: Observer<FlingEvent> = Observer { flingEvent ->
        onFling(flingEvent)
    }

    /**
     * Zoom values reach the current scene as onScroll.
     */
    val zoomObserver: Observer<Float> = Observer { zoom ->
        currentScene?.onScroll(zoom)
    }

    // Applies a remix that was queued while the previous one was still updating.
    val loadingStateObserver: Observer<LoadState> = Observer { state ->
        val remix = pendingRemix
        // For example, remix R is queued while another remix updates. When the state becomes
        // LOADED, bindLayer(R, false) runs and applies it, because the state is no longer
        // UPDATING. ERROR discards R. Other states keep it queued.
        if (remix != null) {
            if (state == LoadState.LOADED) {
                pendingRemix = null
                bindLayer(remix, false)
            } else if (state == LoadState.ERROR) {
                pendingRemix = null
            }
        }
    }

    /**
     * Bound to the looper of the constructing thread. Constructing on a thread without a Looper
     * throws.
     */
    val handler: Handler = Handler(requireNotNull(Looper.myLooper()))

    /**
     * Chosen on first access: ImmediateRenderPolicy in the live wallpaper process, otherwise a
     * ThrottledRenderPolicy fed the refresh rate selector and handler.
     */
    val lazyStrategy = lazy {
        if (isLiveWallpaperProcess(process)) {
            ImmediateRenderPolicy()
        } else {
            ThrottledRenderPolicy(refreshRateSelector, handler)
        }
    }

    /**
     * Any change in dimensions resets the transition controller and requests a frame.
     */
    val dimObserver: Observer<RenderDim> = Observer {
        sceneTransitionController.reset()
        renderView.release()
    }

    val dbRefreshObserver: Observer<Unit> = Observer {
        Logger2.verbose("[datarefresh] received dataRefreshedFromDb event, process=%s", process.processName)
        dataRefreshed = true
    }

    val lock: Any = Any()

    companion object {
        const val NO_VALUE = 0

        // 30 minutes, which is 1,800,000 ms.
        @JvmField
        val REFRESH_INTERVAL_MS: Long = TimeUnit.MINUTES.toMillis(30L)
    }

    /**
     * All five observers are removed first. A second call with true therefore does not register
     * them twice, and false detaches them from whichever manager is current. Both getters cast to
     * the same type, so either all five attach or none.
     */
    private fun setTouchObserversActive(active: Boolean) {
        getLauncherTouchEvents()?.singleTapEvents?.removeObserver(launcherObserver)
        getRemixTouchEvents()?.scrollEvents?.removeObserver(dragObserver)
        getRemixTouchEvents()?.zoomSettledEvents?.removeObserver(dragEndObserver)
        getRemixTouchEvents()?.flingEvents?.removeObserver(flingObserver)
        getRemixTouchEvents()?.zoomValues?.removeObserver(zoomObserver)
        if (active) {
            getLauncherTouchEvents()?.singleTapEvents?.observeForever(launcherObserver)
            getRemixTouchEvents()?.scrollEvents?.observeForever(dragObserver)
            getRemixTouchEvents()?.zoomSettledEvents?.observeForever(dragEndObserver)
            getRemixTouchEvents()?.flingEvents?.observeForever(flingObserver)
            getRemixTouchEvents()?.zoomValues?.observeForever(zoomObserver)
        }
    }

    /**
     * Forwards the drag to the current scene, then requests a frame.
     */
    private fun onDrag(dragEvent: DragEvent) {
        currentScene?.onDrag(dragEvent)
        renderView.release()
    }

    /**
     * A horizontal fling takes precedence. Vertical velocity is used only when horizontal velocity
     * is zero, and home zoom velocity only when both are zero. Strength is min(20, |v| / 800)
     * times userPrefT. For example, 4000 px/s with a factor of 1.5 gives min(20, 5) * 1.5 = 7.5,
     * and 20000 px/s is capped at 20 before the factor.
     */
    private fun onFling(flingEvent: FlingEvent) {
        val type = FlickType.HOME_FLING_GESTURE
        val intensity = userPreferences.userPrefT.value().toFloat()
        val velocityX = flingEvent.flingVelocityX
        val scene: Scene
        val flick: FlickInfo
        if (velocityX != 0.0f) {
            val strength = min(20.0, abs(velocityX).toDouble() / 800) * intensity
            scene = currentScene ?: return
            flick = FlickInfo(strength.toFloat(), Direction.NONE, type, flingEvent.startTouchPoint?.copy(x = -1.0f), null, false)
        } else {
            val velocityY = flingEvent.flingVelocityY
            if (velocityY == 0.0f) {
                val zoomVelocity = flingEvent.homeZoomVelocity
                if (zoomVelocity != 0.0f) {
                    // Zoom velocity is divided by 1, so a velocity of 3 with a factor of 1.5 gives
                    // 4.5. All three velocities at zero send nothing.
                    val strength = min(20.0, abs(zoomVelocity).toDouble() / 1) * intensity
                    currentScene?.onSwipe(FlickInfo(strength.toFloat(), Direction.NONE, FlickType.SYSTEM_ZOOM, null, null, true))
                }
                return
            }
            val strength = min(20.0, abs(velocityY).toDouble() / 800) * intensity
            scene = currentScene ?: return
            flick = FlickInfo(strength.toFloat(), Direction.NONE, type, flingEvent.startTouchPoint?.copy(y = -1.0f), null, false)
        }
        scene.onSwipe(flick)
    }

    fun getSceneState(): RenderDim {
        return sceneCoordinator.dimensions.requireValue()
    }

    /**
     * LiveData observers must be added and removed on the main thread. Main.immediate runs the
     * block inline when the caller is already on it. A null scene does nothing.
     */
    fun observeSceneLoadingState(scene: Scene?, observe: Boolean) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            if (observe) {
                scene?.state?.observeForever(sceneStateObserver)
            } else {
                scene?.state?.removeObserver(sceneStateObserver)
            }
        }
    }

    /**
     * Any earlier video job is cancelled first. A new one starts only for a video remix on the
     * home screen, so setCurrentScene(null) just cancels it.
     */
    fun setCurrentScene(scene: Scene?) {
        currentScene = scene
        cancelVideoRefreshJob2()
        if (wallpaperDestination == PreviewMode.HOME && scene != null) {
            val remix = scene.wallpaperAsset
            if (remix != null && isVideo(remix)) {
                Logger2.verbose("[video] starting video refresh job")
                // Every 30 minutes a video scene on the home screen is refreshed: at once while the
                // wallpaper is hidden, otherwise it marks itself and the refresh is carried out the
                // next time the wallpaper becomes invisible.
                videoRefreshJob = scope.launch {
                    VideoRefreshJob(this@SceneRenderer).run(this)
                }
            }
        }
    }

    /**
     * destroyed is cleared synchronously, and the observer wiring is posted to the main thread.
     * onStart maps here, so each attach runs this again, which is why the remove-before-add and
     * cancel steps matter.
     */
    override fun initialize() {
        destroyed = false
        GlobalScope.launch(Dispatchers.Main.immediate) {
            if (!isPreviewMode()) {
                offsetProvider.offsetLiveData.observeForever(offsetObserver)
            }
            setTouchObserversActive(true)
            wallpaperLoadingState.observeForever(loadingStateObserver)
            deviceRefreshRate.getRates().observeForever(refreshRateObserver)
            getLauncherTouchEvents()?.singleTapEvents?.observeForever(launcherObserver)
            sceneCoordinator.dimensions.observeForever(dimObserver)

            val coordinator = sceneCoordinator
            coordinator.frameLimiter.addAll(
                    coordinator.displaySettings.dimAmount().observe(null, false) { coordinator.refreshDimensions() },
                    coordinator.themeSettings.getForceRenderDim().observe(null, false) { coordinator.refreshDimensions() }
            )
            val destination = coordinator.renderMode
            // Dimming in dark mode is wired only outside the full-screen and feed previews.
            if (destination != PreviewMode.FULL_SCREEN_PREVIEW && destination != PreviewMode.FEED_PREVIEW) {
                coordinator.frameLimiter.add(coordinator.displaySettings.dimInDarkMode().observe(null, true) { coordinator.refreshDimensions() })
                coordinator.appSettings.darkMode().observeForever(coordinator.dimensionObserver)
            }

            // Insets and the system bar overlay are tracked only outside previews.
            if (!isPreviewMode()) {
                insets.observeForever(insetsObserver)
                lifecycleSubscriptions.add(userPreferences.showOverlay().observe(null, true) { enabled: Boolean ->
                    if (enabled) {
                        loadSystemBarResourcesIfRequired()
                    } else {
                        releaseSystemBarResources()
                        requestRenderIfAttached()
                    }
                })
            }

            lifecycleSubscriptions.addAll(
                    featureGate.flickFx.observe(null, false) { _: Boolean ->
                        val flicks = smoothedSensorRepository.flickEvents
                        flicks.removeObserver(flickObserver)
                        // Flicks are observed only when flick intensity is positive and the
                        // feature is enabled. The observer is removed first so it is never added
                        // twice.
                        // userPrefR is pref_flick_sensitivity.
                        if (userPreferences.userPrefR.value() > 0 && featureGate.flickFx.value()) {
                            flicks.observeForever(flickObserver)
                        }
                    },
                    // A new blur amount re-blurs the layers.
                    userPreferences.blurAmount().observe(null, true) { _: Int ->
                        currentScene?.reset()
                    }
            )

            subscriptions.cancel()
            // Rotation is observed only when sensor parallax is on and parallax intensity is
            // above zero.
            // userSettingC is pref_tilt_enabled.
            @Suppress("UNCHECKED_CAST")
            val onParallaxSettingsChanged = SceneUpdateAction(this@SceneRenderer) as (Any) -> Unit
            subscriptions.addAll(
                    userPreferences.userSettingC.observe(null, true, onParallaxSettingsChanged),
                    userPreferences.userSettingD.observe(null, true, onParallaxSettingsChanged)
            )
            // Called once by hand so the current parallax settings take effect without waiting for
            // a change.
            onParallaxSettingsChanged(Unit)

            // In the default process, scale values also feed offsetObserver.
            if (process.isDefaultProcess) {
                offsetProvider.scaleLiveData.observeForever(offsetObserver)
            }
            // The live wallpaper process learns of data refreshes from the database state, and the
            // default process from the network event. Both only set dataRefreshed.
            if (isLiveWallpaperProcess(process)) {
                wallpaperRepository.state.observeForever(dbRefreshObserver)
            } else if (process.isDefaultProcess) {
                lifecycleSubscriptions.add(appState.dataRefreshFromNetworkEvent().observe(null, true) { _: Boolean ->
                    Logger2.verbose("[datarefresh] received dataRefreshFromNetworkEvent, process=%s", process.processName)
                    dataRefreshed = true
                })
            }
        }
    }

    /**
     * destroyed is set and the scenes are unloaded on the calling thread, while observer removal
     * is posted to the main thread. The next scene goes before the current one, and
     * setNextScene(null) publishes any held load state.
     */
    override fun destroy() {
        destroyed = true
        GlobalScope.launch(Dispatchers.Main.immediate) {
            offsetProvider.offsetLiveData.removeObserver(offsetObserver)
            setTouchObserversActive(false)
            lifecycleSubscriptions.cancel()
            insets.removeObserver(insetsObserver)
            subscriptions.cancel()
            smoothedSensorRepository.rotationScale.removeObserver(rotationObserver)
            smoothedSensorRepository.flickEvents.removeObserver(flickObserver)
            getLauncherTouchEvents()?.singleTapEvents?.removeObserver(launcherObserver)
            sceneCoordinator.dimensions.removeObserver(dimObserver)
            deviceRefreshRate.getRates().removeObserver(refreshRateObserver)
            offsetProvider.scaleLiveData.removeObserver(offsetObserver)
            wallpaperLoadingState.removeObserver(loadingStateObserver)
            wallpaperRepository.state.removeObserver(dbRefreshObserver)
            sceneCoordinator.dimensions.removeObserver(dimObserver)
            val coordinator = sceneCoordinator
            coordinator.frameLimiter.cancel()
            coordinator.appSettings.darkMode().removeObserver(coordinator.dimensionObserver)
        }
        cancelVideoRefreshJob2()
        val next = nextScene
        if (next != null) {
            next.unload()
            setNextScene(null)
        }
        currentScene?.unload()
        setCurrentScene(null)
        releaseSystemBarResources()
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
        if (visible) {
            currentScene?.onStart()
            nextScene?.onStart()
        } else {
            // A pending video refresh runs on hide. The flag is cleared under lock, then
            // resetZoom, a forced rebind of the current remix, is queued on the GL thread.
            if (videoRefreshPending) {
                synchronized(lock) {
                    videoRefreshPending = false
                }
                renderView.applyRenderItem(renderFactory.createTask(Runnable {
                    Logger2.verbose("[video] refreshing scene")
                    resetZoom()
                }, false))
            }
            currentScene?.onStop()
            nextScene?.onStop()
        }
        // Dimensions are recomputed each time the wallpaper becomes visible.
        if (visible) {
            sceneCoordinator.refreshDimensions()
        }
    }

    /**
     * Observers are detached from the old manager before the swap. They are re-attached to the new
     * one only if destroy has not run since.
     */
    override fun setTouchEventsManager(manager: AppEnvironment) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            setTouchObserversActive(false)
            rendererTouchEventsManager = manager
            if (!destroyed) {
                setTouchObserversActive(true)
            }
        }
    }

    @Keep
    fun setNormalOffsetX(value: Double) {
        // Outside previews, with scrolling allowed, the offset is clamped to 0 to 1. Otherwise it
        // is fixed at 0.5.
        val offset = if (!isPreviewMode() && !userPreferences.disableScrolling().value()) {
            clamp(value, 0.0, 1.0)
        } else {
            0.5
        }
        // With range 1.0 the start threshold is 0.02 and the stop threshold is 0.04. For example,
        // moving from 0.50 to 0.53 (a change of 0.03) starts a flick at 0.50. If the next step
        // goes from 0.53 to 0.55 after 100 ms (a change of 0.02), the flick ends with velocity
        // (0.55 - 0.50) * 1000 / 100 = 0.5. That value is positive, so the direction is WEST.
        if (normalOffsetX != null) {
            val previousOffset = requireNotNull(normalOffsetX)
            val offsetChange = offset - previousOffset
            val offsetScale = offsetProvider.range
            val threshold = 0.02 * offsetScale
            val stopThreshold = 0.04 * offsetScale
            log("swipe flick: offsetScale=%.3f, offsetChange=%.3f, threshold=%.3f, stopThreshold=%.3f", offsetScale, offsetChange, threshold, stopThreshold)
            if (abs(offsetChange) > threshold && !flicking) {
                log("swipe flick: crossed threshold")
                flicking = true
                flickStartOffset = previousOffset
                flickStartTime = System.currentTimeMillis()
            } else if (flicking && abs(offsetChange) < stopThreshold) {
                log("swipe flick: crossed stop threshold")
                // Velocity is in offset-range units per second, so a larger offsetProvider.range
                // lowers it.
                val velocity = (offset - flickStartOffset) * 1000 / (System.currentTimeMillis() - flickStartTime) * 1.0 / offsetProvider.range
                val flick = FlickInfo(
                    abs(velocity).toFloat(),
                    if (velocity < 0) Direction.EAST else Direction.WEST,
                    FlickType.HOME_OFFSET,
                    null,
                    600,
                    false
                )
                log("swipe flick - %s", flick)
                flicking = false
                currentScene?.onSwipe(flick)
            }
        }
        // The offset is stored and a frame requested only when the value changes or on the first
        // value.
        val current = normalOffsetX
        if (!(current != null && offset == current)) {
            normalOffsetX = offset
            requestRenderIfAttached()
        }
    }

    /**
     * The whole switch runs as a render task. An unforced call for the remix already current, with
     * no next scene, changes nothing. While detached, the remix is only queued.
     */
    override fun bindLayer(wallpaperRemix: WallpaperRemix, force: Boolean) {
        renderView.applyRenderItem(renderFactory.createTask(Runnable {
            val updating = LoadState.UPDATING
            if (!force && currentScene?.wallpaperAsset == wallpaperRemix && nextScene == null) {
                return@Runnable
            }
            if (attached) {
                log("[switchingRemix] trying to updateCurrentWallpaper(%s)", wallpaperRemix.remixId)
                // This starts as true and stays true for non-parallax obnovel, since only parallax
                // layers are checked below.
                allImagesCached = true
                val isParallax = wallpaperRemix is WallpaperRemixParallax
                if (wallpaperRemix is WallpaperRemixParallax) {
                    for (layer in wallpaperRemix.wallpaperLayers.layers) {
                        val image = when (layer) {
                            is WallpaperImageLayer -> layer.image
                            is WallpaperAnimatedImageLayer -> layer.image
                            else -> continue
                        }
                        if (image !is ColorImage && image !is BitmapImage && !imageRepository.canHandle(image, imageBucket)) {
                            allImagesCached = false
                            break
                        }
                    }
                }
                // The remix is applied if forced, if no update is running, or if every image is
                // cached. For example, remix A is UPDATING and remix B arrives unforced with an
                // uncached image. B is queued and applied when A reports LOADED.
                if (force || wallpaperLoadingState.value != updating || allImagesCached) {
                    pendingRemix = null
                    log(
                        "[switchingRemix] actually doing updateCurrentWallpaper(%s), currentWallpaper=%s, loadingState=%s",
                        wallpaperRemix.remixId.idString,
                        currentScene?.wallpaperAsset?.remixId?.idString,
                        wallpaperLoadingState.value
                    )
                    wallpaperLoadingState.updateValueIfNew(updating)

                    // Layers are rebuilt unless both scenes already show the same design.
                    val next = nextScene
                    // For example, if current and next both show design D and remix D arrives with
                    // no data refresh, the layers are reused. A different designId in either scene
                    // rebuilds them.
                    val sameDesign = !dataRefreshed && currentScene != null &&
                        (next == null || next.wallpaperAsset?.designId == wallpaperRemix.designId) &&
                        currentScene?.wallpaperAsset?.designId == wallpaperRemix.designId
                    if (!sameDesign) {
                        val layers: List<WallpaperLayer>? = (wallpaperRemix as? WallpaperRemixParallax)?.wallpaperLayers?.layers
                        if (layers == null) {
                            sceneLayers = null
                        } else {
                            sceneLayers = createSceneLayers(layers)
                            if (dataRefreshed) {
                                dataRefreshed = false
                            }
                        }
                    }

                    // The new scene becomes current when there is none. Otherwise it replaces, and
                    // first unloads, any earlier next scene.
                    val scene = createScene(wallpaperRemix)
                    if (currentScene == null) {
                        setCurrentScene(scene)
                        observeSceneLoadingState(currentScene, true)
                        currentRemix = wallpaperRemix
                    } else {
                        nextScene?.unload()
                        setNextScene(scene)
                        observeSceneLoadingState(nextScene, true)
                    }
                    val ratio = aspectRatio
                    val height = screenHeight
                    // The scene is sized before initialize, using the last surface size.
                    scene.onSizeChanged((ratio * height).toInt(), height.toInt())
                    scene.initialize()
                    // NONE is used only for a parallax remix of the same design as currentRemix
                    // with all images cached. Every other case gets BLUR_FADE.
                    if (nextScene != null) {
                        val previousRemix = currentRemix
                        var transition = RenderMode.BLUR_FADE
                        if (isParallax && previousRemix?.designId == wallpaperRemix.designId) {
                            if (allImagesCached) {
                                transition = RenderMode.NONE
                            }
                            sceneTransition = transition
                            log("changeSceneTransition(), sceneTransition set to %s", transition.name)
                        } else {
                            sceneTransition = transition
                        }
                        sceneTransitionController.finish()
                    }
                    sceneTransitionController.setLayer(wallpaperRemix)
                    renderView.release()
                    return@Runnable
                }
                log("[switchingRemix] queueing to update = %s", wallpaperRemix.remixId)
            }
            // Reached when detached, or when an update is running and images are not all cached.
            pendingRemix = wallpaperRemix
        }, false))
    }

    /**
     * Both textures are dropped and the load job cancelled. A later
     * loadSystemBarResourcesIfRequired therefore starts afresh.
     */
    fun releaseSystemBarResources() {
        // pause() deletes the GL texture.
        statusBarShadow?.pause()
        statusBarShadow = null
        navBarShadow?.pause()
        navBarShadow = null
        systemBarJob?.cancel()
    }

    /**
     * Null when no manager is set or it is not a ScenePageRenderTarget.
     */
    fun getRemixTouchEvents(): DragTouchEventsManager? {
        return rendererTouchEventsManager as? DragTouchEventsManager
    }

    fun isPreviewMode(): Boolean {
        return wallpaperDestination == PreviewMode.FULL_SCREEN_PREVIEW ||
            wallpaperDestination == PreviewMode.FEED_PREVIEW
    }

    /**
     * Returns userSettingD, the same value rotationObserver tests for zero.
     */
    fun getScrollOffset(): Double {
        return userPreferences.userSettingD.value()
    }

    fun getLauncherTouchEvents(): ScenePageRenderTarget? {
        return rendererTouchEventsManager as? ScenePageRenderTarget
    }

    /**
     * Loads only when attached, the overlay is on, no load is running, outside previews, and at
     * least one texture is missing. The bitmaps are decoded on IO and the textures created in a
     * render task. A bitmap that fails to load leaves its texture null, so the next call reloads
     * both.
     */
    fun loadSystemBarResourcesIfRequired() {
        if (attached && userPreferences.showOverlay().value()) {
            val job = systemBarJob
            if ((job == null || !job.isActive) && !isPreviewMode()) {
                if (navBarShadow != null && statusBarShadow != null) {
                    return
                }
                systemBarJob = GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        val statusBarBitmap: Bitmap? = resourceRepository.loadBitmap(R.drawable.status_bar_shadow)
                        val navBarBitmap: Bitmap? = resourceRepository.loadBitmap(R.drawable.nav_bar_shadow)
                        renderView.applyRenderItem(renderFactory.createTask(Runnable {
                            if (statusBarBitmap != null) {
                                statusBarShadow = textureFactory.createSlide(statusBarBitmap, "status_bar_shadow")
                            }
                            if (navBarBitmap != null) {
                                navBarShadow = textureFactory.createSlide(navBarBitmap, "nav_bar_shadow")
                            }
                            requestRenderIfAttached()
                        }, true))
                    }
                }
            }
        }
    }

    // Debug logging, disabled.
    fun log(message: String, vararg str: Any?) {
    }

    /**
     * Silently does nothing while detached, unlike requestRender, which throws.
     */
    fun requestRenderIfAttached() {
        if (attached) {
            renderView.release()
        }
    }

    /**
     * Only clearing the scene flushes pendingLoadingState. Setting a new one keeps it held.
     */
    fun setNextScene(scene: Scene?) {
        nextScene = scene
        Logger2.verbose("[errorhandling] setting nextScene to %s, wallpaperLoadingStatePendingTransition is %s", scene, pendingLoadingState)
        if (scene == null) {
            val state = pendingLoadingState
            if (state != null) {
                setWallpaperLoaded(state)
                pendingLoadingState = null
            }
        }
    }

    /**
     * A null state is ignored. Without a positive loadCounter the state waits in pendingLoadState.
     */
    fun setWallpaperLoaded(state: LoadState?) {
        Logger2.verbose("[errorhandling] setWallpaperLoaded = %s", state)
        if (state == null) {
            return
        }
        if (loadCounter > 0L) {
            wallpaperLoadingState.updateValueIfNew(state)
        } else {
            pendingLoadState = state
        }
    }

    // A scene reports its palette once it is fully drawn; the host publishes it (the engine as
    // the wallpaper colours).
    override fun onPropertiesChanged(palette: WallpaperPalette?) {
        renderView.applyAnimatedProperties(palette)
    }

    override fun setLocked(locked: Boolean) {
        inputEnabled = locked
    }

    /**
     * Both scenes receive each event while a transition is under way.
     */
    override fun onTouchEvent(event: MotionEvent) {
        currentScene?.onMotionEvent(event)
        nextScene?.onMotionEvent(event)
    }

    /**
     * require throws IllegalArgumentException when not attached.
     */
    override fun requestRender() {
        require(attached)
        renderView.release()
    }

    // No render view takes a frame callback and nothing calls this, so the callback is not kept.
    fun setFrameCallback(callback: FrameCallback) {
    }

    /**
     * Scenes queue their tasks through the same render view as bindLayer.
     */
    override fun onRenderItemChanged(task: GlTask) {
        renderView.applyRenderItem(task)
    }

    override fun getWallpaperLoadingState(): LiveData<LoadState> {
        return wallpaperLoadingState
    }

    override fun setRenderMode(mode: RenderMode) {
        sceneTransition = mode
    }

    /**
     * Only stores the size for the next bindLayer; scenes that already exist are not resized here.
     * A height of 0 makes aspectRatio infinite, or NaN when the width is also 0.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        val surfaceHeight = height.toFloat()
        aspectRatio = width * 1.0f / surfaceHeight
        screenHeight = surfaceHeight
    }

    // Blurs (true) or unblurs the wallpaper; see setScrollEnabled and setOverlayVisible.
    fun transitionTo(visible: Boolean, animate: Boolean) {
        sceneTransitionController.transitionTo(visible, animate)
    }

    /**
     * A forced bindLayer rebuilds a scene even for the same remix. Nothing happens without a
     * current scene.
     */
    override fun resetZoom() {
        val scene = currentScene
        if (scene != null) {
            bindLayer(scene.wallpaperAsset, true)
        }
    }

    /**
     * While the home screen is visible, the transition controller is handed the layers of both
     * scenes again. A video remix is also rebuilt.
     */
    override fun onResume() {
        if (isHomeScreenVisible()) {
            currentScene?.wallpaperAsset?.let { sceneTransitionController.setLayer(it) }
            nextScene?.wallpaperAsset?.let { sceneTransitionController.setLayer(it) }
        }
        val remix = currentScene?.wallpaperAsset
        if (remix != null && isVideo(remix)) {
            resetZoom()
        }
    }

    // The engine's setScrolling: true while launcher offsets arrive, false 100 ms after the last.
    override fun setScrolling(active: Boolean) {
        isTouchActive = active
    }

    /**
     * The flick that follows a pause is dropped by flickObserver.
     */
    override fun onPause() {
        flickSuppressed = true
        currentScene?.onPause()
    }

    // See setDimmed.
    fun setFading(value: Boolean) {
        sceneTransitionController.setFading(value)
    }

    /**
     * A single tap sends a fixed strength of 7.5 when the feature gate allows it.
     */
    override fun onTap() {
        if (featureGate.singleTapEnabled().value()) {
            currentScene?.onSwipe(FlickInfo(7.5f, Direction.NONE, FlickType.SINGLE_TAP, null, null, false))
        }
    }

    /**
     * Has an effect only for the home destination. Previews ignore it.
     */
    override fun setFadeEnabled(enabled: Boolean, animate: Boolean) {
        if (wallpaperDestination == PreviewMode.HOME) {
            currentScene?.onVisibilityChanged(enabled, animate)
            nextScene?.onVisibilityChanged(enabled, animate)
        }
    }

    override fun setLoading(show: Boolean) {
        log("GLThread ---- showLoading(show=%b)", show)
        showingLoading = show
        renderView.release()
    }

    /**
     * A remix with palette colours only has its scene detached. Any other remix is rebuilt with a
     * forced bindLayer.
     */
    override fun onSurfaceChanged2() {
        val colors = currentScene?.wallpaperAsset?.colors
        if (colors != null && colors.hasPaletteColors()) {
            currentScene?.onDetach()
            return
        }
        resetZoom()
    }

    /**
     * Safe to call with no job, and leaves the field null in either case.
     */
    fun cancelVideoRefreshJob2() {
        val job = videoRefreshJob
        if (job != null) {
            Logger2.verbose("[video] cancelVideoRefreshJob()")
            job.cancel()
        }
        videoRefreshJob = null
    }

    // The hosts' contracts (the engine's scene.SceneRenderer, SurfaceRenderer's and the fragment's
    // SceneInteractionListener, the scenes' SceneLayerListener) name some members above
    // differently; each call below goes to the member of the same role.

    // SurfaceRenderer queues onStart on the GL thread when attached, onStop when detached.
    override fun onStart() = initialize()

    /**
     * Each detach runs the full teardown, so a later attach must call initialize again.
     */
    override fun onStop() = destroy()

    // RendererFragment's single tap.
    override fun onDestroy() = onTap()

    // SurfaceRenderer's pause and resume.
    override fun setPanEnabled(enabled: Boolean) = setVisible(enabled)

    // The fragment's updateRotation and the engine's overlay both blur or unblur the wallpaper.
    override fun setScrollEnabled(horizontal: Boolean, vertical: Boolean) = transitionTo(horizontal, vertical)

    override fun setOverlayVisible(visible: Boolean, instantly: Boolean) = transitionTo(visible, instantly)

    // The host's setAnimationEnabled; the fragment sends the same value to setLocked.
    override fun setEnabled(enabled: Boolean) = setLocked(enabled)

    // The engine shows or hides the wallpaper: the scenes get the visibility change (and spin).
    override fun refresh(visible: Boolean) = setFadeEnabled(visible, false)

    /**
     * A long press reaches both scenes as an ordinary motion event.
     */
    override fun onLongPress(event: MotionEvent) = onTouchEvent(event)

    // Power saving or the feature gate changed whether animations run.
    override fun updatePerformanceMode() = onResume()

    /**
     * An orientation change takes the same path as a surface change.
     */
    override fun onOrientationChanged() = onSurfaceChanged2()

    /**
     * Recomputes the dimensions, which dimObserver turns into a reset and a frame.
     */
    override fun updateDim() = sceneCoordinator.refreshDimensions()

    // A scene layer finished loading; before the surface exists the first frame draws it anyway.
    override fun onLayerReady() = requestRenderIfAttached()

    // Nothing calls these three.
    override fun setDimmed(dim: Boolean) = setFading(dim)

    override fun setAutoRotate(autoRotate: Boolean) = setScrolling(autoRotate)

    override fun setRotateEnabled(enabled: Boolean) = setLoading(enabled)

    /**
     * Called on the GL thread from bindLayer, only when the design changes or data was refreshed.
     */
    abstract fun createSceneLayers(layers: List<WallpaperLayer>): List<LayerAnimationController>

    /**
     * Called for each applied bindLayer. bindLayer itself sizes and initializes the returned
     * scene.
     */
    abstract fun createScene(remix: WallpaperRemix): Scene
}
