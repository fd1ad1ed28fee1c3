/*
 * Runs a GL live wallpaper whose engines draw a SceneRenderer on their own GLThread and drive it
 * from app state. The service keeps a lifecycle that reaches STARTED only once the user has
 * unlocked the device, and it shows a toast when the dark mode changes. Each engine builds its
 * renderer and RenderController in onCreate, starts the GL thread, then links LiveData sources
 * such as power, battery, preferences, loading state and visibility to renderer calls. Engine
 * observers become active only after the service lifecycle starts, because that is when onStart
 * moves the engine lifecycle past CREATED. Touch, offset, visibility and command callbacks are
 * turned into renderer, offset provider and gesture trigger calls.
 */
package telmeto.render

import telmeto.render.controller.RenderController
import telmeto.render.renderer.LoadState
import telmeto.render.ui.PreviewMode
import telmeto.wallpapers.WallpaperAppChangeObserver
import android.app.WallpaperColors
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.ViewConfiguration
import android.view.WindowInsets
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import visibility.VisibilityProvider as AppVisibility
import art.cryptowalls.playstore.R
import battery.DeviceBatteryManager
import com.actionlauncher.api.LiveWallpaperSourceEx
import app.prefs3.SettingsStore as AppConfig
import current.CurrentWallpaperManager
import darkmode.DarkModeRepository
import device.DeviceState
import state.EnabledSource as FeatureGate
import app.gesture.trigger.GestureSwipeDetector
import app.gesture.trigger.GestureTriggerSource as GestureTriggerManager
import app.gesture.trigger.TouchGestureDetector
import glwallpaper.BaseConfigChooser
import glwallpaper.DefaultContextFactory
import glwallpaper.DefaultWindowSurfaceFactory
import glwallpaper.GLThread
import glwallpaper.GLWallpaperService
import app.image3.ImageBucket
import app.geometry.CutoutBounds
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import keyguard.KeyguardState as KeyguardStateManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.prefs.live.ViewAnimations as LiveDataUpdates
import feedback.shouldShow
import app.playlist.PlaylistManager
import power.DevicePowerManager
import app.preferences.UserPreferences
import app.process.ProcessInfo
import scene.RendererHost
import scene.SceneRenderer
import app.render2.LoadingStateSource as SceneTransitionProvider
import app.render2.FlagSource as WallpaperLoadingController
import schedule.ScheduleChangeObserver
import telmeto.wallpapers.scheduledchange.ScheduleWallpaperChangeManager
import app.favorites.FavoritesRepository as ScheduleWallpaperChangeController
import app.visibility.VisibilityMonitor as WallpaperServiceVisibility
import app.prefs4.SettingsFlows as AppState
import app.upgrade2.UpgradeStrings as StringRepository
import app.render.BitmapBlurer as ImageBlurController
import app.render.ParallaxOffsetProvider as OffsetProvider
import app.render.RenderFactory
import app.render.WallpaperPalette
import app.render.WallpaperSize
import surface.WallpaperSizes
import app.preview.controller.TaskProvider as RenderTask
import app.update2.formatString
import app.time.TimestampSource as TimeRepository
import toast.ToastDisplayController
import touch.RenderTarget as RendererTouchEventsManager
import app.gesture.ScenePageRenderTarget as DefaultRendererTouchEventsManager
import gesture.GestureType
import ui.Toasts
import androidx.core.os.UserManagerCompat
import app.wallpaper.WallpaperController as SystemWallpaperManager
import wallpaperprocess.AppVisibilityWallpaperProcess
import wallpaperprocess.isWallpaperVisible

@Suppress("DEPRECATION")
class WallpaperService : GLWallpaperService(), LifecycleOwner {

