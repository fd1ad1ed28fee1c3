/*
 * Runs the root wallpaper feed screen. It inflates a data-bound layout, gives the view model to
 * the binding, and turns the view model's events into navigation, a sign-in dialog, toasts, store
 * links, review prompts and app restarts. Scroll state outlives the view: onDestroyView writes the
 * ScrollStateHolder into a Bundle kept on the fragment, and the next onCreateView builds a new
 * holder from it, which createItemDecoration returns. Three nested listeners follow the app-bar
 * offset, list scrolling and window insets to set alpha, the action button's extended state,
 * margins, toolbar height and list padding.
 */
package telmeto.feed.root

import action.databinding.DataBindingInflater
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import art.cryptowalls.playstore.R
import app.ui.binding.RootFeedBinding
import com.telmeto.firestoreui.SignInReason as CallingActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.solmenix.SolmeNixState
import app.feed.FeedFragment
import app.feed.ScrollStateHolder
import app.review.ReviewPrompter
import javax.inject.Inject
import kotlin.Lazy
import kotlin.math.abs
import app.logging.Logger2 as Logger
import app.nav.navigate
import app.restart.AppRestarter
import feed.items.ReviewLaunchAction
import app.signin.SignInDialogFragment
import app.support.ContextHelper
import upgrade.viewmodel.BindingCallback
import app.wallpaper.design.WallpaperId

class RootFeedFragment : FeedFragment() {

