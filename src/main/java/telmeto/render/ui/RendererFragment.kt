/*
 * Hosts a wallpaper render surface inside a fragment and connects it to a shared view model, the
 * wallpaper repository and touch handling. Creation arguments pick the image bucket, the preview
 * mode and whether gestures are handled. Flags set before the view model exists are kept on the
 * fragment, copied into the view model in onCreate, then applied to the renderer in onCreateView.
 * Each wallpaper change in onViewCreated builds a new touch target and publishes it through
 * touchEventsManagerData. Multi-finger taps pick a remix or next design from the playlist and load
 * it.
 */
package telmeto.render.ui

import telmeto.render.renderer.LoadState
import telmeto.render.renderer.RenderMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.prefs4.SettingsFlows
import base.BaseFragment
import app.settings3.SettingsStore
import wallpaper.remix.WallpaperRepository
import app.gesture.trigger.TouchGestureDetector
import app.support.dpToPx
import gesture.GestureType
import app.image3.ImageBucket
import app.image3.ImageBucketRegistry
import javax.inject.Inject
import app.prefs.live.updateValueIfNew
import app.logging.Logger2
import connectivity.ConnectivityState
import app.gesture.ScenePageRenderTarget
import app.playlist.NextDesignResult
import app.playlist.PlaylistManager
import app.playlist.RemixResult
import app.preferences.UserPreferences
import app.render.BitmapBlurer
import app.render.RenderFactory
import app.render.WallpaperPalette
import app.glview.RenderConfig
import app.glview.RenderSurface
import touch.RenderTarget
import rendering.RendererViewModel
import rendering.ScrimDrawable
import rendering.TouchEventsObserver
import app.render2.SceneInteractionListener
import app.render2.SceneViewCallbacks
import app.prefs3.AppSettings
import app.prefs3.ExtraSettings
import app.preview.controller.TaskProvider
import app.time.TimestampSource
import app.settings.schedule.SettingsUtils
import app.wallpaper.design.WallpaperRemix
import zoompan.ZoomPanManager

class RendererFragment : BaseFragment(), SceneViewCallbacks {

    @Inject lateinit var renderFactory: RenderFactory
    @Inject lateinit var currentWallpaperManager: WallpaperRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var settingsStore: AppSettings
    @Inject lateinit var userPreferences: UserPreferences
    @Inject lateinit var appDependencies: ExtraSettings

    @Inject lateinit var appState: SettingsFlows

    @Inject lateinit var appConfig: SettingsStore

    @Inject lateinit var timeRepository: TimestampSource

    @Inject lateinit var playlistManager: PlaylistManager

    @Inject lateinit var networkState: ConnectivityState

    /**
     * Assigned in onCreateView, so any use before the first view is created throws an
     * uninitialized-property error.
     */
    private lateinit var renderer: SceneInteractionListener

    /**
     * Starts as NOT_LOADED and later mirrors the render surface's own loading state.
     */
    private val wallpaperLoadingState = MutableLiveData<LoadState>().apply {
        value = LoadState.NOT_LOADED
    }

    /**
     * Has no initial value; it is set only when a wallpaper change builds a new touch target.
     */
    private val touchEventsManagerData = MutableLiveData<RenderTarget>()

    /**
     * Holds the rotation and auto-rotate flags, in that order, when updateRotation runs before
     * onCreate has obtained the view model.
     */
    var pendingGestureFlags: Pair<Boolean, Boolean>? = null
    var pendingTutorialEnabled: Boolean? = null

    private var renderView: RenderSurface? = null
    /**
     * A missing argument falls back to BACKGROUND, and valueOf throws on a name that matches no
     * PreviewMode.
     */
    private val wallpaperModeLazy = lazy { PreviewMode.valueOf(requireArguments().getString(ARG_WALLPAPER_MODE, PreviewMode.BACKGROUND.name) ?: PreviewMode.BACKGROUND.name) }
    private var viewModel: RendererViewModel? = null
    /**
     * FULL_SCREEN_PREVIEW observes the preview wallpaper; every other mode observes the current
     * one.
     */
    private val currentWallpaperDataLazy = lazy {
        if (wallpaperModeLazy.value == PreviewMode.FULL_SCREEN_PREVIEW) {
            currentWallpaperManager.previewWallpaper
        } else {
            currentWallpaperManager.currentWallpaper
        }
    }
    /**
     * newInstance stores bucket.computeKey(), and this looks up the registry bucket with the same
     * key. A missing argument reads as -1 and fails the require check, and a key matching no
     * bucket makes the !! throw.
     */
    private val imageBucketLazy = lazy {
        val imageBucketKey = requireArguments().getInt(ARG_WALLPAPER_KEY, -1)
        require(imageBucketKey != -1)
        ImageBucketRegistry.buckets.find { it.computeKey() == imageBucketKey }!!
    }
    private val processGesturesLazy: Lazy<Boolean> = lazy { requireArguments().getBoolean(ARG_ACCEPT_TOUCH_EVENTS, false) }
    /**
     * Null when the gesture argument is false, so the surface then gets no detector.
     */
    private val gestureDetectorLazy = lazy {
        if (processGesturesLazy.value) {
        TouchGestureDetector(gestureListener) } else null
    }