    @Inject lateinit var sceneTransitionProvider: SceneTransitionProvider
    /**
     * Refreshed on every configuration change; darkModeRepository, of the same type, is the one
     * whose isDarkMode stream feeds the toast observer.
     */
    @Inject lateinit var wallpaperDarkModeRepository: DarkModeRepository
    @Inject lateinit var fullScreenImageBucket: ImageBucket
    @Inject lateinit var darkModeRepository: DarkModeRepository
    @Inject lateinit var deviceState: DeviceState
    /**
     * get() is called only from the renderer's loading-state observer, once a wallpaper reaches
     * LOADED or ERROR.
     */
    @Inject lateinit var playlistManager: xk.a_2<PlaylistManager>
    @Inject lateinit var powerManager: DevicePowerManager
    @Inject lateinit var batteryManager: DeviceBatteryManager
    @Inject lateinit var imageBlurController: ImageBlurController
    @Inject lateinit var offsetProvider: OffsetProvider
    @Inject lateinit var wallpaperLoadingController: WallpaperLoadingController
    @Inject lateinit var scheduleWallpaperChangeController: ScheduleWallpaperChangeController
    @Inject lateinit var timeRepository: TimeRepository
    @Inject lateinit var stringRepository: StringRepository
    @Inject lateinit var toastDisplayController: ToastDisplayController
    @Inject lateinit var scheduleWallpaperChangeManager: ScheduleWallpaperChangeManager
    @Inject lateinit var featureGate: FeatureGate
    /**
     * Must be an AppVisibilityWallpaperProcess at runtime, because appVisibilityWallpaperProcess()
     * requires that type to reach isWallpaperVisible.
     */
    @Inject lateinit var appVisibility: AppVisibility
    @Inject lateinit var wallpaperServiceVisibility: WallpaperServiceVisibility
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var appState: AppState
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var process: ProcessInfo
    @Inject lateinit var wallpaperManager: SystemWallpaperManager
    @Inject lateinit var gestureTriggerManager: GestureTriggerManager
    @Inject lateinit var renderFactory: RenderFactory
    @Inject lateinit var currentWallpaperManager: CurrentWallpaperManager
    @Inject lateinit var keyguardManager: KeyguardStateManager

    /**
     * Service-wide lifecycle: it moves to STARTED on unlock and to DESTROYED in onDestroy, and
     * each engine observes it to start its own lifecycle.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Result of height > width for the last surface seen by any engine, since it lives on the
     * service; null until the first onSurfaceChanged, so the first surface never counts as an
     * orientation change.
     */
    var lastSurfaceLandscape: Boolean? = null

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * require throws IllegalArgumentException when the injected visibility has another type,
     * instead of failing later with a cast error.
     */
    private fun appVisibilityWallpaperProcess(): AppVisibilityWallpaperProcess {
        val visibility = appVisibility
        require(visibility is AppVisibilityWallpaperProcess) {
            "appVisibility must be type AppVisibilityWallpaperProcess"
        }
        return visibility
    }

    /**
     * Read on every call rather than cached, so a changed preference applies at the next offset or
     * lockscreen change.
     */
    private fun centerOnLockscreen(): Boolean {
        return userPreferences.centerOffsetOnLockscreen().value()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        wallpaperDarkModeRepository.refresh()
    }