    /**
     * The provider lookup is deferred until the first read of viewModel, so viewModelFactory only
     * has to be set by then.
     */
    private val viewModelLazy: Lazy<RootFeedViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RootFeedViewModel::class.java)
    }

    @Inject
    lateinit var navigator: SolmeNixState

    @Inject
    lateinit var inAppReviewManager: ReviewPrompter

    @Inject
    lateinit var appRestarter: AppRestarter

    @Inject
    lateinit var upsellSnackbarManager: BindingCallback

    val viewModel: RootFeedViewModel get() = viewModelLazy.value
    /**
     * Holds scroll state saved in onDestroyView until the next onCreateView uses it. Null means
     * nothing is pending.
     */
    private var savedInstanceBundle: Bundle? = null
    /**
     * Before any view has been destroyed, the holder starts from null state.
     */
    private var savedStateRegistryHolder: ScrollStateHolder? = ScrollStateHolder(null)
    lateinit var binding: RootFeedBinding

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The request code and results are not read. The view model re-checks permission state on
        // every callback.
        viewModel.updatePermissionState()
    }

    override fun createItemDecoration(): ScrollStateHolder? = savedStateRegistryHolder

    override fun onDestroyView() {
        // An existing bundle is reused, so each view teardown overwrites the same instance.
        if (savedInstanceBundle == null) {
            savedInstanceBundle = Bundle()
        }
        savedStateRegistryHolder?.saveState(savedInstanceBundle!!)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On resume the feed counts as idle until ScrollListener reports a new scroll state.
        feedPreviewSource.scrollIdleFlag().setValue(true)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pending bundle is used once and then cleared, so a later onCreateView with no
        // destroy in between starts from the current holder, not stale state.
        savedInstanceBundle?.let {
            savedStateRegistryHolder = ScrollStateHolder(it)
            savedInstanceBundle = null
        }
        return DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater, R.layout.fragment_root_feed, parent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws if the view did not come from data-binding inflation.
        val binding = requireNotNull(DataBindingUtil.getBinding<RootFeedBinding>(view))
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rootFeedViewModel = viewModel
        binding.refreshListener = viewModel

        // === INSET PROVIDER
        insetProvider.rectLiveData.observe(viewLifecycleOwner, InsetsListener(binding, this))

        // === APP-BAR
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener())
        // The app bar is raised above its siblings so the list, padded to sit under it, does not
        // draw over it.
        binding.appBar.bringToFront()

        binding.wallpapersFeedList.addOnScrollListener(ScrollListener(binding, this))

        upsellSnackbarManager.onViewBound(viewLifecycleOwner, binding.coordinatorLayout, "WallFeed")

        // === MISCELLANEOUS
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        observeViewModel(this.binding.wallpapersFeedList, viewModel)

        // === ViewModel STATE ===
        viewModel.showSignIn.observe(viewLifecycleOwner, Observer {
            // Each showSignIn emission opens a new dialog, tagged with the dialog class name.
            SignInDialogFragment.newInstance(CallingActivity.USER_INITIATED)
                .show(childFragmentManager, SignInDialogFragment::class.java.name)
        })
        viewModel.openSettingsEvent.observe(viewLifecycleOwner, Observer {
            navigationController.navigate(navigationActions.openSettingsRoot(it), this)
        })
        viewModel.openFirstPage.observe(viewLifecycleOwner, Observer {
            navigate(navigationActions.openOverview(), n_2.k(this))
        })
        viewModel.continueTutorialEvent.observe(viewLifecycleOwner, Observer {
            navigate(navigationActions.openTutorial(false), n_2.k(this))
        })
        viewModel.errorArgumentsEvent.observe(viewLifecycleOwner, Observer {
            navigate(navigationActions.openSolmeNixError(it), n_2.k(this))
        })
        viewModel.errorEvents.observe(viewLifecycleOwner, Observer {
            navigate(navigationActions.openNetworkError(it), n_2.k(this))
        })
        // The toast is skipped while the fragment has no context.
        viewModel.toastEvents.observe(viewLifecycleOwner, Observer { errorMessage: String ->
            context?.let {
                ContextHelper.showToast(it, errorMessage, true)
            }
        })
        viewModel.openStoreEvent.observe(viewLifecycleOwner, Observer {
            ContextHelper.openInStore(requireContext(), featureFlags, it)
        })
        viewModel.reviewPromptEvent.observe(viewLifecycleOwner, Observer {
            // The default action is cast to a no-argument function before it is passed as the
            // review callback.
            inAppReviewManager.launchReview(
                requireActivity(),
                ReviewLaunchAction.DEFAULT_ACTION as () -> Unit,
            )
        })
        viewModel.infoClickEvent.observe(viewLifecycleOwner, Observer {
            appRestarter.restart(requireContext())
        })
        viewModel.solmeNixLabelState.observe(viewLifecycleOwner, Observer { featureResources: String ->
            val actionButton = this.binding.actionButton
            // Text is set only when the button is an AppCompatButton, otherwise the value is ignored.
            if (actionButton is AppCompatButton) {
                actionButton.text = featureResources
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 3 that carries an Intent is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 3 && data != null) {
            // Persistable read permission keeps access to the chosen URI after this result, and
            // the URI string becomes the remix wallpaper id.
            data.data?.let { it ->
                requireContext().contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                viewModel.selectWallpaper(
                    WallpaperId.WallpaperRemixId((data.data ?: return@let).toString()),
                    null,
                    null,
                    false,
                )
            }
        }
    }

    /**
     * Fades the app bar as it collapses.
     */
    class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        val interpolator = AccelerateInterpolator()

        override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
            // For a scroll range of 200 and an offset of -50, scaleOffset is 0.75. The default
            // AccelerateInterpolator squares it, giving alpha 0.5625, and full collapse at -200
            // gives 0.
            val scaleOffset = 1f - abs(verticalOffset.toFloat() / layout.totalScrollRange.toFloat())
            layout.alpha = interpolator.getInterpolation(scaleOffset)
        }
    }

    /**
     * Reports scroll idleness to the preview source and shrinks or extends the action button by
     * scroll direction.
     */
    class ScrollListener(private val binding: RootFeedBinding, private val fragment: RootFeedFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only SCROLL_STATE_IDLE sets the flag true. Dragging and settling set it false.
            val requiresReloading = newState == RecyclerView.SCROLL_STATE_IDLE
            fragment.feedPreviewSource.scrollIdleFlag().setValue(requiresReloading)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // While solmeNixActiveState is true, the button is left in its current state.
            if (fragment.viewModel.solmeNixActiveState.value == true) return
            binding.actionButton.apply {
                if (this is ExtendedFloatingActionButton) {
                    // Positive dy shrinks the button, negative dy extends it, and zero leaves it
                    // unchanged.
                    if (dy > 0) {
                        shrink()
                    } else if (dy < 0) {
                        extend()
                    }
                }
            }
        }
    }

    /**
     * Applies window insets to margins, toolbar height and list padding each time the inset
     * LiveData emits.
     */
    class InsetsListener(private val binding: RootFeedBinding, private val fragment: RootFeedFragment) : Observer<Any> {
        /**
         * These cache each view's bottom margin from the layout, captured on the first emission.
         */
        private var actionButtonMargin: Int? = null
        private var checkLicenseMargin: Int? = null

        override fun onChanged(insetEdges: Any) {
            // The cast throws if the emitted value is not a Rect.
            val insetsAsRect = insetEdges as Rect
            Logger.log("actionButton: " + binding.actionButton)
            binding.actionButton.apply {
                // The bottom inset is added to the margin the params had before the first value,
                // so each value replaces the previous inset.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    (this as ViewGroup.MarginLayoutParams).bottomMargin = (actionButtonMargin ?: bottomMargin.also { actionButtonMargin = it }) + insetsAsRect.bottom
                }
            }
            // The same scheme as the action button applies here. With an original margin of 16 and
            // a bottom inset of 48 the margin is 64, and a later inset of 0 sets it back to 16.
            binding.checkLicense.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    (this as ViewGroup.MarginLayoutParams).bottomMargin = (checkLicenseMargin ?: bottomMargin.also { checkLicenseMargin = it }) + insetsAsRect.bottom
                }
            }
            // The toolbar's full height is the theme's action bar size plus the top inset, for
            // example 56 + 24 = 80.
            val tapTargetSize = ContextHelper.resolveAttributeDimension(fragment.requireContext(), R.attr.actionBarSize) + insetsAsRect.top
            binding.toolbar.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = tapTargetSize
                }
            }
            binding.toolbar.apply {
                // The top padding equals the top inset, so the toolbar content sits below the
                // status-bar area inside the taller toolbar.
                setPadding(paddingLeft, insetsAsRect.top, paddingRight, paddingBottom)
            }
            binding.wallpapersFeedList.apply {
                // The list's top padding matches the toolbar's full height, so the first item
                // starts below it, and its bottom padding clears the bottom inset.
                setPadding(paddingLeft, tapTargetSize, paddingRight, insetsAsRect.bottom)
            }
        }
    }
}
