/*
 * Sets up a two-column wallpaper feed on a RecyclerView and turns the view model's LiveData events
 * into navigation, external intents, a photo chooser and a permission request. A subclass calls
 * observeViewModel with its list and view model. That method asks createFeedRenderer for a
 * binding-data factory, builds a FeedAdapter over the view model's viewState, and installs a grid
 * layout whose span sizes come from FeedSpanSizeLookup. Every observer is tied to
 * viewLifecycleOwner, so events stop arriving when the fragment's view is destroyed. The injected
 * fields must be filled in before observeViewModel runs, because the renderer factory and the
 * refresh-rate controller read them.
 */
package app.feed

import telmeto.feed.FeedAdapter
import telmeto.feed.FeedBaseViewModel
import telmeto.feed.root.RootFeedViewModel
import telmeto.navigation.NavigationTarget
import telmeto.upgrade.MonetizationMethod
import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.decoration.FeedPaddingDecoration
import display.DeviceRefreshRate
import app.display.refresh.RefreshRateController
import app.display.refresh.RefreshRateManager
import app.display.refresh.TargetRefreshRateDescriptor
import app.solmenix.DimmingState
import app.image3.ImageBucket
import app.nav.NavigateData
import app.nav.navigate
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.SolmeNixNavigationArguments
import app.navigation.FragmentNavigator
import app.navigation.NavigationActions
import app.navigation.WallpaperPreviewNavigationArguments
import app.preferences.UserPreferences
import app.prefs.live.DisplayInfo
import app.prefs.live.RectProvider
import app.prefs4.SettingsFlows
import app.render.RenderFactory
import render.RenderTimeDelta
import resources.ResourceRepository
import app.sensor.FlickSource
import app.session.SessionState
import app.settings3.SettingsStore
import app.support.openCustomTab
import app.text2.SolmeNixLabels
import app.upgrade2.UpgradeStrings
import app.wallpaper.design.WallpaperId
import art.cryptowalls.playstore.R
import javax.inject.Inject
import store.link.StoreLinker

/**
 * Abstract base for feed screens. Subclasses supply the list view and view model, and may override
 * createItemDecoration or createFeedRenderer to change how items are bound.
 */
abstract class FeedFragment : BaseFragment() {

    @Inject
    internal lateinit var smoothedSensorRepository: FlickSource

    @Inject
    internal lateinit var deviceRefreshRate: DeviceRefreshRate

    @Inject
    internal lateinit var targetRefreshRateDescriptor: TargetRefreshRateDescriptor

    @Inject
    internal lateinit var resourceRepository: ResourceRepository

    @Inject
    internal lateinit var logger: RenderTimeDelta

    @Inject
    internal lateinit var feedPreviewSource: SettingsFlows

    @Inject
    internal lateinit var featureFlags: StoreLinker

    @Inject
    internal lateinit var viewportMetrics: DimmingState

    @Inject
    internal lateinit var windowDimens: DisplayInfo

    @Inject
    internal lateinit var feedItemAdapterManager: WallpaperItemDelegate

    @Inject
    internal lateinit var diffCallback: ItemDiffCallbackBase

    @Inject
    internal lateinit var feedConfig: FeedConfig

    @Inject
    internal lateinit var appConfig: SettingsStore

    @Inject
    internal lateinit var renderFactory: RenderFactory

    @Inject
    internal lateinit var navigationActions: NavigationActions

    @Inject
    internal lateinit var navigationController: FragmentNavigator

    @Inject
    internal lateinit var stringRepository: UpgradeStrings

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var insetProvider: RectProvider

    @Inject
    internal lateinit var previewImageBucket: ImageBucket

    @Inject
    internal lateinit var assetLoader: SessionState

    @Inject
    internal lateinit var userPreferences: UserPreferences


    private val presenterLazy = lazy {
        WallpaperFeedModule(null)
    }