    /**
     * Non-null only while waiting for ACTION_USER_UNLOCKED; it is set back to null after delivery,
     * so onDestroy unregisters only a receiver that is still registered.
     */
    private var unlockReceiver: BroadcastReceiver? = null
    override fun onCreate() {
        wi.a_2.w(this)
        super.onCreate()
        // UserManagerCompat reports the user as unlocked below API N, so the first branch covers
        // those devices; on a locked N+ device the lifecycle stays INITIALIZED and engine
        // observers stay inactive until the broadcast arrives.
        when {
            UserManagerCompat.isUserUnlocked(this) -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
            // start once the user has unlocked the device
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->  {
                // Handles one unlock broadcast: it starts the lifecycle, then unregisters itself.
                unlockReceiver = object: BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                        unregisterReceiver(this)
                        unlockReceiver = null
                    }
                }
                val filter = IntentFilter(Intent.ACTION_USER_UNLOCKED)
                registerReceiver(unlockReceiver, filter)
            }
        }
        // observeForever has no owner to stop it, so onDestroy must remove this observer
        // explicitly.
        darkModeRepository.isDarkMode().observeForever(darkModeObserver)
    }

    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    /**
     * The receiver is still registered here only if the device was never unlocked while the
     * service was alive.
     */
    override fun onDestroy() {
        unlockReceiver?.let {
            unregisterReceiver(it)
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        darkModeRepository.isDarkMode().removeObserver(darkModeObserver)
        super.onDestroy()
    }

    /**
     * Set to false by the first value the observer receives, so that value produces no toast.
     */
    private var firstPending = true
    /**
     * Chooses the toast text: remix with dimming on gives the "both" message, dimming alone gives
     * the dim message, a remix without dimming gives the remix message, and neither gives null and
     * no toast. Each message has a dark and a light variant, picked by isDarkMode.
     */
    private val darkModeObserver = Observer<Boolean> { isDarkMode ->
        val hasDarkModeRemix = currentWallpaperManager.hasDarkModeRemix()

        // the first value is the current mode, not a change
        if (firstPending) {
            firstPending = false
        } else if (shouldShow(userPreferences, appVisibility, process)) {
            val message = when {
                hasDarkModeRemix && userPreferences.dimInDarkMode().value() ->
                    if (isDarkMode) R.string.dark_mode_switch_both_message_dark_mode else R.string.dark_mode_switch_both_message_light_mode
                userPreferences.dimInDarkMode().value() ->
                    if (isDarkMode) R.string.dark_mode_switch_dim_message_dark_mode else R.string.dark_mode_switch_dim_message_light_mode
                !hasDarkModeRemix -> null
                else ->
                    if (isDarkMode) R.string.dark_mode_switch_remix_change_message_dark_mode else R.string.dark_mode_switch_remix_change_message_light_mode
            }
            // The toast also needs a label on the current wallpaper, which fills the "remix_name"
            // slot of the pattern; without a label nothing is shown.
            message?.let { messageRes ->
                currentWallpaperManager.currentWallpaper.value?.label?.let { remixName ->
                    val phrase = stringRepository.getPattern(messageRes)
                    phrase.putString("remix_name", remixName)
                    toastDisplayController.show(formatString(phrase))
                }
            }
        }
    }

    /**
     * Held by the service and so shared by its engines; onApplyWindowInsets writes it and each
     * renderer receives it at creation.
     */
    private val windowInsetsLiveData = MutableLiveData<CutoutBounds>()
    /**
     * Engine that owns one renderer and GL thread; it is a lifecycle owner for its observers, an
     * observer of the service lifecycle, the RendererHost for renderer callbacks, and a (Boolean)
     * -> Unit callback that requests a render.
     */
    inner class WallpaperEngine : GLEngine(),
        LifecycleOwner,
        DefaultLifecycleObserver,
        RendererHost,
        (Boolean) -> Unit {

        // Set only for non-preview engines and returned by onComputeColors.
        private var currentPalette: WallpaperPalette? = null
        // Pending job that clears the scrolling flag, replaced on every offset change.
        private var interactionJob: Job? = null
        // Last raw xOffset, restored when the wallpaper leaves the lockscreen or centering is off.
        var mLastOffset: Double = 0.0
        private lateinit var renderer: SceneRenderer
        lateinit var renderController: RenderController
        // True for one double-tap timeout after a double tap; onCommand consumes it when the
        // framework's tap command arrives.
        private var gestureDoubleTapReleased = false
        var doubleTapRunnable: Job? = null

        // Mirrors the renderer's loading state for getWallpaperLoadingState callers, starting at
        // NOT_LOADED.
        private val wallpaperLoadingState = MutableLiveData<LoadState>().apply {
            value = LoadState.NOT_LOADED
        }
        private val engineLifecycleRegistry = LifecycleRegistry(this)

        private val gestureListener = object: GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Each new double tap cancels the previous reset job, so the timeout counts from
                // the latest double tap.
                gestureDoubleTapReleased = true
                doubleTapRunnable?.cancel()
                val timeout = ViewConfiguration.getDoubleTapTimeout().toLong()
                doubleTapRunnable = this@WallpaperEngine.lifecycleScope.launch {
                    delay(timeout)
                    // The reset runs as a GL-thread event, after the timeout has passed.
                    queueEvent {
                        gestureDoubleTapReleased = false
                    }
                }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                aq.a_2.a("[special] Longpress")
                // Long presses reach the renderer through the same listener that the swipe
                // detector uses.
                renderer.onLongPress(e)
            }
        }

        // Shares gestureListener, so this detector produces the double-tap and long-press
        // callbacks as well as pending swipe gestures.
        private val touchGestureSwipeDetector = GestureSwipeDetector(this@WallpaperService, gestureListener)

        // Starts with the default touch target; every touch event goes to its current value, and
        // renderers get it through getRendererTouchEventsManager.
        private val chooser = MutableLiveData<RendererTouchEventsManager>(
                DefaultRendererTouchEventsManager(this@WallpaperService, timeRepository, appState)
        )

        private val touchGestureDetector = TouchGestureDetector(object : TouchGestureDetector.GestureListener {
            override fun onGestureDetected(pointerCount: Int) {
                aq.a_2.a("Tap event with pointers %s", pointerCount)
                // One pointer taps the renderer and counts as status 0; two to four pointers ask
                // the gesture trigger manager for a status; any other count is 0. For example, a
                // three-finger tap that returns 5 shows the unlicensed message with the app name
                // filled in.
                val status: Int = when (pointerCount) {
                    1 -> {
                        renderer.onTap()
                        0
                    }
                    2 -> {
                        gestureTriggerManager.checkGestureStatus(GestureType.GESTURE_TWO_FINGER_TAP)
                    }
                    3 -> {
                        gestureTriggerManager.checkGestureStatus(GestureType.GESTURE_THREE_FINGER_TAP)
                    }
                    4 -> {
                        gestureTriggerManager.checkGestureStatus(GestureType.GESTURE_FOUR_FINGER_TAP)
                    }
                    else -> 0
                }

                if (status == 4) { // Feature gate not active
                    Toasts.showMessage(this@WallpaperService, R.string.gestures_locked_feature_meter_message)
                } else if (status == 5) { // License check failed
                    val phrase = stringRepository.getPattern(R.string.gesture_unlicensed_message)
                    phrase.putString("app_name", stringRepository.appInfo.appName)
                    Toasts.showText(this@WallpaperService, formatString(phrase))
                }
            }
        })

        // Set when the engine is created and moved forward only when a visibility refresh actually
        // runs.
        private var lastVisibleTime = timeRepository.now()

        override fun getLifecycle(): Lifecycle = engineLifecycleRegistry

        // The flag is written under the thread lock, and notifyAll wakes the GL thread so it sees
        // the pause.
        override fun onPause() {
            val thread = glThread
            synchronized(thread.lock) {
                thread.requestPaused = true
                (thread.lock as Object).notifyAll()
            }
        }

        override fun onResume() {
            val thread = glThread
            synchronized(thread.lock) {
                thread.requestPaused = false
                // A frame is also requested, so the first loop after resuming draws.
                thread.requestRender = true
                (thread.lock as Object).notifyAll()
            }
        }

        // While hidden, handleVisibilityChange calls super.requestRender directly so that its last
        // frame passes this check.
        override fun requestRender() {
            // only render while the controller is visible
            if (renderController.visible) {
                super.requestRender()
            }
        }

        override fun onPaletteChanged(wallpaperPalette: WallpaperPalette?) {
            // Preview engines skip this, so a preview never changes the system's wallpaper colours
            // or the exported palette.
            if (isPreview) {
                return
            }
            currentPalette = wallpaperPalette
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // From API 27 this makes the system call onComputeColors again, which returns
                // currentPalette's colors.
                notifyColorsChanged()
            }
            // The palette goes to the launcher palette source; OutOfMemoryError,
            // IllegalArgumentException and IllegalStateException are logged and dropped, so a
            // failure there never stops rendering.
            wallpaperPalette?.palette?.let { palette ->
                try {
                    val source = LiveWallpaperSourceEx.c_2(applicationContext)
                    LiveWallpaperSourceEx.u = false
                    source.b = palette
                    source.a()
                } catch (e: OutOfMemoryError) {
                    aq.a_2.d(e, "Error sending palette updates")
                } catch (e: IllegalArgumentException) {
                    aq.a_2.d(e, "Error sending palette updates")
                } catch (e: IllegalStateException) {
                    aq.a_2.d(e, "Error sending palette updates")
                }
            }
        }

        // The changed argument is ignored; any call leads to requestRender, so the visibility
        // check still applies.
        override fun invoke(changed: Boolean) {
            requestRender()
        }

        override fun onApplyWindowInsets(insets: WindowInsets) {
            super.onApplyWindowInsets(insets)
            // Stable insets are taken in left, top, right, bottom order.
            windowInsetsLiveData.value = CutoutBounds(insets.stableInsetLeft, insets.stableInsetTop,
                    insets.stableInsetRight, insets.stableInsetBottom)
        }

        override fun onComputeColors(): WallpaperColors? {
            // Falls back to the framework's colours when there is no palette yet.
            return currentPalette?.colors ?: super.onComputeColors()
        }

        // Order matters here: the renderer and controller must exist before the GL thread starts,
        // and the thread must exist before queueEvent is called.
        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super<GLEngine>.onCreate(surfaceHolder)
            renderer = renderFactory.createRenderView(
                    renderFactory,
                    fullScreenImageBucket,
                    this,
                    if (isPreview) PreviewMode.HOME_PREVIEW else PreviewMode.HOME,
                    chooser.value,
                    windowInsetsLiveData,
                    imageBlurController) as SceneRenderer
            // A preview engine shows the preview wallpaper; any other engine shows the current
            // one.
            val obnovel = if (isPreview) currentWallpaperManager.previewWallpaper else currentWallpaperManager.currentWallpaper
            renderController = RenderController(renderer, this, obnovel)
            // RenderController follows this engine's lifecycle, not the service lifecycle.
            engineLifecycleRegistry.addObserver(renderController)
            sceneTransitionProvider.loadingState.observe(this) {
                renderer.setRenderMode(it)
            }

            // GL setup: context version 2, RGB888 config without alpha, depth or stencil
            checkRenderThreadState()
            eglContextClientVersion = 2
            val configChooser = BaseConfigChooser.ComponentSizeChooser(8, 8, 8, 0, 0, 0, 2)
            checkRenderThreadState()
            eglConfigChooser = configChooser
            // The scene renderer must also implement GLSurfaceView.Renderer, or this cast throws.
            val glRenderer = renderer as GLSurfaceView.Renderer
            checkRenderThreadState()
            // Any EGL piece still unset gets a default before the GLThread is built from them.
            if (eglConfigChooser == null) {
                eglConfigChooser = BaseConfigChooser.SimpleEGLConfigChooser(true, eglContextClientVersion)
            }
            if (eglContextFactory == null) {
                eglContextFactory = DefaultContextFactory(eglContextClientVersion)
            }
            if (eglWindowSurfaceFactory == null) {
                eglWindowSurfaceFactory = DefaultWindowSurfaceFactory()
            }
            val thread = GLThread(glRenderer, eglConfigChooser, eglContextFactory, eglWindowSurfaceFactory, null)
            glThread = thread
            thread.start()
            // Initialization is queued so it runs on the GL thread with a current context.
            queueEvent { renderer.initialize() }
            val renderThread = glThread
            synchronized(renderThread.lock) {
                // In WHEN_DIRTY mode a frame is drawn only after requestRender, so the visibility
                // check on requestRender controls all drawing.
                renderThread.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            }
            requestRender()

            // CREATED is as far as the engine goes here; observers added with observe(this) stay
            // inactive until onStart moves it to STARTED or RESUMED.
            engineLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            engineLifecycleRegistry.addObserver(WallpaperAppChangeObserver(wallpaperManager))
            engineLifecycleRegistry.addObserver(LockscreenObserver(this@WallpaperService, this, keyguardManager))
            // If the service lifecycle has already started, onStart is sent right away and the
            // engine lifecycle advances during this call.
            lifecycleRegistry.addObserver(this)
            setTouchEventsEnabled(true)
            setOffsetNotificationsEnabled(true)
            powerManager.powerSaveMode().observe(this) {
                renderer.updatePerformanceMode()
            }
            featureGate.enabledState().observe(this) {
                renderer.updatePerformanceMode()
            }
            // A battery change causes a refresh only when the preference is on and the device is
            // in power-save mode.
            batteryManager.batteryState().observe(this) {
                if (userPreferences.refreshOnBatteryChange().value() && deviceState.isPowerSaveMode()) {
                    renderer.refresh(true)
                }
            }
            // userSettingY is pref_blur_home_wallpaper: the renderer blurs the home wallpaper.
            userPreferences.userSettingY.observe(null, true) {
                renderer.setOverlayVisible(it, true)
            }
            wallpaperLoadingController.flag.observe(this) {
                renderer.setLoading(it)
            }
            // ERROR also lets the current wallpaper manager handle the failure and shows a network
            // error toast, after the state has been mirrored.
            renderer.getWallpaperLoadingState().observe(this) {
                if (it == LoadState.LOADED || it == LoadState.ERROR) {
                    // the playlist manager is created once a wallpaper has loaded
                    playlistManager.get()
                }
                LiveDataUpdates.update(wallpaperLoadingState, it)
                if (it == LoadState.ERROR) {
                    currentWallpaperManager.handleLoadError()
                    toastDisplayController.showToast(R.string.network_wallpaper_load_error)
                }
            }
            userPreferences.dimAmount().observe(null, true) {
                renderer.updateDim()
            }
            // Device state changes run the visible path again, but only while the wallpaper is
            // marked visible.
            deviceState.stateChanges().observe(this) {
                if (appVisibilityWallpaperProcess().isWallpaperVisible.value == true) {
                    handleVisibilityChange(true)
                }
            }
            // Used when the device reports service-level visibility. controller.visible is set
            // here before the delayed requestRender in handleVisibilityChange runs 100 ms later,
            // so that frame is not dropped.
            wallpaperServiceVisibility.visible.observe(this) { visible ->
                handleVisibilityChange(visible)
                renderer.setVisible(visible)
                renderController.visible = visible
            }
            // Scheduled wallpaper changes belong only to the home engine; onDestroy cancels them
            // again.
            if (!isPreview) {
                val manager = scheduleWallpaperChangeManager
                userPreferences.changeInterval().observe(null, true, ScheduleChangeObserver(manager))
            }
        }

        override fun onDestroy() {
            // Removed first, so no onStart can reach the engine while it is being destroyed.
            lifecycleRegistry.removeObserver(this)
            if (!isPreview) {
                scheduleWallpaperChangeManager.cancelScheduledJob()
            }
            // DESTROYED removes every observer that is tied to this engine's lifecycle.
            engineLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            // Destruction is queued on the GL thread before super shuts that thread down.
            queueEvent { renderer.destroy() }
            super<GLEngine>.onDestroy()
        }

        override fun onOffsetsChanged(xOffset: Float, yOffset: Float,
                                      xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int) {
            // Example: xOffsetStep 0.25 gives maxSlides 5; xOffset 0.6 gives 60 / 20 = 3, and
            // xOffset 1.0 gives 5, capped at 4. A step of 0 gives one slide, index 0.
            val maxSlides = if (0 < xOffsetStep) (1 / xOffsetStep + 1).toInt() else 1
            val slide = Math.min(((100 * xOffset) / (1.0 / maxSlides * 100.0)).toInt(), maxSlides - 1)

            renderer.setScrolling(true)
            interactionJob?.cancel()
            // Each offset change cancels the previous job, so scrolling turns false 100 ms after
            // the last change; the job runs in GlobalScope, not in the engine lifecycle.
            interactionJob = GlobalScope.launch {
                delay(100)
                if (isActive) {
                    renderer.setScrolling(false)
                }
            }
            mLastOffset = xOffset.toDouble()
            // The offset is 0.5 when scrolling is disabled or in preview, 0.5 on the lockscreen
            // when centering is on, and otherwise the raw xOffset.
            val offset = if (!userPreferences.disableScrolling().value() && !isPreview) {
                if (!renderController.onLockscreen || !centerOnLockscreen()) mLastOffset else 0.5
            } else {
                0.5
            }
            offsetProvider.applyOffset(offset)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            val landScape = height > width
            // A change of the height > width result tells the renderer the orientation changed.
            if (lastSurfaceLandscape != null && landScape != lastSurfaceLandscape) {
                renderer.onOrientationChanged()
            }
            lastSurfaceLandscape = landScape

            super.onSurfaceChanged(holder, format, width, height)
            if (!isPreview) {
                // Only the home engine publishes its surface size.
                WallpaperSizes.size.value = WallpaperSize(width, height)
            }
            requestRender()
        }

        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            // Every event goes to the touch target, the swipe detector and the tap detector, in
            // that order.
            chooser.value?.onTouch(event)
            touchGestureSwipeDetector.onTouchEvent(event)
            touchGestureDetector.onTouchEvent(event)
            val swipeDetector = touchGestureSwipeDetector
            val gesture = if (swipeDetector.gestureStarted) null else swipeDetector.pendingGesture
            // A pending swipe triggers once: gestureStarted is set after the check, so later
            // events of the same gesture do not trigger it again.
            if (gesture != null) {
                gestureTriggerManager.checkGestureStatus(gesture)
                if (!swipeDetector.gestureStarted && swipeDetector.pendingGesture != null) {
                    swipeDetector.gestureStarted = true
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Devices that use service visibility are handled by the wallpaperServiceVisibility
            // observer instead; the flag below is published in either case.
            if (!deviceState.usesServiceVisibility()) {
                handleVisibilityChange(visible)
                renderer.setVisible(visible)
                renderController.visible = visible
            }
            // deviceState's observer reads this flag to decide whether to re-run the visible path.
            LiveDataUpdates.update(appVisibilityWallpaperProcess().isWallpaperVisible, visible)
        }

        override fun onZoomChanged(zoom: Float) {
            super.onZoomChanged(zoom)
            // Zoom is forwarded to the touch target only when largeText is enabled.
            if (appConfig.largeText.value()) {
                chooser.value?.onZoomChanged(zoom)
            }
        }

        // Preview engines ignore visibility changes. A visible change raises lastActiveTime once
        // more than 8 hours (28,800,000 ms) have passed; without local time it does so only when
        // the system time is valid.
        fun handleVisibilityChange(visible: Boolean) {
            if (!isPreview) {
                if (visible) {
                    if (deviceState.usesLocalTime()) {
                        lifecycleScope.launch {
                            val timeStamp = timeRepository.now()
                            if (timeStamp - appState.lastActiveTime().value() > TimeUnit.HOURS.toMillis(8)) {
                                appState.lastActiveTime().setValue(timeStamp)
                            }
                        }
                    } else {
                        timeRepository.now().takeIf { timeRepository.isSystemTimeValid() }?.let { timeStamp ->
                            if (timeStamp - appState.lastActiveTime().value() > TimeUnit.HOURS.toMillis(8)) {
                                appState.lastActiveTime().setValue(timeStamp)
                            }
                        }
                    }
                    // Throttles refreshes: visible at 10,000 ms with lastVisibleTime at 9,500 ms
                    // gives 500 ≤ 750, so there is no refresh and lastVisibleTime stays the same.
                    lifecycleScope.launch {
                        delay(100)
                        val timeStamp = timeRepository.now()
                        if (timeStamp - lastVisibleTime > 750) {
                            renderer.refresh(true)
                            requestRender()
                            lastVisibleTime = timeStamp
                        }
                    }
                } else {
                    // When hidden, the renderer refreshes without its visible flag, and
                    // super.requestRender skips the visibility check so that frame still draws.
                    renderer.refresh(false)
                    super.requestRender()
                }
            }
        }

        fun setOnLockscreen(onLockscreen: Boolean) {
            val controller = renderController
            if (controller.onLockscreen != onLockscreen) {
                controller.onLockscreen = onLockscreen
            }
            // The offset is 0.5 on the lockscreen when centering is enabled, and otherwise returns
            // to the last raw offset.
            offsetProvider.applyOffset(if (onLockscreen && centerOnLockscreen()) 0.5 else mLastOffset)
            requestRender()
        }

        override fun onStart(owner: LifecycleOwner) {
            // Preview engines stop at STARTED; home engines go on to RESUMED.
            engineLifecycleRegistry.handleLifecycleEvent(
                    if (isPreview) Lifecycle.Event.ON_START else Lifecycle.Event.ON_RESUME)
        }

        override fun setEnabled(enabled: Boolean) {
            renderer.setEnabled(enabled)
        }

        override fun queueRenderTask(task: RenderTask?) {
            // The task's runnable runs on the GL thread; a null task is queued as null.
            queueEvent(task?.createTask())
        }

        override fun getRendererTouchEventsManager(): LiveData<RendererTouchEventsManager> {
            return chooser
        }

        override fun getWallpaperLoadingState(): LiveData<LoadState> {
            return wallpaperLoadingState
        }

        override fun onCommand(action: String, x: Int, y: Int, z: Int, extras: Bundle?, resultRequested: Boolean): Bundle? {
            // A framework tap within the double-tap window triggers the double-tap gesture once,
            // then clears the flag.
            if ("android.wallpaper.tap" == action && gestureDoubleTapReleased) {
                gestureTriggerManager.checkGestureStatus(GestureType.GESTURE_DOUBLE_TAP)
                gestureDoubleTapReleased = false
            }
            return super.onCommand(action, x, y, z, extras, resultRequested)
        }

        override fun onSceneReady() {
        }

        // Forwards straight to the renderer, with the same arguments as the blur preference
        // observer uses.
        override fun setOverlayVisible(visible: Boolean, instantly: Boolean) {
            renderer.setOverlayVisible(visible, instantly)
        }
    }
}
