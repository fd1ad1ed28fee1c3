/*
 * Supplies the favorites feed by loading favorite wallpapers into assetsLiveData and merging that
 * result with the position source into the feed view state. Both mediator sources share one item
 * reference and one state updater. The assets observer writes the converted items, and either
 * source triggers a rebuild that reads them. Favorites are loaded once at construction and again
 * on every resume of an observing lifecycle.
 */
package telmeto.feed.favorite

import telmeto.feed.FeedBaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.y_2
import androidx.lifecycle.OnLifecycleEvent
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.WallpaperItemFactory
import app.feed.items.SettingsItemFeedItem
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.prefs.live.RectProvider
import app.prefs3.ExtraSettings
import app.settings3.SettingsStore
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpaper.design.WallpaperRemix
import app.wallpapers.LoadFavoriteObnovel
import app.wallpapers.RefreshDesignsWithObnovel
import art.cryptowalls.playstore.R
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import connectivity.ConnectivityState
import result.Result
import settings.SettingsItem
import settings.SettingsState
import wallpaper.remix.WallpaperRepository

@Suppress("DEPRECATION")
class WallpaperFavoriteItemsViewModel @Inject constructor(
	feedItemFactory: WallpaperItemFactory,
	getFavoriteWallpaperAssetsUseCase: LoadFavoriteObnovel,
	wallpaperManager: WallpaperController,
	currentWallpaperManager: WallpaperRepository,
	feedConfig: FeedConfig,
	stringRepository: UpgradeStrings,
	networkState: ConnectivityState,
	preferenceStorage: ExtraSettings,
	appConfig: SettingsStore,
	insetProvider: RectProvider,
	favoritesRepository: FavoritesStore,
	solmeNixManager: SolmeNixManager,
	solmeNixConstants: FeatureTiers,
	solmeNixState: SolmeNixState,
	getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel,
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
	getAllDesignsWithWallpapersUseCase,
) {

	val favoriteAssetsUseCase: LoadFavoriteObnovel = getFavoriteWallpaperAssetsUseCase

	// holds wallpapers loaded from favorites
	val assetsLiveData = y_2<Result<List<WallpaperRemix>>>()

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	override fun onResume() {
		super.onResume()
		// Each resume starts a new load into the same live data, so the mediator rebuilds the
		// state when the result arrives.
		favoriteAssetsUseCase.runAsync(Unit, assetsLiveData)
	}

	override val viewState: LiveData<FeedViewState> = MediatorLiveData<FeedViewState>().apply {
		// A plain mutable holder shared by the observer and the updater. It stays null until the
		// first successful load, and the updater treats null as an empty list.
		val items = Ref.ObjectRef<List<FeedItem>?>()
		// Built lazily, so the info item is created only if a rebuild finds no favorites.
		val settingsItem = lazy {
			SettingsItemFeedItem(
				SettingsItem(
					SettingsState().apply {
						FavoriteInfoAction(this@WallpaperFavoriteItemsViewModel).invoke(this)
					},
					R.layout.view_settings_item_info
				)
			)
		}
		val updateState = FavoriteStateUpdater(
			this@apply,
			items,
			settingsItem,
			this@WallpaperFavoriteItemsViewModel,
			stringRepository
		)
		addSource(assetsLiveData, AssetsObserver(items, updateState, this@WallpaperFavoriteItemsViewModel, stringRepository))

		// The position source carries no item data; it only forces a rebuild with the current
		// items.
		addSource(positionLiveData, CreditsObserver(updateState))
	}

	/**
	 * Declared after viewState, so the first load starts only once the mediator sources are
	 * attached.
	 */
	init {
		getFavoriteWallpaperAssetsUseCase.runAsync(Unit, assetsLiveData)
	}
}
