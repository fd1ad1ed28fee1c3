/*
 * Drives the shop feed screen. Repository items and the base class's positionLiveData feed a
 * MediatorLiveData, which rebuilds one FeedViewState on each change and is exposed as viewState.
 * refreshShop runs on the IO scope once at construction and again on each swipe-to-refresh, with a
 * different flag each time. upgradeVisible follows a config flag and the sign-in state, and
 * cancelRequests must run to detach both of its sources.
 */
package telmeto.shop

import telmeto.feed.FeedBaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.firebaseauth.AuthManager
import app.animation4.AnimatedViewDescriptor
import app.prefs.live.RectProvider
import app.prefs.live.updateValue
import app.settings3.SettingsStore
import wallpaper.remix.WallpaperRepository
import app.wallpapers.RefreshDesignsWithObnovel
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.ShopEventsListener
import app.feed.WallpaperItemFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import connectivity.ConnectivityState as NetworkState
import app.prefs3.ExtraSettings
import app.pritatix.FeedSource
import app.pritatix.refreshShop
import app.upgrade2.UpgradeStrings
import toast.ToastDisplayController
import app.wallpaper.WallpaperController

class PritaTixViewModel(
    val shopRepository: FeedSource,
    val coroutineScopeMain: CoroutineScope,
    private val coroutineScopeIo: CoroutineScope,
    feedItemFactory: WallpaperItemFactory,
    networkState: NetworkState,
    preferenceStorage: ExtraSettings,
    wallpaperManager: WallpaperController,
    currentWallpaperManager: WallpaperRepository,
    feedConfig: FeedConfig,
    appConfig: SettingsStore,
    insetProvider: RectProvider,
    favoritesRepository: FavoritesStore,
    stringRepository: UpgradeStrings,
    solmeNixManager: SolmeNixManager,
    solmeNixConstants: FeatureTiers,
    solmeNixState: SolmeNixState,
    getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel,
    private val firebaseAuthManager: AuthManager,
    private val toastDisplayController: ToastDisplayController
) : FeedBaseViewModel(
    feedItemFactory, wallpaperManager, currentWallpaperManager, feedConfig, preferenceStorage, appConfig,
    favoritesRepository, networkState, stringRepository, solmeNixManager, solmeNixConstants,
    solmeNixState, getAllDesignsWithWallpapersUseCase
),
    SwipeRefreshLayout.OnRefreshListener, ShopEventsListener {

    var isFirstPage = true
    val isRefreshing = MutableLiveData<Boolean>(false)

    val designs = MutableLiveData<List<FeedItem>>()
    val scrollPosition = MutableLiveData<Int>(null)
    val dialogState = MutableLiveData<AnimatedViewDescriptor>(null)
    val uiState: LiveData<FeedViewState>

    init {

        val uiStateMediator = MediatorLiveData<FeedViewState>()

        // Caches the latest designs list so that a position change, which carries no list, can
        // still rebuild the state.
        val designsRef = Ref.ObjectRef<List<FeedItem>>()
        designsRef.element = null

        val updateUiState = UiStateUpdater(uiStateMediator, designsRef, model = this)
        uiStateMediator.addSource(designs, DesignsObserver(designsRef, updateUiState))
        // MediatorLiveData only subscribes to these sources while uiState itself has an active
        // observer, so no state is built until the screen observes it.
        uiStateMediator.addSource(positionLiveData, RefreshObserver(updateUiState))

        // Seeding designs here means the first active observer of uiState gets a state built from
        // the repository's current items.
        designs.value = shopRepository.items

        uiState = uiStateMediator
    }

    private class UiStateUpdater(
        val uiState: MediatorLiveData<FeedViewState>,
        val designsRef: Ref.ObjectRef<List<FeedItem>>,
        val model: PritaTixViewModel
    ) : () -> Unit {
        /**
         * Copies the cached list into a new ArrayList, so a null cache yields an empty list.
         * Besides the items, only isFirstPage varies; every other field is fixed.
         */
        fun invokeUpdate() {
            val items = ArrayList<FeedItem>()
            designsRef.element?.let { items.addAll(it) }
            uiState.value = FeedViewState(model.isFirstPage, false, false, null, items, false, 0)
        }

        override fun invoke() {
            invokeUpdate()
        }

    }

    private class DesignsObserver(
        val designsRef: Ref.ObjectRef<List<FeedItem>>,
        val updater: UiStateUpdater
    ) : Observer<List<FeedItem>> {
        override fun onChanged(t: List<FeedItem>?) {
            designsRef.element = t
            updater.invokeUpdate()
        }
    }

    private class RefreshObserver(val updater: UiStateUpdater) : Observer<Int> {
        /**
         * The new position value is ignored; any change just triggers a rebuild from the cached
         * list.
         */
        override fun onChanged(t: Int?) {
            updater.invokeUpdate()
        }
    }

    override fun onRefresh() {
        coroutineScopeIo.launch { refreshShop(this@PritaTixViewModel, true) }
    }

    /**
     * Empty URLs never reach urlEvents; they show a toast instead.
     */
    override fun onShopUrlOpened(url: String) {
        if (!url.isEmpty()) {
            urlEvents.value = url
        } else {
            toastDisplayController.show("Coming soon!")
        }

    }

    val upgradeVisible = MutableLiveData<Boolean>()

    /**
     * True only when the observeFlagS value is true and no user is signed in. For example, flag
     * true and signed out gives true, while flag true and signed in gives false.
     */
    private val authObserver = Observer<Boolean> {
        upgradeVisible.updateValue(
            appConfig.observeFlagS().value() &&
                    !firebaseAuthManager.isSignedIn()
        )
    }

    /**
     * This block must stay below upgradeVisible and authObserver, because Kotlin runs initializers
     * in declaration order and moving it up would register an observer that is not yet set.
     */
    init {
        coroutineScopeIo.launch {
            refreshShop(this@PritaTixViewModel, false)
        }

        firebaseAuthManager.signedInState.observeForever(authObserver)

        cancellable.subscriptions.addAll(
            arrayOf(
                appConfig.observeFlagS().observe(null, false) {
                    upgradeVisible.updateValue(
                        appConfig.observeFlagS().value() &&
                                !firebaseAuthManager.isSignedIn()
                    )
                }
            )
        )
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here by hand, or it
     * keeps this view model referenced.
     */
    override fun cancelRequests() {
        firebaseAuthManager.signedInState.removeObserver(authObserver)
        cancellable.cancel()
    }

    override val viewState: LiveData<FeedViewState>
        get() = uiState
}
