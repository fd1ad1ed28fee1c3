/*
 * Holds the shared state and event plumbing for feed screens. Subclasses supply viewState, while
 * this class turns FeedEventsListener callbacks into one-shot EventLiveData and SingleLiveData
 * events for navigation, toasts, errors and triggers. Observers started in init keep four
 * MutableLiveData fields in step with connectivity and settings. createFeedItem hands those same
 * LiveData objects to every item it builds, so items follow later changes. Wallpaper selection
 * weighs the current wallpaper, the random-feed flag and the design list loaded by
 * RefreshDesignsWithObnovel, and all subscriptions share one SubscriptionGroup ended by
 * cancelRequests.
 */
package telmeto.feed

import telmeto.error.ErrorStatusCode
import telmeto.feature.FeatureFlag
import telmeto.feature.UnlockOption
import telmeto.feed.items.FeedItemType
import telmeto.navigation.NavigationTarget
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.settings3.SettingsStore
import drawable.DrawableSource
import app.favorites.FavoritesStore
import app.feed.FeedConfig
import app.feed.FeedEventsListener
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.WallpaperItemFactory
import app.feed.items.PreviewFeedItem
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.solmenix.FeatureTiers
import app.livedata.EventLiveData
import app.livedata.SingleLiveData
import app.navigation.BuyLicenseUpsellNavigationArguments
import app.navigation.SolmeNixNavigationArguments
import app.navigation.WallpaperPreviewNavigationArguments
import connectivity.ConnectivityState
import theme.ThemeSettings
import app.prefs2.SubscriptionGroup
import app.preview.WallpaperPreviewConfig
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.support.ContextHelper
import app.wallpaper.WallpaperController
import app.prefs.live.updateValue as emit
import app.wallpaper.design.ColorDesigns
import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesignItem
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import app.wallpapers.RefreshDesignsWithObnovel
import remix.wallpaper.mapper.getOverlayLayers
import remix.wallpaper.mapper.isTierUnlocked
import result.Result
import wallpaper.remix.WallpaperRepository