    /**
     * Hands the render surface lazy access to fragment state, so the mode, wallpaper source and
     * detector are resolved only when the surface asks for them.
     */
    private val renderConfig = object : RenderConfig {
        override fun networkState(): ConnectivityState {
            return this@RendererFragment.networkState
        }

        override fun lifecycle(): Lifecycle {
            return this@RendererFragment.lifecycle
        }

        override fun currentWallpaper(): LiveData<WallpaperRemix> {
            return currentWallpaperDataLazy.value
        }

        override fun renderer(): SceneInteractionListener {
            return this@RendererFragment.renderer
        }

        override fun gestureDetector(): TouchGestureDetector? {
            return gestureDetectorLazy.value
        }

        override fun viewCallbacks(): SceneViewCallbacks {
            return this@RendererFragment
        }
    }

    override fun getWallpaperLoadingState(): LiveData<LoadState> {
        return wallpaperLoadingState
    }

    override fun getRendererTouchEventsManager(): LiveData<RenderTarget> {
        return touchEventsManagerData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scope the view model to the parent fragment when there is one, else to the activity.
        viewModel = (parentFragment?.let {
            ViewModelProviders.of(it, viewModelFactory).get(RendererViewModel::class.java)
        } ?: ViewModelProviders.of(requireActivity(), viewModelFactory).get(RendererViewModel::class.java)).apply {
            // Copies values set on the fragment before attachment into the view model, which then
            // carries them across recreated views.
            this@RendererFragment.pendingGestureFlags?.let { (rotation, autoRotate) ->
                this.pendingGestureFlags = Pair(rotation, autoRotate)
            }

            this@RendererFragment.pendingTutorialEnabled?.let { enabled ->
                this.pendingTutorialEnabled = enabled
            }
        }
    }

    /**
     * The renderer is created with the touch target from touchEventsManagerData. On the first view
     * of an instance this is still null, and a later view gets the last published target.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val intermediateView = renderFactory.createRenderView(
            renderFactory,
            imageBucketLazy.value,
            this,
            wallpaperModeLazy.value,
            touchEventsManagerData.value,
            MutableLiveData(),
            BitmapBlurer(requireContext(), userPreferences)
        )
        // The render mode is set to NONE before the stored gesture and lock flags are applied.
        intermediateView.setRenderMode(RenderMode.NONE)

        // Apply any pending settings
        viewModel?.pendingGestureFlags?.let { (rotation, autoRotate) ->
            intermediateView.setScrollEnabled(rotation, autoRotate)
        }

        viewModel?.pendingTutorialEnabled?.let { enabled ->
            intermediateView.setLocked(enabled)
        }

        renderer = intermediateView

        // Must come after renderer is assigned, because renderConfig.renderer() returns that
        // field.
        renderView = renderFactory.createSurface(
            requireContext(),
            renderConfig
        )

        return FrameLayout(requireContext()).apply {
            addView(requireNotNull(renderView).textureView)

            // The scrim view is added only when the flag read by isTutorialEnabled is true.
            if (isTutorialEnabled()) {
                // toInt drops any fractional pixel from the converted scrim height.
                val shadowHeight = context.dpToPx(1.5f).toInt()
                addView(View(context).apply {
                    background = ScrimDrawable(shadowHeight)
                    visibility = View.GONE

                    (touchEventsManagerData.value as? ZoomPanManager)?.touching?.observe(
                        viewLifecycleOwner
                    ) {
                        visibility = if (it) View.VISIBLE else View.GONE
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observe loading state
        renderView?.wallpaperLoadingState?.observe(viewLifecycleOwner) {
            // Forwards the surface's loading state to the fragment's own LiveData, which
            // getWallpaperLoadingState returns.
            updateValueIfNew(wallpaperLoadingState, it)
        }

        currentWallpaperDataLazy.value.observe(
            viewLifecycleOwner,
            object : Observer<WallpaperRemix> {
                override fun onChanged(wallpaperRemix: WallpaperRemix) {
                    // A still wallpaper with the flag on gets zoom and pan handling, while an
                    // animated wallpaper, or any wallpaper with the flag off, gets a
                    // ScenePageRenderTarget.
                    val depth: RenderTarget = when {
                        !wallpaperRemix.isAnimated && isTutorialEnabled() -> ZoomPanManager(requireContext())
                        else -> ScenePageRenderTarget(requireContext(), timeRepository, appState)
                    }

                    renderView?.setRendererTouchEventsManager(depth)

                    // Single taps from each new target go to the view model through
                    // TouchEventsObserver.
                    depth.singleTapEvents.observe(
                        viewLifecycleOwner,
                        TouchEventsObserver(viewModel)
                    )

                    // Published last, so observers see the target only after the surface already
                    // holds it.
                    touchEventsManagerData.value = depth
                }
            }
        )
    }

    // Lifecycle methods
    override fun onPause() {
        // start2 pauses the render surface before the base class pauses.
        start2()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // stop resumes the render surface after the base class resumes.
        stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The renderer field keeps the last renderer after the view is gone. Only renderView is
        // cleared, so the calls in this fragment that go through renderView do nothing until a new
        // view exists.
        renderer.onStop()
        renderView = null
    }

    /**
     * Applies the lock now if a surface exists and stores it for later views. It is kept on the
     * fragment only while there is no view model yet.
     */
    override fun setAnimationEnabled(isEnabled: Boolean) {
        renderView?.setLocked(isEnabled)
        viewModel?.pendingTutorialEnabled = isEnabled

        if (viewModel == null) {
            // Kept here until the view model exists
            pendingTutorialEnabled = isEnabled
        }
    }

