/*
 * Shows one wallpaper category and keeps its chrome in step with app state. onCreate passes the
 * category id and border flag from the fragment arguments to the view model and starts the load;
 * onViewCreated binds the layout to that same view-model instance and then attaches its observers.
 * The view state sets the toolbar title, the scroll-to-top trigger opens the home feed, and
 * premium state and credit balance both redraw the upgrade button. Scrolling toggles the toolbar's
 * selected state, and window insets resize the toolbar, the list and checkLicense.
 */
package telmeto.feed.category

import action.databinding.DataBindingInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.n_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import art.cryptowalls.playstore.R
import app.support.ContextHelper.resolveAttributeDimension as getResolveAttributeDimension
import app.credits.CreditsRepository
import app.feed.FeedFragment
import app.feed.FeedViewState
import app.nav.navigate
import premium.PremiumState
import app.prefs3.AppSettings
import binding.WallpaperCategoryBinding as WallpaperCategoryBaseBinding
import app.update2.requireValue
import telmeto.upgrade.MonetizationMethod
import javax.inject.Inject
import remix.wallpaper.mapper.bindUpgradeButton
import remix.wallpaper.mapper.getUpgradeButtonInfo

class WallpaperCategoryFragment : FeedFragment() {

    /**
     * The three injected fields must be set before onViewCreated; UpgradeButtonUpdater reads
     * premiumState and creditsRepository through its fragment reference rather than taking values.
     */
    lateinit var settingsRepository: AppSettings
        @Inject set

    lateinit var creditsRepository: CreditsRepository
        @Inject set

    lateinit var premiumState: PremiumState
        @Inject set


