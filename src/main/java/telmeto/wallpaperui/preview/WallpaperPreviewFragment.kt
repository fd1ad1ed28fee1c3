/*
 * Shows a full-screen wallpaper preview: a child renderer fragment draws the wallpaper while a
 * bottom sheet of details and a horizontal thumbnail strip sit over it. The view model is built
 * lazily and configured once from the fragment arguments, which pick a remix, a design or a
 * wallpaper asset to load, and its long-lived observers are wired up before first use.
 * onViewCreated binds the layout, turns the view model's one-shot events into navigation, dialogs,
 * toasts or a render request, and attaches or reuses the renderer child. The info sheet starts
 * hidden and is expanded after the enter animation ends, or at once when there is none, with
 * pendingSheetExpand shared between those paths and onStart. onResume and onPause switch the
 * system bars between transparent preview styling and the theme's colours.
 */
package telmeto.wallpaperui.preview

import action.databinding.DataBindingInflater
import telmeto.render.renderer.LoadState as WallpaperLoadingState
import telmeto.render.ui.RendererFragment
import telmeto.widget.customscrollview.SelectionLayoutManager
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.n_2
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import art.cryptowalls.playstore.R
import base.BaseFragment
import app.ui.binding.WallpaperPreviewBinding
import app.image3.ImageBucket
import com.telmeto.firestoreui.SignInReason as SignInTrigger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import toast.ToastDisplayController
import app.install.InstallPrompter
import javax.inject.Inject
import app.asynctask.TaskInvoker as LoadDesignTask
import app.logging.Logger2
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.navigation.WallpaperPreviewNavigationArguments
import app.nav.navigateSafely
import app.preview.WallpaperPreviewConfig as PreviewTarget
import app.wallpapers.RemixPreviewParameters
import wallpaper.preview.WallpaperPreviewBindData
import wallpaper.preview.ViewModelFocusAction as ConnectivityListener
import previewui.DrawableAlphaAnimator
import previewui.MediatorSourceObserver
import wallpaper.preview.PreviewThumbnailAdapter
import wallpaper.preview.ThumbnailStyle as PreviewThumbnailConfig
import app.render2.SceneViewCallbacks
import rendering.RendererViewModel
import resources.ResourceRepository
import app.review.ReviewPrompter
import feed.items.ReviewLaunchAction
import app.signin.SignInDialogFragment
import ui.SystemBars
import theme.ThemeRepository
import theme.ThemeSettings
import app.prefs.live.RectProvider as InsetProvider
import app.prefs.live.animateVisibility
import app.prefs.live.setValueIfNew as setValueIfChanged
import upgrade.viewmodel.BindingCallback
import app.support.openCustomTab as openUrl
import app.wallpaper.design.WallpaperId as ContentId

