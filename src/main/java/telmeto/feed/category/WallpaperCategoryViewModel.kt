/*
 * Builds the feed state for one wallpaper category from two loaders. Every result of the initial
 * load (loading, failure, success) reaches categoryWallpapers, but a refresh reaches it only when
 * it succeeds. FeedObserver turns successful data into a label and feed items held in shared Ref
 * holders. UiStateUpdater combines those with the status of the current result into a new
 * FeedViewState, and it does so again whenever positionLiveData changes. loadCategory must run
 * before onRefresh, which needs the stored category id.
 */
package telmeto.feed.category

import telmeto.feed.FeedBaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.asynctask.TaskInvoker
import connectivity.ConnectivityState
import app.favorites.FavoritesStore
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.WallpaperItemFactory
import app.solmenix.DimmingState
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.prefs.live.RectProvider
import app.prefs.live.ViewAnimations
import app.prefs3.ExtraSettings
import app.settings3.SettingsStore
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.WallpaperId
import app.wallpapers.WallpaperCategoryGroup as CategoryWithWallpaperDesigns
import app.wallpapers.LoadCategoryGroup
import app.wallpapers.RefreshDesignsWithObnovel
import app.wallpapers.LoadCategoryGroup as UpdateCategoryWithWallpaperDesigns
import kotlin.jvm.internal.Ref
import result.Result
import wallpaper.remix.WallpaperRepository