    override fun onCreate(savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders scoped to this fragment returns the same instance in onViewCreated,
        // so the view there already has its category requested. requireArguments and
        // requireNotNull throw if the arguments or the category id are missing, while a missing
        // border flag reads as false.
        ViewModelProviders.of(this, viewModelFactory).get(WallpaperCategoryViewModel::class.java).also {
            it.previewStyleBorder = requireArguments().getBoolean("arg_preview_style_border")
            it.loadCategory(requireNotNull(requireArguments().getString("arg_wallpaper_category_id")))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?
    ) {
        // bind returns null for a view not inflated from a data-binding layout, so requireNotNull
        // fails fast before the cast.
        val binding = requireNotNull(DataBindingUtil.bind<ViewDataBinding>(view))
                as WallpaperCategoryBaseBinding
        val viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(WallpaperCategoryViewModel::class.java).also {
                    // Registering on the view lifecycle rather than the fragment's ties the view
                    // model's lifecycle callbacks to this view instance.
                    viewLifecycleOwner.lifecycle
                            .addObserver(it)
                    binding.categoryViewModel = it
                    binding.callbacks = it
                    // Without a lifecycle owner, LiveData used in binding expressions would not
                    // update the layout.
                    binding.lifecycleOwner = viewLifecycleOwner
                }

        viewModel.viewState.observe(viewLifecycleOwner,
                TitleObserver(
                        binding,
                        this,
                        viewModel
                )
        )

        // The emitted value is ignored: every emission navigates to the home feed.
        viewModel.scrollToTopTrigger.observe(viewLifecycleOwner,
                NavigationObserver(
                        binding,
                        this,
                        viewModel
                )
        )

        binding.toolbar.setNavigationOnClickListener {
            n_2.k(this).popBackStack()
        }

        // The list scrolls beneath the app bar (see its top padding below), so the bar is raised
        // to stay drawn on top.
        binding.appBar.bringToFront()


        // Each source gets its own updater, and each one rereads both premium state and balance,
        // so a change to either yields a result based on both current values.
        premiumState.isPremium()
                .observe(viewLifecycleOwner,
                        UpgradeButtonUpdater(
                                binding,
                                this,
                                viewModel
                        )
                )
        creditsRepository.balance.observe(viewLifecycleOwner,
                UpgradeButtonUpdater(
                        binding,
                        this,
                        viewModel
                )
        )
        val recyclerViewItems = binding.wallpaperCategoryItems
        observeViewModel(recyclerViewItems, viewModel)


        recyclerViewItems.addOnScrollListener(ToolbarScrollListener(
                recyclerViewItems,
                this,
                viewModel,
                binding
        ))



        // Fit the toolbar, list and license check around the window insets
        var checkLicenseMargin: Int? = null
        // Example: if actionBarSize resolves to 147 px and the top inset is 63, the toolbar
        // becomes 210 tall with 63 top padding. The list gets 210 top padding, so its first row
        // starts below the toolbar, and it gets the bottom inset as bottom padding.
        insetProvider.getRectLiveData().observe(viewLifecycleOwner, { windowInsets: Rect ->
            val toolbarHeight = getResolveAttributeDimension(
                    requireContext(),
                    R.attr.actionBarSize
            ) + windowInsets.top

            run {
                val lp = binding.toolbar.layoutParams
                lp.height = toolbarHeight
                binding.toolbar.layoutParams = lp
            }
            binding.toolbar.setPadding(binding.toolbar.paddingLeft, windowInsets.top,
                    binding.toolbar.paddingRight, binding.toolbar.paddingBottom)
            binding.wallpaperCategoryItems.setPadding(binding.wallpaperCategoryItems.paddingLeft, toolbarHeight,
                    binding.wallpaperCategoryItems.paddingRight, windowInsets.bottom)

            // Move the license check above the bottom inset; each value replaces the previous inset
            val checkLicenseLayoutParams = binding.checkLicense.layoutParams
            (checkLicenseLayoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    (checkLicenseMargin ?: checkLicenseLayoutParams.bottomMargin.also { checkLicenseMargin = it }) + windowInsets.bottom
            // Reassigning layoutParams requests a new layout so the changed margin takes effect.
            binding.checkLicense.layoutParams = checkLicenseLayoutParams
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View = DataBindingInflater.inflateRoot(viewLifecycleOwner, inflater,
            R.layout.fragment_wallpaper_category, container)

    companion object {}

    /**
     * Copies only the category label from each state into the toolbar title.
     */
    private class TitleObserver constructor(
        private val binding: WallpaperCategoryBaseBinding,
        fragment: WallpaperCategoryFragment,
        viewModel: WallpaperCategoryViewModel
    ) : Observer<FeedViewState> {
        override fun onChanged(
            viewModelState: FeedViewState
        ) {
            binding.toolbar.title = viewModelState.wallpaperCategoryLabel
        }
    }

    private class NavigationObserver constructor(
        binding: WallpaperCategoryBaseBinding,
        private val fragment: WallpaperCategoryFragment,
        viewModel: WallpaperCategoryViewModel
    ) : Observer<Unit> {
        override fun onChanged(event: Unit?) {
            navigate(fragment.navigationActions.openHomeFeed(), n_2.k(fragment))
        }

    }

    /**
     * The observed value is ignored; state is reread from the fragment each time. The button shows
     * only when the user is not premium and the monetization method is ACTION_CREDITS; a premium
     * value that is still null counts as not premium. Example: premium false with ACTION_CREDITS
     * gives VISIBLE, and premium true gives GONE.
     */
    private class UpgradeButtonUpdater constructor(
        private val binding: WallpaperCategoryBaseBinding,
        private val fragment: WallpaperCategoryFragment,
        viewModel: WallpaperCategoryViewModel
    ) : Observer<Any?> {
        override fun onChanged(
            any: Any?
        ) {
            val premiumStateBoolean =
                fragment.premiumState.isPremium().value == true

            val uiButtonInfo = fragment.upgradeConfig.getUpgradeButtonInfo(
                    fragment.stringRepository,
                    requireValue(fragment.creditsRepository.balance))
            binding.upgradeButton.bindUpgradeButton(uiButtonInfo)
            binding.upgradeButton.visibility = if (premiumStateBoolean || fragment.upgradeConfig != MonetizationMethod.ACTION_CREDITS) View.GONE else View.VISIBLE
        }
    }

    private class ToolbarScrollListener constructor(
        private val view: RecyclerView,
        fragment: WallpaperCategoryFragment,
        viewModel: WallpaperCategoryViewModel,
        private val binding: WallpaperCategoryBaseBinding
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false only when the list is at its top, so the toolbar is
            // selected whenever content has scrolled under it.
            binding.toolbar.isSelected = view.canScrollVertically(-1)
        }
    }
}
