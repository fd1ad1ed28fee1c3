/*
 * Builds one feed from two loads: favorites and unlocked designs. A change in the favorites store
 * re-runs the favorites use case into wallpapersState. A change in the asset gate re-runs the
 * designs use case into designsState. Each successful result replaces that section's cached item
 * list, and every state change or navigation event rebuilds the whole view state from both caches.
 * The sources are subscribed only while the view state has an active observer.
 */
package telmeto.feed.mywallpapers

import telmeto.feed.FeedBaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import art.cryptowalls.playstore.R
import androidx.lifecycle.y_2
import app.wallpapers.repository.RemixStore as AssetGateRepository
import app.settings3.SettingsStore as AppConfig
import app.prefs3.ExtraSettings
import wallpaper.remix.WallpaperRepository
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.WallpaperItemFactory as FeedItemFactory
import app.feed.FeedViewState
import app.feed.items.HeadingFeedItem
import app.prefs.live.RectProvider
import connectivity.ConnectivityState
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperRemix
import result.Result as ResultState
import result.Result.Success
import result.Result.Failure
import result.Result.Loading
import app.upgrade2.UpgradeStrings
import app.wallpapers.LoadFavoriteObnovel
import app.wallpapers.LoadFavoritesWithDesigns
import app.wallpapers.RefreshDesignsWithObnovel
import app.wallpaper.WallpaperController

class MyWallpaperItemsViewModel(
        feedItemFactory: FeedItemFactory,
        feedConfig: FeedConfig,
        networkState: ConnectivityState,
        preferenceStorage: ExtraSettings,
        wallpaperManager: WallpaperController,
        currentWallpaperManager: WallpaperRepository,
        appConfig: AppConfig,
        getFavoriteWallpaperAssetsUseCase: LoadFavoriteObnovel,
        getUnlockedWallpapersUseCase: LoadFavoritesWithDesigns,
        insetProvider: RectProvider,
        solmeNixManager: SolmeNixManager,
        solmeNixConstants: FeatureTiers,
        solmeNixState: SolmeNixState,
        favoritesRepository: FavoritesStore,
        private val assetGateRepository: AssetGateRepository,
        stringRepository: UpgradeStrings,
        getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel
) : FeedBaseViewModel(feedItemFactory, wallpaperManager, currentWallpaperManager, feedConfig, preferenceStorage, appConfig, favoritesRepository, networkState, stringRepository, solmeNixManager, solmeNixConstants, solmeNixState, getAllDesignsWithWallpapersUseCase) {
    /**
     * Set by the fragment from its arguments; it is read only when results are mapped, so changing
     * it affects later results, not items already built.
     */
    var previewStyleBorder = false

    val wallpapersState = y_2<ResultState<List<WallpaperRemix>>>()
    val designsState = y_2<ResultState<List<WallpaperDesignObnovelResult>>>()
    override val viewState: LiveData<FeedViewState> = MediatorLiveData<FeedViewState>().apply {
        // Null means that section has never loaded successfully; the lists persist across updates,
        // so a later Loading or Failure keeps showing the last successful items.
        var favorites: List<FeedItem>? = null
        var wallpapers: List<FeedItem>? = null
        // Created lazily, on the first rebuild where its section is non-empty, then reused.
        val favoritesHeading by lazy { HeadingFeedItem(stringRepository.getString(R.string.my_favorites)) }
        val wallpapersHeading by lazy { HeadingFeedItem(stringRepository.getString(R.string.my_wallpapers)) }
        fun update() {
            // Favorites always come first; an empty section adds neither heading nor items.
            // Example: two favorites and no wallpapers give [favoritesHeading, f1, f2].
            value = mutableListOf<FeedItem>().apply {
                favorites?.let { items ->
                    if (items.isNotEmpty())
                        add(favoritesHeading)
                    addAll(items)
                }
                wallpapers?.let { items ->
                    if (items.isNotEmpty())
                        add(wallpapersHeading)
                    addAll(items)
                }
            }.let {
                // The loading flag looks only at wallpapersState, while the error flag is set if
                // either state is a Failure.
                FeedViewState(false, (wallpapersState.value as ResultState<*>?) is Loading,
                        (wallpapersState.value as ResultState<*>?) is Failure || (designsState.value as ResultState<*>?) is Failure,
                        null, it, false, 0)
            }
        }


        // The emitted favorites value is ignored; each emission only triggers a fresh load into
        // wallpapersState.
        addSource(favoritesRepository.favorites) { getFavoriteWallpaperAssetsUseCase.runAsync(Unit, wallpapersState) }
        addSource(assetGateRepository.obnovel) { getUnlockedWallpapersUseCase.runAsync(Unit, designsState) }
        // Non-Success states still rebuild so the loading and error flags refresh; a Success with
        // null data keeps the previous list.
        addSource(wallpapersState) { data ->
            if (data is Success)
                data.data?.let { items ->
                    favorites = items.map { createFeedItem(it, featured = previewStyleBorder, compact = false) }
                }
            update()
        }
        addSource(designsState) { data ->
            if (data is Success)
                data.data?.let { items ->
                    wallpapers = items.map { createFeedItem(it.design.remix, featured = previewStyleBorder, compact = false) }
                }
            update()
        }
        // Rebuilds from the cached lists on each navigation event.
        addSource(navigationEvents) { update() }
    }
}