class WallpaperCategoryViewModel constructor(
        feedItemFactory: WallpaperItemFactory,
        networkState: ConnectivityState,
        preferenceStorage: ExtraSettings,
        wallpaperManager: WallpaperController,
        currentWallpaperManager: WallpaperRepository,
        feedConfig: FeedConfig,
        appConfig: SettingsStore,
        val featureGate: DimmingState,
        insetProvider: RectProvider,
        favoritesRepository: FavoritesStore,
        stringRepository: UpgradeStrings,
        solmeNixManager: SolmeNixManager,
        solmeNixConstants: FeatureTiers,
        solmeNixState: SolmeNixState,
        private val getCategoryWithWallpaperDesigns: LoadCategoryGroup,
        private val updateCategoryWithWallpaperDesignsUseCase: UpdateCategoryWithWallpaperDesigns,
        getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel
) : FeedBaseViewModel(
        feedItemFactory,
        wallpaperManager,
        currentWallpaperManager,
        feedConfig,
        preferenceStorage,
        appConfig,
        favoritesRepository,
        networkState,
        stringRepository,
        solmeNixManager,
        solmeNixConstants,
        solmeNixState,
        getAllDesignsWithWallpapersUseCase
), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Becomes true on the first loadCategory call and is copied into every state emitted
     * afterwards.
     */
    var categorySelected2 = false
        private set

    /**
     * Kept so that onRefresh can reload the same category.
     */
    var categoryRequest: WallpaperId.WallpaperCategoryId? = null
        private set

    override val viewState: LiveData<FeedViewState>
    private val categoryWallpapers = MediatorLiveData<Result<CategoryWithWallpaperDesigns>>()


    /**
     * Read when feed items are built, so a change affects only results that arrive later.
     */
    var previewStyleBorder = false

    init {
        categoryWallpapers.addSource(getCategoryWithWallpaperDesigns.result) { newValue: Result<CategoryWithWallpaperDesigns> ->
            ViewAnimations.updateValueIfNew(
                    categoryWallpapers, newValue)
        }
        // Refreshes only replace the shown data once they succeed
        categoryWallpapers.addSource(updateCategoryWithWallpaperDesignsUseCase.result) { newValue: Result<CategoryWithWallpaperDesigns> ->
            if (newValue is Result.Success<*>) {
                ViewAnimations.updateValueIfNew(
                        categoryWallpapers, newValue)
            }
        }
        val mutableViewState = MediatorLiveData<FeedViewState>()
        // The Ref holders are state shared between FeedObserver, which writes them, and
        // UiStateUpdater, which reads them. They start null, so states emitted before any success
        // carry no label and an empty list.
        val labelRef = Ref.ObjectRef<CharSequence?>()
        labelRef.element = null
        val listRef = Ref.ObjectRef<List<FeedItem>?>()
        listRef.element = null

        val updater = UiStateUpdater(
                mutableViewState,
                listRef,
                labelRef,
                this
        )

        // FeedObserver writes the refs before it calls the updater, so each state it triggers
        // already reflects the new data.
        mutableViewState.addSource(
                categoryWallpapers,
                FeedObserver(
                        labelRef,
                        listRef,
                        updater,
                        this
                )
        )
        // The position value is ignored; any change re-emits the state from the current data.
        mutableViewState.addSource(positionLiveData,
                ReloadObserver(
                        updater
                )
        )

        viewState = mutableViewState
    }

    override fun onRefresh() {
        // Throws if loadCategory has not stored a category yet.
        val categoryId = requireNotNull(categoryRequest)
        // Runs on the use case's executor; the outcome comes back through the result source
        // registered in init.
        updateCategoryWithWallpaperDesignsUseCase.executor.execute(
                TaskInvoker(updateCategoryWithWallpaperDesignsUseCase, categoryId) as yl.a_2<Unit>)
    }

    fun loadCategory(wallpaperCategory: String) {
        categorySelected2 = true
        val categoryId = WallpaperId.WallpaperCategoryId(wallpaperCategory)
        categoryRequest = categoryId
        getCategoryWithWallpaperDesigns.executor.execute(
                TaskInvoker(getCategoryWithWallpaperDesigns, categoryId) as yl.a_2<Unit>)
    }


    private class UiStateUpdater(
            private val uiStateLiveData: MediatorLiveData<FeedViewState>,
            private val listRef: Ref.ObjectRef<List<FeedItem>?>,
            private val labelRef: Ref.ObjectRef<CharSequence?>,
            private val viewModel: WallpaperCategoryViewModel
    ) : () -> Unit {

        override fun invoke() {
            updateUiState()
        }

        fun updateUiState() {
            // A fresh copy per state keeps emitted lists separate; a null list becomes an empty
            // one.
            val shownList = ArrayList<FeedItem>()
            val it = listRef.element
            if (it != null) {
                shownList.addAll(it)
            }
            // The loading and failure flags come from the latest categoryWallpapers value, while
            // the label and list come from the last success. Example: success followed by a failed
            // initial reload keeps the old label and items with the failure flag true. The last
            // two arguments are always false and 0.
            val viewModelState = FeedViewState(viewModel.categorySelected2,
                    (viewModel.categoryWallpapers.value as Result<*>?) is Result.Loading,
                    (viewModel.categoryWallpapers.value as Result<*>?) is Result.Failure,
                    labelRef.element, shownList, false, 0)
            // setValue must be called on the main thread.
            uiStateLiveData.setValue(viewModelState)
        }
    }

    private class FeedObserver constructor(
            private val labelRef: Ref.ObjectRef<CharSequence?>,
            private val listRef: Ref.ObjectRef<List<FeedItem>?>,
            private val updater: UiStateUpdater,
            private val viewModel: WallpaperCategoryViewModel
    ) : Observer<Result<CategoryWithWallpaperDesigns>> {
        override fun onChanged(
                it: Result<CategoryWithWallpaperDesigns>?
        ) {
            updateUiStateArgument(it)
            updater.updateUiState()
        }

        private fun updateUiStateArgument(result: Result<CategoryWithWallpaperDesigns>?) {
            // Loading and failure results, and a success with null data, leave the refs as they
            // were.
            if (result is Result.Success<CategoryWithWallpaperDesigns>) {
                val data = result.data
                data?.also {
                    labelRef.element = data.category.label
                    // Designs keep their order. A design gets a null remix when the obnovel map is
                    // null or has no entry for its id.
                    listRef.element = data.designs.mapTo(mutableListOf<FeedItem>()) { design ->
                        viewModel.createFeedItem(
                                design.previewRemix,
                                design,
                                data.obnovel?.get(design.id),
                                viewModel.previewStyleBorder,
                                false)
                    }
                }
            }
        }

    }

    private class ReloadObserver(
            private val updater: UiStateUpdater
    ) : Observer<Int> {

        override fun onChanged(it: Int?) {
            updater.updateUiState()
        }
    }

}