    /**
     * Same pattern as setAnimationEnabled: rotation and auto-rotate are applied now if a surface
     * exists and stored for later views.
     */
    override fun updateRotation(rotationEnabled: Boolean, autoRotateEnabled: Boolean) {
        renderView?.setScrollEnabled(rotationEnabled, autoRotateEnabled)
        viewModel?.pendingGestureFlags = Pair(rotationEnabled, autoRotateEnabled)

        if (viewModel == null) pendingGestureFlags = Pair(rotationEnabled, autoRotateEnabled)
    }

    /**
     * Hiding the fragment marks the render controller not visible, and showing it marks it visible
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        renderView?.renderController?.visible = !hidden
    }

    /**
     * The item, or null, is passed straight to the surface.
     */
    override fun applyRenderItem(item: TaskProvider?) {
        renderView?.submit(item)
    }

    override fun applyAnimatedProperties(state: WallpaperPalette?) {
        // Not used by this fragment
    }

    override fun start2() {
        renderView?.pause()
    }

    override fun stop() {
        renderView?.resume()
    }

    override fun release() {
        renderView?.release()
    }

    override fun requestRender() {
        renderView?.requestRender()
    }

    /**
     * The flag value is cast to Boolean, so a value of any other type throws ClassCastException.
     */
    private fun isTutorialEnabled(): Boolean {
        return appConfig.observeFlagR().value() as Boolean
    }

    private val gestureListener = object : TouchGestureDetector.GestureListener {
        override fun onGestureDetected(count: Int) {
            Logger2.verbose("Tap event with pointers %s", count)
            // Only pointer counts of one, two or three are handled, and other counts are only
            // logged. One pointer calls onDestroy on the renderer, and two or three pointers go to
            // handleTutorialTap.
            when (count) {
                1 -> renderer.onDestroy()
                2 -> handleTutorialTap(this@RendererFragment, GestureType.GESTURE_TWO_FINGER_TAP)
                3 -> handleTutorialTap(this@RendererFragment, GestureType.GESTURE_THREE_FINGER_TAP)
            }
        }
    }

    companion object {
        private const val ARG_WALLPAPER_KEY = "image_bucket_key"
        private const val ARG_WALLPAPER_MODE = "arg_wallpaper_mode"
        private const val ARG_ACCEPT_TOUCH_EVENTS = "arg_process_gestures"

        /**
         * Stores the bucket key, the mode name and the gesture flag under the argument keys that
         * the lazy fields read back.
         */
        fun newInstance(
            wallpaperKey: ImageBucket,
            wallpaperMode: PreviewMode,
            areGesturesEnabled: Boolean
        ): RendererFragment {
            return RendererFragment().apply {
                arguments = SettingsUtils.toBundle(
                    ARG_WALLPAPER_KEY to wallpaperKey.computeKey(),
                    ARG_WALLPAPER_MODE to wallpaperMode.name,
                    ARG_ACCEPT_TOUCH_EVENTS to areGesturesEnabled
                )
            }
        }

        /**
         * A two-finger tap uses the playlist's remix result and a three-finger tap its next-design
         * result. A result that is not Found gives no id, so nothing is loaded.
         */
        private fun handleTutorialTap(fragment: RendererFragment, gesture: GestureType) {
            val wallpaperManager = fragment.playlistManager

            val wallpaperId = when (gesture) {
                GestureType.GESTURE_TWO_FINGER_TAP -> {
                    when (val result = wallpaperManager.remixResult) {
                        is RemixResult.Found -> result.remix.remixId
                        else -> null
                    }
                }

                GestureType.GESTURE_THREE_FINGER_TAP -> {
                    when (val result = wallpaperManager.nextDesignResult) {
                        is NextDesignResult.Found -> result.remix.remixId
                        else -> null
                    }
                }

                else -> null
            }

            // Selects the remix first, then loads it with a reason label and a null second
            // argument.
            if (wallpaperId != null) {
                fragment.currentWallpaperManager.selectRemix(wallpaperId)

                fragment.currentWallpaperManager.loadWallpaper(wallpaperId, null, "Tutorial tap gesture")
            }
        }
    }
}