/**
 * The lateinit members are filled by field injection and must be set before viewModel is first
 * read, because its factory and the view setup use them; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class WallpaperPreviewFragment : BaseFragment() {

    @Inject lateinit var themeDescriptorProvider: ThemeRepository
    @Inject lateinit var fullScreenImageBucket: ImageBucket
    @Inject lateinit var insetProvider: InsetProvider
    @Inject lateinit var toastDisplayController: ToastDisplayController
    @Inject lateinit var inAppReviewManager: ReviewPrompter
    @Inject lateinit var instantAppManager: InstallPrompter
    @Inject lateinit var upsellSnackbarManager: BindingCallback
    @Inject lateinit var previewThumbnailConfig: PreviewThumbnailConfig
    @Inject lateinit var resourceRepository: ResourceRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var navigationActions: NavigationActions
    @Inject lateinit var navigationController: FragmentNavigator

    /**
     * The lazy delegate builds this once per fragment instance and then caches it, so the argument
     * parsing, load request and observer wiring below run once per instance; ViewModelProviders
     * can hand back an existing model, which is why each observer is removed before it is added
     * again.
     */
    val viewModel: WallpaperPreviewViewModel by lazy {
        val model = ViewModelProviders.of(this, viewModelFactory).get(WallpaperPreviewViewModel::class.java)
        val args = arguments

        // A collection index argument selects a colour variant of the default design
        val target =
                args?.getString("collection_index")
                        ?.toIntOrNull()
                        ?.let { collectionIndex ->
                            val designId = ContentId.WallpaperDesignId("cw~solcurves_1")
                            // For collection_index "7" the remix id becomes
                            // "cw~solcurves_1_color_0007", because %04d zero-pads the index to
                            // four digits; a non-numeric index gives null from toIntOrNull, and
                            // then there is no target.
                            designId to ContentId.WallpaperRemixId("%s_color_%04d".format(designId.idString, collectionIndex))
                        }
                        ?.let { PreviewTarget(it.first, it.second) }
        val navigationArguments = WallpaperPreviewNavigationArguments.Factory.fromBundle(WallpaperPreviewNavigationArguments.companion, args, target, false, false, 12)

        model.isUpsellEnabled = navigationArguments.canShowMicroSolmeNix
        model.refreshLicenseVisibility()
        val previewTarget = navigationArguments.wallpaperPreviewConfig
        model.initialWallpaperId = previewTarget?.remixId
        // Only one load path runs, chosen in priority order: a default remix id wins over a design
        // id, which wins over a plain remix id; with none set, nothing is loaded here and only the
        // observers below are attached.
        if (previewTarget?.defaultRemixId != null) {
            val remixParameters = previewTarget.bucket
            val remixWallpaperId = previewTarget.defaultRemixId!!
            val currentWallpaper = model.currentWallpaperManager.currentWallpaper.value
            // When the wallpaper already applied has the same remix id, the current wallpaper
            // manager logs it with the tag "Preview" before the remix preview is requested into
            // designResult.
            if (currentWallpaper?.remixId == remixWallpaperId) {
                model.currentWallpaperManager.log("Preview")
            }
            model.getRemixPreviewUseCase.runAsync(RemixPreviewParameters(remixWallpaperId, remixParameters), model.designResult)
        } else if (previewTarget?.designId != null) {
            model.selectedDesignId = previewTarget.designId
            Logger2.info("DesignId: ${model.selectedDesignId}")
            // The design load is queued on the loader's own executor instead of through runAsync;
            // selectedDesignId was just assigned from a non-null value, so the !! below cannot
            // fail.
            val designLoader = model.getWallpaperDesign
            @Suppress("UNCHECKED_CAST")
            designLoader.executor.execute(LoadDesignTask(designLoader, model.selectedDesignId!!) as yl.a_2<Unit>)
        } else if (previewTarget?.remixId != null) {
            model.getWallpaperAssetItemUseCase.runAsync(previewTarget.remixId!!, model.currentWallpaperResult)
            // Removing before observeForever keeps remixResultObserver registered once on
            // currentWallpaperResult, even if this block runs again for the same model.
            model.currentWallpaperResult.removeObserver(model.remixResultObserver)
            model.currentWallpaperResult.observeForever(model.remixResultObserver)
        }

        // Observers are removed first so that each one is registered only once
        val uiState = model.previewState
        uiState.removeObserver(model.previewObserver)
        uiState.observeForever(model.previewObserver)

        val combinedState = model.isFavorite
        combinedState.removeSource(model.favoriteResult)
        // addSource throws if the same source is already registered with a different observer, and
        // a new MediatorSourceObserver is made on each run, so removeSource has to come first.
        combinedState.addSource(model.favoriteResult, MediatorSourceObserver(combinedState))
        combinedState.removeObserver(model.favoriteObserver)
        combinedState.observeForever(model.favoriteObserver)

        val premium = model.wallpaperManager.observeEnabled()
        premium.removeObserver(model.wallpaperReadyObserver)
        premium.observeForever(model.wallpaperReadyObserver)

        val ownedWallpapers = model.assetGateRepository.obnovel
        ownedWallpapers.removeObserver(model.remixListObserver)
        ownedWallpapers.observeForever(model.remixListObserver)

        val sessionEvents = model.inAppReviewManager.promptEvents
        sessionEvents.removeObserver(model.inAppReviewObserver)
        sessionEvents.observeForever(model.inAppReviewObserver)

        // The job returned for the connectivity subscription is kept in coroutineJobs; the
        // listener is called with each change as a Boolean.
        model.coroutineJobs.add(model.networkState.changes().observe(null, false, ConnectivityListener(model) as (Boolean) -> Unit))
        // The model observes the fragment's own lifecycle, not the view's, so it keeps receiving
        // events while the fragment sits on the back stack without a view.
        lifecycle.addObserver(model)
        model
    }
    /**
     * Built from the same factory; it supplies toggleSheetEvent, which shows or hides the info
     * sheet.
     */
    val rendererViewModel: RendererViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RendererViewModel::class.java)
    }

    /**
     * True once an expand has been queued; reset in onViewCreated so that a recreated view expands
     * its sheet again, and checked in onStart so that no second expand is queued.
     */
    var pendingSheetExpand: Boolean = false
    lateinit var binding: WallpaperPreviewBinding
    /**
     * Kept across view recreation; on a new view it is looked up in childFragmentManager or
     * created, so render_container holds one renderer child.
     */
    var renderFragment: SceneViewCallbacks? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingSheetExpand = false
        // onCreateView inflates through data binding, so the root carries a binding;
        // requireNotNull throws if it does not.
        val binding = requireNotNull(DataBindingUtil.getBinding<WallpaperPreviewBinding>(view))
        binding.setViewModel(viewModel)
        binding.setPresenter(viewModel)
        binding.setCallbacks(WallpaperPreviewBindData(viewModel.stringRepository, viewModel.resourceRepository))
        // With the view lifecycle owner, bound LiveData stops updating when the view is destroyed,
        // even though the fragment itself may live on.
        binding.setLifecycleOwner(viewLifecycleOwner)

        Logger2.debug(
                "[NavArg] onViewCreated(): Fragment arguments: collection_index: %s",
                arguments?.getString("collection_index"))

        // The sheet starts hidden and hideable; expandPendingSheet or the toggle event later moves
        // it to expanded.
        val behavior = BottomSheetBehavior.from<View>(binding.previewInfoContents).apply {
            isHideable = true
            this.state = BottomSheetBehavior.STATE_HIDDEN
        }

        insetProvider.rectLiveData.observe(viewLifecycleOwner, StatusBarInsetListener(binding, this))

        // A back arrow is kept only when there is a previous back stack entry; otherwise the icon
        // is removed and the toolbar offers no way up.
        if (n_2.k(this).previousBackStackEntry != null) {
            val navigationIcon = binding.toolbar.navigationIcon
            if (navigationIcon != null) {
                binding.toolbar.navigationIcon =
                        navigationIcon.mutate().apply {
                            // mutate() gives this icon its own drawable state, so tinting it with
                            // -0x1 (every ARGB bit set, opaque white) leaves other users of the
                            // same drawable untouched.
                            setTint(-0x1)
                        }
            }
            binding.toolbar.setNavigationOnClickListener { n_2.k(this).navigateUp() }
        } else {
            binding.toolbar.navigationIcon = null
        }

        // Setup preview thumbnails list
        binding.previewThumbnails.apply {
            adapter =
                    PreviewThumbnailAdapter(
                            previewThumbnailConfig,
                            viewModel.previewState,
                            resourceRepository,
                            viewModel,
                            viewModel,
                            viewLifecycleOwner)
            // Horizontal and not reversed, so position 0 is at the left edge of the strip.
            layoutManager = SelectionLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        rendererViewModel.toggleSheetEvent.observe(
                viewLifecycleOwner, PreviewSheetStateListener(binding, behavior, this))

        upsellSnackbarManager.onViewBound(viewLifecycleOwner, binding.previewInfoContainer, "Preview")

        // Assigned only after the setup above; the observers below read this.binding, and they
        // fire no earlier than the view lifecycle reaching STARTED, by which time it is set.
        this.binding = binding

        val model = viewModel

        model.indexEvent.observe(viewLifecycleOwner, Observer { this.binding.previewThumbnails.setCurrentItem(it) })

        model.selectionChangedEvent.observe(viewLifecycleOwner, Observer {
            // Redraws only the single item at the changed position, a range of length 1.
            this.binding.previewThumbnails.adapter?.notifyItemRangeChanged(it, 1)
        })

        model.upgradeEvent.observe(viewLifecycleOwner, Observer {
            navigateSafely(navigationActions.openUpgrade("promo_category_upgrade_button", "app_intro_screen", false), n_2.k(this))
        })

        model.installEvent.observe(viewLifecycleOwner, Observer {
            // The install prompt needs an activity; if the fragment is detached, the event is
            // dropped.
            activity?.let { instantAppManager.launchInstall(it, 12232) }
        })

        model.checkLicenseEvent.observe(viewLifecycleOwner, Observer {
            navigateSafely(navigationActions.openUnlicensed(), n_2.k(this))
        })

        model.navigateUrlEvent.observe(viewLifecycleOwner, Observer { promoLinkUrl ->
            activity?.let { it.openUrl(promoLinkUrl) }
        })
        model.toastMessage.observe(viewLifecycleOwner, Observer { message ->
            toastDisplayController.show(message)
        })
        model.loginEvent.observe(viewLifecycleOwner, Observer {
            SignInDialogFragment.newInstance(SignInTrigger.AFTER_PURCHASE)
                    .show(childFragmentManager, SignInDialogFragment::class.java.name)
        })

        model.insufficientCreditsEvent.observe(viewLifecycleOwner, Observer {
            navigateSafely(navigationActions.openAddCredits(), n_2.k(this))
        })

        model.connectedEvent.observe(viewLifecycleOwner, Observer { connected ->
            if (connected) {
                // After reconnecting, a render is requested only if the renderer has not reached
                // LOADED, so a wallpaper already shown is not reloaded; with no renderer child,
                // nothing happens.
                if (renderFragment?.wallpaperLoadingState?.value != WallpaperLoadingState.LOADED) {
                    renderFragment?.requestRender()
                }
            }
        })

        model.backClickEvent.observe(viewLifecycleOwner, Observer { n_2.k(this).popBackStack() })

        model.reviewEvent.observe(viewLifecycleOwner, Observer {
            inAppReviewManager.launchReview(requireActivity(), ReviewLaunchAction.DEFAULT_ACTION as () -> Unit)
        })

        model.navigationEvent.observe(viewLifecycleOwner, Observer { launchArgs ->
            navigateSafely(navigationActions.openSolmeNix(launchArgs), n_2.k(this))
        })

        // A renderer restored by the child fragment manager after recreation is reused before a
        // new one is made; the safe cast gives null if the fragment there does not implement
        // SceneViewCallbacks.
        renderFragment = renderFragment ?: childFragmentManager.findFragmentById(R.id.render_container) as? SceneViewCallbacks
        if (renderFragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            val parcelableImageBucket = fullScreenImageBucket
            val fragment =
                RendererFragment().apply {
                    // The renderer gets the image bucket by its key, runs in full-screen preview
                    // mode and does not process gestures.
                    arguments =
                            bundleOf(
                                    ("image_bucket_key" to parcelableImageBucket.key()),
                                    ("arg_wallpaper_mode" to "FULL_SCREEN_PREVIEW"),
                                    ("arg_process_gestures" to false))
                }
            // commit() is asynchronous, but renderFragment is assigned before it, so the
            // loading-state observer below attaches at once.
            renderFragment = fragment
            transaction.apply {
                add(R.id.render_container, fragment)
                commit()
            }
        }
        renderFragment
                ?.wallpaperLoadingState
                ?.observe(
                        viewLifecycleOwner,
                        Observer {
                            val previewModel = viewModel
                            // Each loading state is copied into the view model, where onResume
                            // reads it to decide whether to leave the screen.
                            previewModel.renderer = it

                            // Third loading state constant
                            if (it.ordinal == 2) {
                                previewModel.requestInAppReviewIfNeeded()
                            }
                        })
    }

    fun expandPendingSheet() {
        // Returns without effect when there is no view; otherwise it marks the expand as pending
        // and posts it, so the state change runs on a later turn of the main thread's message
        // queue, not inside the current lifecycle or animation callback.
        val view = view ?: return
        pendingSheetExpand = true
        val sheetBehavior =
                BottomSheetBehavior.from<View>(
                        requireNotNull(DataBindingUtil.getBinding<WallpaperPreviewBinding>(view)).previewInfoContents)
        view.post(ExpandSheetRunnable(sheetBehavior))
    }

    override fun onPause() {
        // Restores the theme's bar colours before the screen is left.
        SystemBars.applyBarColors(requireActivity(), ThemeSettings.getThemeDescriptor(themeDescriptorProvider).canUseLightStatusBar)

        val systemUiVisibility = activity?.window?.decorView?.systemUiVisibility
        if (systemUiVisibility != null) {
            // Clears the low-profile flag that the sheet toggle sets when the sheet closes, so the
            // next screen does not start with dimmed bars.
            activity?.window?.decorView?.systemUiVisibility =
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().run {
            // Transparent bars let the wallpaper preview draw beneath them, and both bars are
            // switched to light style.
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
            window.statusBarColor = android.graphics.Color.TRANSPARENT

            SystemBars.setLightNavigationBar(this, true)
            SystemBars.setLightStatusBar(this, true)

            val model = viewModel
            // The screen is left when it resumes again (not for the first time), the renderer has
            // not loaded and the network is up; backClickEvent then pops the back stack through
            // its observer. For example, returning from the background with the wallpaper still
            // loading while connected closes the preview.
            if (!model.isFirstResume &&
                            model.renderer != WallpaperLoadingState.LOADED &&
                            model.networkState.isConnected()
                    ) {
                model.backClickEvent.value = Unit
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Queues an expand only when nothing else has marked one as pending.
        if (!pendingSheetExpand) {
            expandPendingSheet()
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // On exit, or when no enter animation is given (nextAnim 0), the sheet is expanded at once
        // and null leaves the default transition; otherwise the expand waits until the enter
        // animation has finished.
        return if (!enter || nextAnim == 0) {
            expandPendingSheet()
            null
        } else {
            AnimationUtils.loadAnimation(activity, nextAnim).apply {
                setAnimationListener(
                        object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {
                                expandPendingSheet()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through data binding so that onViewCreated and expandPendingSheet can fetch the
        // binding from the root view.
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_wallpaper_preview, container)
    }

    /**
     * Toggles the info sheet between expanded and hidden, then fades the header drawables, slides
     * the status bar background, sets or clears low-profile mode and animates the toolbar to
     * match.
     */
    private inner class PreviewSheetStateListener(private val binding: WallpaperPreviewBinding, private val behavior: BottomSheetBehavior<View>, private val fragment: WallpaperPreviewFragment) : Observer<Unit> {

        override fun onChanged(event: Unit) {
            // Holds the state before the toggle, so true means the sheet is now being hidden.
            val expanded = behavior.state == BottomSheetBehavior.STATE_EXPANDED
            behavior.state =
                    if (expanded) {
                        BottomSheetBehavior.STATE_HIDDEN
                    } else {
                        BottomSheetBehavior.STATE_EXPANDED
                    }

            binding.run {
                // Only the drawables that are non-null are faded; if there are none, no animator
                // is created.
                listOfNotNull(
                                wallpaperNameText?.drawable,
                                shareWallpaperButton?.drawable)
                        .takeIf { it.isNotEmpty() }
                        ?.let { imageDrawables ->
                            ValueAnimator.ofInt(0, 255)
                                    .apply {
                                        duration = 300
                                        addUpdateListener(DrawableAlphaAnimator(imageDrawables, expanded))
                                    }
                                    .apply {
                                        // When the sheet opens, alpha runs from 0 to 255 over 300
                                        // ms; when it closes, the same animator plays backwards,
                                        // and DrawableAlphaAnimator is also given the flag.
                                        if (!expanded) {
                                            start()
                                        } else {
                                            reverse()
                                        }
                                    }
                        }

                // Closing slides the status bar background up by its own height, so a 72 px
                // background moves to -72; opening returns it to 0.
                statusBarBackground
                        .animate()
                        .translationY(if (expanded) -statusBarBackground.height.toFloat() else 0F)
                        .setDuration(300L)
                        .start()

                // Low-profile mode is set when the sheet closes and cleared when it opens; nothing
                // changes if there is no activity or window.
                fragment.activity?.window?.decorView?.systemUiVisibility?.let { systemUiVisibility ->
                    fragment.activity?.window?.decorView?.systemUiVisibility =
                            if (expanded)
                                    systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE
                            else
                                    systemUiVisibility and
                                            (View.SYSTEM_UI_FLAG_LOW_PROFILE.inv())
                }

                // The toolbar shows while the sheet is open and hides while it is closed, over the
                // same 300 ms.
                toolbar.animateVisibility(!expanded, 300L)
            }
        }
    }

    /**
     * Applies window insets: the status bar background becomes as tall as the top inset, and the
     * sheet's bottom padding becomes the bottom inset plus margin_normal (for example 48 + 16 = 64
     * px), while the other paddings are kept.
     */
    private inner class StatusBarInsetListener(
        private val binding: WallpaperPreviewBinding,
        private val fragment: WallpaperPreviewFragment
    ) : Observer<Rect> {
        override fun onChanged(topInset: Rect) {
            binding.run {
                statusBarBackground.updateLayoutParams { height = topInset.top }

                previewInfoContents.apply {
                    setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            topInset.bottom + fragment.resources.getDimensionPixelSize(
                                    R.dimen.margin_normal))
                }
            }
        }
    }

    /**
     * Posted by expandPendingSheet; it always requests the expanded state, whatever state the
     * sheet is in when it runs.
     */
    private class ExpandSheetRunnable(
            private val behavior: BottomSheetBehavior<View>
    ) : Runnable {
        override fun run() {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