abstract class FeedBaseViewModel constructor(val feedItemFactory: WallpaperItemFactory,
                                             val  wallpaperManager: WallpaperController,
                                             val currentWallpaperManager: WallpaperRepository,
                                             val feedConfig: FeedConfig,
                                             val preferenceStorage: ExtraSettings,
                                             val appConfig: SettingsStore,
                                             val favoritesRepository: FavoritesStore,
                                             val networkState: ConnectivityState,
                                             val stringRepository: UpgradeStrings,
                                             val solmeNixManager: SolmeNixManager,
                                             val solmeNixConstants: FeatureTiers,
                                             val solmeNixState: SolmeNixState,
                                             val getAllDesignsWithWallpapersUseCase: RefreshDesignsWithObnovel
) :
    ViewModel(),
    FeedEventsListener,
    LifecycleObserver,
    DrawableSource
{
    // Holds 1 while the connected preference is true and 0 otherwise, written by the first
    // observer in init.
    val positionLiveData=MutableLiveData<Int>()
    // Collects each subscription opened in init, so cancelRequests can end them all in one call.
    val cancellable=SubscriptionGroup()

    // The use case's own LiveData. selectWallpaper uses its latest value only when it is a
    // Result.Success.
    val feedItemsState:LiveData<Result<List<WallpaperDesignObnovelResult>?>> =
        getAllDesignsWithWallpapersUseCase.result
    val refreshTrigger=EventLiveData<Unit>()
    val remixNavigation=EventLiveData<WallpaperPreviewNavigationArguments>()
    val categorySelected=EventLiveData<WallpaperId.WallpaperCategoryId?>()
    val closeTrigger=EventLiveData<Unit>()
    val allWallsTrigger=EventLiveData<Unit>()
    val infoTrigger=EventLiveData<Unit>()
    val pageEndTrigger=EventLiveData<Unit>()
    val solmeNixEvents=EventLiveData<SolmeNixNavigationArguments>()
    val feedNavigationEvents=SingleLiveData<BuyLicenseUpsellNavigationArguments>()
    val navigationEvents=SingleLiveData<NavigationTarget>()
    val urlEvents=SingleLiveData<String>()
    val stringEvents=SingleLiveData<String>()
    val infoClickTrigger=EventLiveData<Unit>()
    val showMoreTrigger=EventLiveData<Unit>()
    val notificationsEnabled=MutableLiveData<Boolean>()
    val adsEnabled=MutableLiveData<Boolean>()
    val scrollToTopTrigger=EventLiveData<Unit>()
    val gridColumns = MutableLiveData<Int>()
    val errorEvents=SingleLiveData<ErrorStatusCode>()
    val toastEvents=SingleLiveData<String>()
    // Gate that limits onImageLoadFailed to one error event per resume; onResume sets it back to
    // true.
    var canShowError = true

    // A getter, so each createFeedItem call reads the current dim-feed-previews setting; items
    // built while it is off get no dim amount (null).
    val gridColumnsLiveData: LiveData<Int>?get()=if (appConfig.dimFeedPreviews().value()) {
        gridColumns
    } else {
        null
    }

    abstract val viewState:LiveData<FeedViewState>

    init {
        // Mirrors four sources into fields: connection state into positionLiveData as 1 or 0,
        // tiltInvertHorizontal into notificationsEnabled, tiltInvertVertical into adsEnabled, and
        // dimAmount into gridColumns.
        cancellable.subscriptions +=
            networkState.connectedPreference().observe(null, true) {
                positionLiveData.value=if (it) 1 else 0
            }
        cancellable.subscriptions +=
                preferenceStorage.tiltInvertHorizontal().observe(null, false) {
                    notificationsEnabled.value=it
                }
        cancellable.subscriptions +=
                preferenceStorage.tiltInvertVertical().observe(null, false) {
                    adsEnabled.value=it
                }
        cancellable.subscriptions+=
                preferenceStorage.dimAmount().observe(null, false) {
                    gridColumns.value = it
                }
    }

    override fun selectWallpaper(
        itemId: WallpaperId.WallpaperRemixId,
        categoryId: WallpaperId.WallpaperCategoryId?,
        designId: WallpaperId.WallpaperDesignId?,
        fromDesignList:Boolean
    ) {
        val currentRemix = currentWallpaperManager.currentWallpaper.value
        // With the random-feed flag off, tapping any remix of the design that is already current
        // keeps the current remix. Example: current is remix A of design D, and the user taps
        // remix B of D, so A stays selected.
        val remixId = if (!appConfig.randomFeedFlag().value() && currentRemix != null && designId != null && currentRemix.designId == designId) {
            currentRemix.remixId
        } else {
            // The lookup falls back to itemId in several cases: the results are not a Success,
            // have null data, or lack the design. It also falls back when the tapped remix is
            // unlocked, or when no remix of the design is unlocked.
            if (designId != null && fromDesignList) {
                (feedItemsState.value as? Result.Success<List<WallpaperDesignObnovelResult>?>)?.data?.firstOrNull {
                    it.design.id == designId
                }?.let { item ->
                    val obnovel = item.obnovel
                    // Fall back to the first unlocked remix of the design when the tapped one is locked
                    if (obnovel.firstOrNull { it.remixId == itemId }?.isTierUnlocked(solmeNixManager) != true) {
                        obnovel.firstOrNull { it.isTierUnlocked(solmeNixManager) }
                    } else null
                }?.remixId ?: itemId
            } else {
                itemId
            }
        }
        // The route depends only on categoryId. The my-walls id opens all walls; null selects the
        // remix and opens the preview; any other id is emitted on categorySelected.
        if (categoryId==myWallsCategoryId) {
            allWallsTrigger.emit(Unit)
        } else if (categoryId==null) {
            currentWallpaperManager.selectRemix(remixId)
            remixNavigation.emit(
                WallpaperPreviewNavigationArguments(
                    if (designId == ColorDesigns.singleColorDesign) WallpaperPreviewConfig(designId = null, remixId = itemId) else WallpaperPreviewConfig(
                        designId = designId,
                        remixId = remixId
                    ), false, false
                )
            )
        } else {
            categorySelected.emit(categoryId)
        }
    }

    override fun onImageLoadFailed(wallpaperRemixId: WallpaperId.WallpaperRemixId) {
        val error = ErrorStatusCode.ImageLoadError
        // Errors are only reported while offline. The first failure emits, and the gate then
        // blocks later ones until onResume resets it.
        if (!ContextHelper.isConnected(networkState)) {
            if (canShowError) {
                errorEvents.emit(error)
            }
            canShowError = false
        }
    }

    // The title is the design item's title when present, otherwise the remix label. categoryId is
    // set only when designItem is a WallpaperCategory. The LiveData objects themselves are passed,
    // not their values, so items can follow later changes.
    fun createFeedItem(
        wallpaperRemix: WallpaperRemix,
        designItem: WallpaperDesignItem?=null,
        list: List<WallpaperRemix>? = null,
        featured: Boolean=false,
        compact: Boolean=false
    ): FeedItem {
        val notifications = notificationsEnabled
        val ads = adsEnabled
        val data = gridColumnsLiveData
        val title = designItem?.title ?: wallpaperRemix.label
        val categoryId = (designItem as? WallpaperCategory)?.id
        // Remixes with overlay layers go through createRemixItem, which gets neither designItem
        // nor featured and receives null as its last argument. All other remixes go through
        // createWallpaperItem.
        val feedItem = if (wallpaperRemix.getOverlayLayers() != null) {
            feedItemFactory.createRemixItem(
                wallpaperRemix,
                title,
                list,
                categoryId,
                notifications,
                ads,
                data,
                compact,
                null
            )
        } else {
            feedItemFactory.createWallpaperItem(
                wallpaperRemix,
                designItem,
                title,
                list,
                categoryId,
                notifications,
                ads,
                data,
                featured,
                compact
            )
        }
        return feedItem
    }

    override fun showDetails(item: FeedItem) {

    }

    override fun onSignInClicked() {
        showMoreTrigger.emit(Unit)
    }

    override fun onRetry() {
        solmeNixEvents.emit(SolmeNixNavigationArguments(
            NavigationTarget.FEATURE_METER_FEED_ITEM,
            false))
    }

    override fun onPlayClicked(remixId: WallpaperId.WallpaperRemixId) {
        // Loading always happens. When observeEnabled is not true, whether false or still unset,
        // the remix is also selected and the feed closed.
        currentWallpaperManager.loadWallpaper(remixId, null, "From feed preview item")
        if (wallpaperManager.observeEnabled().value != true) {
            currentWallpaperManager.selectRemix(remixId)
            closeTrigger.emit(Unit)
        }
    }

    override fun onPause() {

    }

    override fun onResume2() {
        // Reselects the current remix only if one exists, but emits closeTrigger in either case.
        val remixId = currentWallpaperManager.currentWallpaper.value?.remixId
        if (remixId!=null) {
            currentWallpaperManager.selectRemix(remixId)
        }
        closeTrigger.emit(Unit)
    }

    override fun onItemClicked(infoType: FeedItemType) {
        // Only the two info types that have a dismiss preference write anything. Every other type
        // returns before setDefault.
        val preference = when (infoType) {
            FeedItemType.NO_CUTOUT_PRESET -> preferenceStorage.cutoutInfoDismissed()
            FeedItemType.ANDROID_BETA -> preferenceStorage.betaInfoDismissed()
            else -> return
        }
        preference.setDefault(true)
    }

    override fun scrollToTop() {
        // Emits a navigation target on navigationEvents; scrollToTopTrigger is emitted only by
        // scrollToTop2.
        navigationEvents.emit(NavigationTarget.FEATURE_METER_FEED_ITEM)
    }

    override fun onStart2() {
        // The first argument carries whether the meter is active for the current SolmeNix state.
        feedNavigationEvents.emit(
            BuyLicenseUpsellNavigationArguments(ThemeSettings.isMeterActive(solmeNixState),
                NavigationTarget.FEATURE_METER_FEED_ITEM, null, false)
        )
    }

    override fun bindSourceWithTitle(
        itemId: WallpaperId.WallpaperRemixId,
        categoryId: WallpaperId.WallpaperCategoryId?, designId: WallpaperId.WallpaperDesignId?,
        fromDesignList:Boolean,
        title: String?
    ) {
        // The title, when present, is emitted as a toast before the same routing as
        // selectWallpaper runs.
        if (title != null) {
            toastEvents.emit(title)
        }
        selectWallpaper(itemId, categoryId,designId,fromDesignList)
    }

    override fun onViewAttached(
        view: View,
        item: PreviewFeedItem
    ) {

        // Flips the item's flag, stores it as the favorite state and mirrors it onto the view's
        // selection. Calling this again undoes the previous call.
        item.isSelected = !item.isSelected
        favoritesRepository.setFavorite(item.id, item.isSelected)
        view.isSelected = item.isSelected
    }


    override fun onLongPress(remixId: WallpaperId.WallpaperRemixId) {

    }

    override fun onStop() {
            }

    override fun onUrlOpened(url: String) {
        // Empty URLs are dropped, and nothing is emitted for them.
        if (url.length > 0) {
            urlEvents.emit(url)
        }
    }


    override fun onItemDismissed(infoType: FeedItemType) {
        // OVERVIEW and READ_EXTERNAL_STORAGE_PERMISSION map to different triggers; any other type emits nothing.
        val trigger = when (infoType) {
            FeedItemType.OVERVIEW -> {
                infoClickTrigger }
            FeedItemType.READ_EXTERNAL_STORAGE_PERMISSION -> { infoTrigger }
            else -> return
        }
        trigger.emit(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        // Re-opens the image-error gate, so the first failure after each resume can surface again.
        canShowError = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        // Runs on each ON_START of whatever lifecycle this ViewModel is observing, resetting
        // wallpaperManager every time.
        wallpaperManager.reset()
    }

    override fun onDestroy() {

        // Emits a SolmeNix navigation with no feature, so a null action, and with the auto
        // reward-ad flag set to true.
        triggerSolmeNix(null, true)
    }


    open fun cancelRequests() {
        // Cancels every subscription opened in init; after this, the mirrored fields keep their
        // last values.
        cancellable.cancel()
    }

    override fun reload() {
        refreshTrigger.emit(Unit)
    }

    override fun onSelect(categoryId: WallpaperId.WallpaperCategoryId) {
        // Unlike selectWallpaper, a category other than my-walls emits null on categorySelected
        // rather than its id.
        if (categoryId == myWallsCategoryId) {
            allWallsTrigger.emit(Unit)
        } else {
            categorySelected.emit(null)
        }
    }


    override fun onClear() {

    }

    open fun scrollToTop2() {
        scrollToTopTrigger.emit(Unit)
    }

    override fun onDismiss() {
        pageEndTrigger.emit(Unit)
    }

    fun triggerSolmeNix(feature: FeatureFlag?, autoWatchRewardAd: Boolean) {
        // The action is Unlock only when a feature is given. Example: onDestroy passes null and
        // true, so the event has no feature, no action and the auto reward-ad flag set.
        val action = if (feature != null) UnlockOption.Unlock else null
        solmeNixEvents.emit(SolmeNixNavigationArguments(
            NavigationTarget.FEATURE_METER_FEED_ITEM,
            autoWatchRewardAd, feature, action))
    }

    companion object {
         /**
          * Compared with == in selectWallpaper and onSelect to route taps to allWallsTrigger
          * instead of category selection.
          */
         val myWallsCategoryId=WallpaperId.WallpaperCategoryId(
            "MY_WALLS"
        )
    }
}