    /**
     * Built on first read, in createFeedRenderer, from the two injected refresh-rate values.
     * Reading it before injection fails on those lateinit fields. Later reads reuse the same
     * controller for the fragment's lifetime.
     */
    internal val refreshRateLazy = lazy<RefreshRateController> {
        RefreshRateManager(
            targetRefreshRateDescriptor,
            deviceRefreshRate
        )
    }

    /**
     * Null by default. A subclass can return a holder here, and it is handed to the binding-data
     * factory as it is.
     */
    open fun createItemDecoration(): ScrollStateHolder? = null

    /**
     * Needs an attached fragment with a created view, since requireContext and viewLifecycleOwner
     * throw otherwise. Calling it a second time adds another padding decoration and a second set
     * of observers.
     */
    fun observeViewModel(
        view: RecyclerView,
        viewModel: FeedBaseViewModel
    ) {
        // The factory, and the holder it makes, are built before the adapter because the adapter
        // takes the holder as a constructor argument.
        val itemBinderFactory = createFeedRenderer(viewModel)
        val dataHolder = itemBinderFactory.createHolder()

        val data = viewModel.viewState
        val adapter = FeedAdapter(
            feedItemAdapterManager, diffCallback,
            data,
            dataHolder
        )
        val context = requireContext()
        // A grid of 2 columns. The same 2 is passed to the span lookup, so a full-width item
        // covers the whole row.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = FeedSpanSizeLookup(adapter, 2)
        view.layoutManager = layoutManager
        view.adapter = adapter
        view.addItemDecoration(
            FeedPaddingDecoration(R.dimen.feed_padding, 0)
        )

        // Most observers below cast the emitted value to the type they expect. A value of any
        // other type throws ClassCastException inside the observer on the main thread.
        viewModel.remixNavigation.observe(
            viewLifecycleOwner, Observer {
                val data: WallpaperPreviewNavigationArguments = it as WallpaperPreviewNavigationArguments
                navigationController.navigate(
                    navigationActions.openWallpaperPreview(
                        data
                    ), this
                )

            }
        )

        viewModel.categorySelected.observe(
            viewLifecycleOwner, Observer {
                val categoryId: WallpaperId.WallpaperCategoryId = it as WallpaperId.WallpaperCategoryId

                navigate(
                    navigationActions.openWallpaperCategory(
                        categoryId,
                        false
                    ), androidx.appcompat.widget.n_2.k(this)
                )
            }
        )

        viewModel.closeTrigger.observe(
            viewLifecycleOwner, Observer {
                val u: Unit = it as Unit
                navigationActions.openWallpaperPicker(
                    requireActivity()
                )
            }
        )
        // Opens the system document picker limited to openable items. Request code 3 marks the
        // result when it comes back to this fragment.
        viewModel.pageEndTrigger.observe(
            viewLifecycleOwner, Observer {
                val u: Unit = it as Unit
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // filter to only show images, using the image MIME data type.
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(
                        intent,
                        stringRepository.getString(R.string.select_photos)
                    ), 3
                )
            }
        )
        viewModel.allWallsTrigger.observe(
            viewLifecycleOwner, Observer {
                navigate(
                    navigationActions.openMyWallpapers(false),
                    androidx.appcompat.widget.n_2.k(
                        this
                    )
                )
            }
        )
        viewModel.showMoreTrigger.observe(
            viewLifecycleOwner, Observer {
                val u: Unit = it as Unit
                // Only ADS and UPGRADE lead anywhere. Every other monetization method yields null,
                // and the event is then dropped by the let below.
                val navData: NavigateData? = when (upgradeConfig) {
                    MonetizationMethod.ADS -> navigationActions.openAddCredits()
                    MonetizationMethod.LICENSE -> null
                    MonetizationMethod.UNDETERMINED -> null
                    MonetizationMethod.NONE -> null
                    MonetizationMethod.ACTION_CREDITS, MonetizationMethod.ACTION_PROMO, MonetizationMethod.FEATURE_METER -> null
                    MonetizationMethod.UPGRADE -> navigationActions.openUpgrade(
                        "promo_category_upgrade_button",
                        "app_intro_screen",
                        false
                    )
                }
                navData?.let {
                    navigate(navData, androidx.appcompat.widget.n_2.k(this))
                }
            }
        )
        viewModel.infoClickTrigger.observe(
            viewLifecycleOwner, Observer {
                val u: Unit = it as Unit
                navigationController.navigate(
                    navigationActions.openOverview(),
                    this
                )
            }
        )

