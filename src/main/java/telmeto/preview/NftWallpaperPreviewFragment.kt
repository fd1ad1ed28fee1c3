/*
 * Shows a full-screen wallpaper preview with a bottom info sheet and a thumbnail strip, driven by
 * NftWallpaperPreviewViewModel. The view model is set up lazily from the navigation arguments,
 * which choose whether a default remix, a design or a remix is loaded. onViewCreated binds it to
 * the layout and turns its LiveData events into navigation, toasts and dialogs. A child
 * RendererFragment in render_container draws the wallpaper and reports its loading state back to
 * the view model, and onResume uses that state to decide whether to close. onResume applies
 * transparent, light system bars and onPause restores the theme's status bar.
 */
package telmeto.preview

import telmeto.render.renderer.LoadState as WallpaperLoadingState
import telmeto.render.ui.RendererFragment
import telmeto.widget.customscrollview.SelectionLayoutManager

import action.databinding.DataBindingInflater

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import art.cryptowalls.playstore.R

import com.telmeto.firestoreui.SignInReason as SignInTrigger
import com.google.android.material.bottomsheet.BottomSheetBehavior

import base.BaseFragment
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import wallpaper.preview.ThumbnailStyle
import app.asynctask.TaskInvoker as DesignLoadTask
import app.support.showToast as toast
import app.image3.ImageBucket
import app.install.InstallPrompter as InstantAppManager
import app.logging.Logger2 as Logger
import app.navigation.NavigationActions
import app.navigation.FragmentNavigator as NavigationController
import app.navigation.SolmeNixNavigationArguments
import app.navigation.WallpaperPreviewNavigationArguments
import app.preferences.UserPreferences
import app.wallpaper.preview.PreviewStateUpdater as PreviewLoaderObserver
import app.wallpaper.preview.PreviewThumbnailAdapter
import app.wallpaper.preview.LaunchReviewFlow
import resources.ResourceRepository
import app.wallpapers.RemixPreviewParameters as RemixPreviewRequest
import app.review.ReviewPrompter as InAppReviewManager
import app.nav.navigateSafely
import app.render2.SceneViewCallbacks
import app.signin.SignInDialogFragment
import ui.SystemBars
import theme.ThemeSettings
import theme.ThemeRepository as ThemeDescriptorProvider
import toast.ToastDisplayController
import rendering.RendererViewModel as PreviewToggleViewModel
import app.prefs.live.RectProvider as InsetProvider
import app.prefs.live.updateValue
import upgrade.viewmodel.BindingCallback as UpsellSnackbarManager
import app.binding.NftWallpaperPreviewBinding
import app.wallpaper.design.WallpaperId
import app.preview.WallpaperPreviewConfig
import result.Result

import javax.inject.Inject

class NftWallpaperPreviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationActions: NavigationActions

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var themeDescriptorProvider: ThemeDescriptorProvider

    @Inject
    lateinit var fullScreenImageBucket: ImageBucket

    @Inject
    lateinit var insetProvider: InsetProvider

    @Inject
    lateinit var toastDisplayController: ToastDisplayController

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    @Inject
    lateinit var instantAppManager: InstantAppManager

    @Inject
    lateinit var upsellSnackbarManager: UpsellSnackbarManager

    @Inject
    lateinit var previewThumbnailConfig: ThumbnailStyle

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * Holds the renderer child, which onViewCreated finds in render_container or creates; it is
     * null until then, so every use goes through a safe call.
     */
    var rendererFragment: SceneViewCallbacks? = null

    lateinit var binding: NftWallpaperPreviewBinding

    /**
     * Set to true only by expandInfoSheet when a view exists; onViewCreated resets it, so each new
     * view has its sheet opened by onCreateAnimation or by onStart.
     */
    var infoSheetExpanded = false

    /**
     * Built on first read, which needs viewModelFactory to be injected already, or the lateinit
     * access throws. The view model can outlive this fragment, so a new fragment instance reruns
     * this setup on the same model; the removeObserver calls before each observeForever keep a
     * single registration of the same observer.
     */
    val viewModel: NftWallpaperPreviewViewModel by lazy {
        val model = ViewModelProviders.of(this, viewModelFactory).get(NftWallpaperPreviewViewModel::class.java)
        val arguments = arguments
        // A numeric collection index selects a colour remix of the built-in design
        val previewParameters = arguments?.getString("collection_index")?.toIntOrNull()
            ?.let { index ->
                val design = WallpaperId.WallpaperDesignId("cw~solcurves_1")
                // For collection_index "7" the remix id is the design's idString followed by
                // "_color_0007"; a missing or non-numeric index leaves previewParameters null.
                design to WallpaperId.WallpaperRemixId("%s_color_%04d".format(design.idString, index))
            }
            ?.let { WallpaperPreviewConfig(it.first, it.second) }
        val args = WallpaperPreviewNavigationArguments.Factory.fromBundle(WallpaperPreviewNavigationArguments.companion, arguments, previewParameters, false, false, 12)
        model.showSettingsIcon.updateValue(args.showSettingsIcon)

        val previewConfig = args.wallpaperPreviewConfig
        model.selectedRemixId = previewConfig?.remixId
        // Only one load runs: a default remix wins over a design id, which wins over a remix id.
        // With no config nothing loads here, but selectedRemixId is still set from whatever
        // remixId there is.
        if (previewConfig?.defaultRemixId != null) {
            val options = previewConfig.bucket
            val remixId = previewConfig.defaultRemixId!!
            val activeWallpaper = model.wallpaperRepository.currentWallpaper.value
            // Logs "Preview" to the repository only when the wallpaper already in use is this same
            // default remix.
            if (activeWallpaper?.remixId == remixId) {
                model.wallpaperRepository.log("Preview")
            }
            model.loadRemixPreview.runAsync(RemixPreviewRequest(remixId, options), model.remixPreview)
        } else if (previewConfig?.designId != null) {
            model.designId = previewConfig.designId
            Logger.log("DesignId: ${model.designId}")
            // Stores the design id first, because the load task queued on the loader's executor
            // reads it.
            val loader = model.designLoader
            @Suppress("UNCHECKED_CAST")
            loader.executor.execute(DesignLoadTask(loader, model.designId!!) as yl.a_2<Unit>)
        } else if (previewConfig?.remixId != null) {
            // The result lands in model.remix, which remixObserver watches without any lifecycle
            // owner.
            model.remixLoader.runAsync(previewConfig.remixId!!, model.remix)
            model.remix.removeObserver(model.remixObserver)
            model.remix.observeForever(model.remixObserver)
        }

        model.thumbnails.removeObserver(model.thumbnailsObserver)
        model.thumbnails.observeForever(model.thumbnailsObserver)
        // Network state changes go to a PreviewLoaderObserver, and the returned subscription is
        // kept in model.subscriptions.
        model.subscriptions.add(model.networkState.changes().observe(null, false, PreviewLoaderObserver(model)))
        // The model observes this fragment's lifecycle, not the view lifecycle.
        lifecycle.addObserver(model)
        model
    }

    /**
     * Comes from the same fragment-scoped provider as viewModel; its toggleSheetEvent drives
     * SheetToggleObserver.
     */
    val toggleViewModel: PreviewToggleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PreviewToggleViewModel::class.java)
    }

    override fun onPause() {
        // Undoes the look onResume applied: the status bar goes back to the lightness the theme
        // allows.
        SystemBars.setLightStatusBar(requireActivity(), ThemeSettings.getThemeDescriptor(themeDescriptorProvider).canUseLightStatusBar)
        // Leave low-profile mode set while the info sheet was hidden
        val flags = activity?.window?.decorView?.systemUiVisibility
        // Clears only the low-profile bit that SheetToggleObserver sets when it hides the sheet;
        // all other visibility flags keep their values.
        if (flags != null) {
            activity?.window?.decorView?.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Transparent bars with light content let the wallpaper fill the screen while it is
        // resumed; onPause restores the status bar.
        activity.window.navigationBarColor = Color.TRANSPARENT
        activity.window.statusBarColor = Color.TRANSPARENT
        SystemBars.setLightStatusBar(activity, true)
        SystemBars.setLightNavigationBar(activity, true)
        val model = viewModel
        // Emits closeEvent, whose observer pops the back stack, unless keepOpen is set, the
        // renderer has reported LOADED or the design result is still Loading. For example,
        // resuming with keepOpen false after a load that neither finished nor is still loading
        // leaves the screen.
        if (!model.keepOpen && model.wallpaperLoadingState != WallpaperLoadingState.LOADED && (model.designResult.value as Any?) !is Result.Loading) {
            model.closeEvent.value = Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet if the onCreateAnimation path has not already done so for this view.
        if (!infoSheetExpanded) {
            expandInfoSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        infoSheetExpanded = false
        // The binding is read back from the inflated root, so the view must come from data-binding
        // inflation or requireNotNull throws.
        val previewBinding = requireNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) as NftWallpaperPreviewBinding
        previewBinding.setViewModel(viewModel)
        previewBinding.setListener(viewModel)
        previewBinding.setPreviewBindData(viewModel.previewBindData)
        previewBinding.lifecycleOwner = viewLifecycleOwner
        Logger.log(
            "[NavArg] onViewCreated(): Fragment arguments: collection_index: %s",
            arguments?.getString("collection_index")
        )
        // The sheet starts hidden and expandInfoSheet opens it later; isHideable is set before
        // STATE_HIDDEN is applied.
        val behavior = BottomSheetBehavior.from(previewBinding.previewInfoContents)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Insets reach InsetsListener only while the view lifecycle is active.
        insetProvider.rectLiveData.observe(viewLifecycleOwner, InsetsListener(previewBinding, this))

        // A back arrow is kept only when there is a previous destination to return to; otherwise
        // the icon is removed.
        if (findNavController().previousBackStackEntry != null) {
            val navigationIcon = previewBinding.toolbar.navigationIcon
            if (navigationIcon != null) {
                // mutate() gives this drawable its own state, so the white tint does not carry
                // over to other drawables loaded from the same resource.
                val drawable = navigationIcon.mutate()
                drawable.setTint(Color.WHITE)
                previewBinding.toolbar.navigationIcon = drawable
            }
            previewBinding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        } else {
            previewBinding.toolbar.navigationIcon = null
        }

        val thumbnails = previewBinding.thumbnailList
        thumbnails.adapter = PreviewThumbnailAdapter(
            previewThumbnailConfig,
            viewModel.thumbnails,
            resourceRepository,
            viewModel,
            viewModel,
            viewLifecycleOwner
        )
        // A horizontal, non-reversed strip; indexEvent below moves it with setCurrentItem, and
        // thumbnailChanged refreshes single items.
        thumbnails.layoutManager = SelectionLayoutManager(thumbnails.context, RecyclerView.HORIZONTAL, false)

        // Each toggleSheetEvent flips the sheet between hidden and expanded and animates the
        // chrome around it.
        toggleViewModel.toggleSheetEvent.observe(viewLifecycleOwner, SheetToggleObserver(previewBinding, behavior, this))
        upsellSnackbarManager.onViewBound(viewLifecycleOwner, previewBinding.previewInfoContainer, "Preview")
        // Must be assigned before any observer below runs, because their lambdas read the lateinit
        // binding field.
        binding = previewBinding

        val model = viewModel
        model.indexEvent.observe(viewLifecycleOwner, Observer<Int> {
            binding.thumbnailList.setCurrentItem(it)
        })
        model.thumbnailChanged.observe(viewLifecycleOwner, Observer<Int> {
            binding.thumbnailList.adapter?.notifyItemChanged(it)
        })
        model.settingsEvent.observe(viewLifecycleOwner, Observer<Unit> {
            navigationController.navigate(navigationActions.openSettingsRoot(null), this)
        })
        // The settings icon shows while the home asks for it; its click emits settingsEvent.
        val settingsButton = binding.root.findViewById<View>(R.id.settings_button)
        model.showSettingsIcon.observe(viewLifecycleOwner, Observer<Boolean> { settingsButton.isVisible = it })
        settingsButton.setOnClickListener { model.onSettingsClicked() }
        model.setWallpaperEvent.observe(viewLifecycleOwner, Observer<Unit> {
            navigationActions.openWallpaperPicker(requireActivity())
        })
        model.installEvent.observe(viewLifecycleOwner, Observer<Unit> {
            val activity = activity
            // The install prompt is launched only while the fragment is attached to an activity.
            if (activity != null) {
                instantAppManager.launchInstall(activity, 12232)
            }
        })
        model.errorMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            activity?.toast(message)
        })
        model.upgradeEvent.observe(viewLifecycleOwner, Observer<Unit> {
            navigateSafely(navigationActions.openUpgrade("promo_category_upgrade_button", "app_intro_screen", false), findNavController())
        })
        model.message.observe(viewLifecycleOwner, Observer<String> {
            toastDisplayController.show(it)
        })
        model.purchaseCompletedEvent.observe(viewLifecycleOwner, Observer<Unit> {
            // The dialog goes into the child fragment manager, tagged with its class name.
            SignInDialogFragment.newInstance(SignInTrigger.AFTER_PURCHASE)
                .show(childFragmentManager, SignInDialogFragment::class.java.name)
        })
        model.accountEvent.observe(viewLifecycleOwner, Observer<Unit> {
            navigateSafely(navigationActions.openAccountSettings(), findNavController())
        })
        model.retryEvent.observe(viewLifecycleOwner, Observer<Boolean> { connected ->
            if (connected) {
                // Retry rendering once the connection is back
                if (rendererFragment?.wallpaperLoadingState?.value != WallpaperLoadingState.LOADED) {
                    rendererFragment?.requestRender()
                }
            }
        })
        model.closeEvent.observe(viewLifecycleOwner, Observer<Unit> {
            // Leaves the preview; onResume emits this event when the wallpaper is neither loaded
            // nor still loading.
            findNavController().popBackStack()
        })
        model.reviewEvent.observe(viewLifecycleOwner, Observer<Unit> {
            inAppReviewManager.launchReview(requireActivity(), LaunchReviewFlow.launchReviewFlow as () -> Unit)
        })
        model.navigationEvent.observe(viewLifecycleOwner, Observer<SolmeNixNavigationArguments> {
            navigateSafely(navigationActions.openSolmeNix(it), findNavController())
        })

        // A renderer already in render_container, such as one restored by the child fragment
        // manager, is reused so a second one is never added.
        if (rendererFragment == null) {
            rendererFragment = childFragmentManager.findFragmentById(R.id.render_container) as? SceneViewCallbacks
        }
        if (rendererFragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            val fragment = RendererFragment()
            // The renderer gets the full-screen image bucket's key and runs in full-screen preview
            // mode with gesture processing off.
            fragment.arguments = bundleOf(
                "image_bucket_key" to fullScreenImageBucket.key(),
                "arg_wallpaper_mode" to "FULL_SCREEN_PREVIEW",
                "arg_process_gestures" to false
            )
            rendererFragment = fragment
            transaction.add(R.id.render_container, fragment)
            // commit() is asynchronous, so the child attaches later, but the field already points
            // at it for the observer below.
            transaction.commit()
        }
        // Copies each loading state into the view model, where onResume and the retry check read
        // it; a state with ordinal 2 also calls onWallpaperReady.
        rendererFragment?.wallpaperLoadingState?.observe(viewLifecycleOwner, Observer<WallpaperLoadingState> { state ->
            val previewModel = viewModel
            previewModel.wallpaperLoadingState = state
            if (state.ordinal == 2) {
                previewModel.onWallpaperReady()
            }
        })
    }

    // Expands the info sheet after the view has been laid out
    fun expandInfoSheet() {
        val view = view
        // Does nothing without a view and leaves the flag false, so onStart can try again.
        if (view != null) {
            // The flag is set now, before the posted state change runs.
            infoSheetExpanded = true
            val previewBinding = requireNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) as NftWallpaperPreviewBinding
            val behavior = BottomSheetBehavior.from(previewBinding.previewInfoContents)
            view.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        }
    }

    /**
     * When entering with an animation resource, the sheet expands only after the animation ends.
     * In every other case it expands at once and the method returns null, so no custom animation
     * is used.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation: Animation?
        if (enter && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(activity, nextAnim)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    expandInfoSheet()
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}
            })
        } else {
            expandInfoSheet()
            animation = null
        }
        return animation
    }

    /**
     * Inflates the layout through data binding, which onViewCreated and expandInfoSheet rely on
     * when they read the binding back from the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingInflater.inflateRoot(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_nft_wallpaper_preview,
            container
        )
    }
}
