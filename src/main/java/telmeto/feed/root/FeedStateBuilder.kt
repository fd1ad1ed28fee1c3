/*
 * Builds the root feed's item list from view-model, meter and cutout state and publishes it as a
 * FeedViewState. build sets the title, returns early while IdleStateCheck reports loading, then
 * appends items in a fixed order: one banner at most, one promo at most, cutout hint, meter item,
 * wallpaper header with spacer, pinned item, remix groups, spaced design items and a trailing
 * empty item. Most items come from Lazy values, so each is created on first use and reused after
 * that. Ref holders, filled elsewhere, supply the wallpaper info, header, pinned item and lists as
 * they stand at call time.
 */
package telmeto.feed.root

import androidx.lifecycle.MutableLiveData
import art.cryptowalls.playstore.R
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.cutout.CutoutType
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import app.feed.FeedItem
import app.feed.FeedViewState
import app.feed.items.EmptyFeedItem
import app.feed.items.GroupedFeedItem
import app.feed.items.DraleVikFeedItem
import kotlin.jvm.internal.Ref
import wallpaper.remix.WallpaperRepository
import result.Result
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.wallpaper.design.CurrentSystemWallpaperInfo

class FeedStateBuilder(
    private val viewState: MutableLiveData<FeedViewState>,
    private val idleStateCheck: IdleStateCheck,
    private val wallpaperCategoryLiveData: Lazy<FeedItem>,
    private val wallpaperLabelLazy: Lazy<FeedItem>,
    private val noRemixLazy: Lazy<FeedItem>,
    private val solmeNixItemLazy: Lazy<FeedItem>,
    private val headerLazy: Lazy<FeedItem>,
    private val obnovelLazy: Lazy<FeedItem>,
    private val extraLazy: Lazy<FeedItem>,
    private val unlockLazy: Lazy<FeedItem>,
    private val useLazy: Lazy<FeedItem>,
    private val toastLazy: Lazy<FeedItem>,
    private val meterItemLazy: Lazy<FeedItem>,
    private val meterHintLazy: Lazy<FeedItem?>,
    private val currentWallpaperInfoRef: Ref.ObjectRef<CurrentSystemWallpaperInfo?>,
    private val feedHeaderUpdater: FeedHeaderUpdater,
    private val headerCacheRef: Ref.ObjectRef<GroupedFeedItem?>,
    private val headerSpacerLazy: Lazy<FeedItem>,
    private val pinnedItemRef: Ref.ObjectRef<FeedItem?>,
    private val remixListRef: Ref.ObjectRef<List<Any>?>,
    private val designListRef: Ref.ObjectRef<List<Any>?>,
    private val model: RootFeedViewModel,
    private val upgradeStrings: UpgradeStrings,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : () -> Unit {
    // Observers may call this many times; each call that gets past the loading check builds a new
    // list and replaces viewState.value.
    fun build() {
        // The title is set before the loading check, so it is updated even when build returns
        // early.
        model.title.value = upgradeStrings.getString(R.string.set_wallpaper)
        // While the feed or obnovel are loading, the previous viewState stays. A later trigger
        // rebuilds it.
        if (!idleStateCheck.isNotLoading()) {
            return
        }
        val items = ArrayList<FeedItem>()

        // True only with no in-app update error and permission granted, and the meter not both
        // visible and full. Example: visible true and full true gives false; visible true and full
        // false gives true.
        val showMeterPromo =
            if (!RootFeedViewModel.isInAppUpdateError(model) && model.permissionGranted.value == true) {
                solmeNixState.isMeterVisible().value != true || solmeNixState.isMeterFull().value != true
            } else {
                false
            }

        // The update error item takes precedence over the permission label, so at most one of them
        // is added.
        if (RootFeedViewModel.isInAppUpdateError(model)) {
            items.add(wallpaperCategoryLiveData.value)
        } else if (model.permissionGranted.value != true) {
            items.add(wallpaperLabelLazy.value)
        }

        // Only the first matching branch adds an item, so power-save mode with refresh on battery
        // change hides every other promo.
        if (model.powerManager.powerSaveMode().value == true && model.userPreferences.refreshOnBatteryChange().value()) {
            items.add(noRemixLazy.value)
        } else if (model.featureGate.premiumState.value != true && model.reviewFeedItemManager.promptEnabled.value == true) {
            items.add(solmeNixItemLazy.value)
        } else if (showMeterPromo) {
            // With the prompt disabled nothing is added here. With it enabled, premium users get
            // the header item, or others get the obnovel item if the tutorial is pending.
            if (model.reviewFeedItemManager.promptEnabled.value == true) {
                if (model.featureGate.premiumState.value == true) {
                    items.add(headerLazy.value)
                } else if (model.tutorialManager.pending.value == true) {
                    items.add(obnovelLazy.value)
                }
            }
        }

        // isPlaying is only passed on to the header updater.
        val isPlaying = wallpaperController.observeEnabled().value == true

        // The hint is shown only when there is no cutout preset, the first available cutout is
        // PunchHole and the cutout info was not dismissed; if no cutout is available, this gives
        // false.
        val showCutoutHint =
            if (model.displayCutoutsPreset == null) {
                if (model.displayCutoutsRepository.cutouts().value?.firstAvailable() != null) {
                    val cutoutType = model.displayCutoutsRepository.cutouts().value?.firstAvailable()?.type?.value
                    cutoutType == CutoutType.PunchHole && !model.userPreferences.cutoutInfoDismissed().value()
                } else {
                    false
                }
            } else {
                false
            }
        if (showCutoutHint) {
            items.add(toastLazy.value)
        }

        // The meter hint is considered only when the meter is not visible but is empty;
        // meterHintLazy may give null, and then nothing is added.
        if (solmeNixState.isMeterVisible().value == true) {
            items.add(meterItemLazy.value)
        } else if (solmeNixState.isMeterEmpty().value == true) {
            meterHintLazy.value?.let { items.add(it) }
        }

        // Runs before headerCacheRef is read below, and is skipped while no wallpaper info is
        // known.
        currentWallpaperInfoRef.element?.let {
            feedHeaderUpdater.addWallpaperHeader(it, isPlaying)
        }
        val headerItem = headerCacheRef.element
        // The header and its spacer are added together or not at all.
        if (headerItem != null) {
            items.add(headerItem)
            items.add(headerSpacerLazy.value)
        }
        pinnedItemRef.element?.let { items.add(it) }
        // index of the first ad item that insertSpaced spaces in
        val priorSize = items.size + 4
        remixListRef.element?.let {
            items.addAll(model.rootFeedItemGrouper.asFeedItems(it as List<FeedItem>))
        }
        designListRef.element?.let {
            model.rootFeedItemGrouper.insertSpaced(items, it as List<DraleVikFeedItem>, priorSize)
        }
        // The trailing empty item is added for non-premium users, or whenever the wallpaper is
        // active.
        if (model.featureGate.premiumState.value != true || model.wallpaperActive().value == true) {
            items.add(EmptyFeedItem.INSTANCE)
        }

        val isDebug = model.buildConfig.isDebuggable
        // Refreshing when either the groups or the refresh result holds Loading; null values count
        // as not loading.
        val isRefreshing = (model.rootWallpaperGroups.value as Result<*>?) is Result.Loading || (model.refreshResult.value as Result<*>?) is Result.Loading
        // Only a Success whose data is an empty list gives true; null data or any other result
        // gives false.
        val showEmpty = (model.rootWallpaperGroups.value as? Result.Success<*>)?.data.let { it is List<*> && it.isEmpty() }
        viewState.value = FeedViewState(
            isDebug, isRefreshing, showEmpty, null, items, false, 0
        )
    }

    override fun invoke() = build()
}