        viewModel.solmeNixEvents.observe(
            viewLifecycleOwner, Observer {
                SolmeNixLabels.navigateToSolmeNix(
                    navigationActions, this, navigationController, it as SolmeNixNavigationArguments, userPreferences
                )
            }
        )

        viewModel.feedNavigationEvents.observe(
            viewLifecycleOwner, Observer {
                SolmeNixLabels.navigateToBuyLicenseUpsell(
                    navigationActions, this, navigationController, it as BuyLicenseUpsellNavigationArguments)
            }
        )

        // Navigates twice in a row: first to the SolmeNix screen for the emitted target, with
        // false as the second argument, then to its overview.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner, Observer {
                navigationController.navigate(
                    navigationActions.openSolmeNix(
                        SolmeNixNavigationArguments(
                            it as NavigationTarget,
                            false,
                        )
                    ), this
                )
                navigationController.navigate(navigationActions.openSolmeNixOverview(), this)
            }
        )

        // Opens the URL with whatever app handles ACTION_VIEW. If the fragment has no activity at
        // that moment, the event is skipped. The string events below open their URL in a custom
        // tab instead.
        viewModel.urlEvents.observe(
            viewLifecycleOwner, Observer {
                val url = it as String
                activity?.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
            }
        )
        viewModel.stringEvents.observe(
            viewLifecycleOwner, Observer {
                val url = it as String
                activity?.openCustomTab(url)
            }
        )

        // Asks for storage read access with request code 2, which identifies the answer in the
        // permission result callback.
        viewModel.infoTrigger.observe(
            viewLifecycleOwner, Observer {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
                )
            }
        )
    }

    /**
     * Open so subclasses can swap the binding setup. The view model is passed in two positions.
     * The as? cast passes null instead of throwing when the view model is not a RootFeedViewModel.
     * Reading refreshRateLazy here creates the shared controller if it does not exist yet.
     */
    open fun createFeedRenderer(
        viewModel: FeedBaseViewModel
    ): FeedBindingDataHolderFactory {
        return FeedBindingDataHolderFactoryDefault(
            viewLifecycleOwner,
            feedItemAdapterManager,
            renderFactory,
            viewModel,
            previewImageBucket,
            resourceRepository,
            refreshRateLazy.value,
            viewModel,
            smoothedSensorRepository.getFlickEvents(),
            createItemDecoration(),
            viewModel as? RootFeedViewModel,
            windowDimens
        )
    }

    /**
     * Read from appConfig on every access, so a change in upgrade state is seen by the next
     * showMore event.
     */
    val upgradeConfig: MonetizationMethod
        get() = appConfig.getUpgradeState()

    /**
     * Tells the grid how many of maxSpanCount columns each position takes, asking the adapter's
     * item manager for each item.
     */
    class FeedSpanSizeLookup(
        private val adapter: FeedAdapter,
        private val maxSpanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            if (position < adapter.differ.currentList.size) {
                val item = adapter.differ.currentList[position]
                // The span is whatever getViewType returns for the item when given maxSpanCount.
                return adapter.feedItemAdapterManager.getViewType(item, maxSpanCount)
            }
            // Positions beyond the differ's current list fill a whole row. For example, with 5
            // items and maxSpanCount 2, position 5 returns 2.
            return maxSpanCount
        }
    }

}
