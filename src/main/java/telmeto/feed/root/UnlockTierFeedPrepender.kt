/*
 * Puts an unlock-tier item at the front of the feed header section and refreshes the feed. invoke
 * forwards to prependUnlockTierItem, which copies the current section's items and drops those
 * matched by TypeFilter.ALTERNATE_FILTER. It then inserts the new item at index 0, regroups the
 * list and stores it in listHolder as a new "feedHeader" section before calling refreshAction.
 * DesignRemixListConsumer.listAdd follows the same steps but appends and filters with
 * DEFAULT_FILTER.
 */
package telmeto.feed.root

import app.di2.CompanionState
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixManager
import app.solmenix.SolmeNixState
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.WallpaperItemFactory
import app.feed.items.GroupedFeedItem
import app.prefs.base.ValueHolder
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import app.wallpapers.RefreshRemix
import wallpaper.remix.WallpaperRepository

internal class UnlockTierFeedPrepender(
    private val listHolder: kotlin.jvm.internal.Ref.ObjectRef<GroupedFeedItem?>,
    private val refreshAction: FeedStateBuilder,
    private val model: RootFeedViewModel,
    private val wallpaperItemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    solmeNixState: SolmeNixState,
    wallpaperController: WallpaperController,
    extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    wallpaperRepository: WallpaperRepository,
    favoritesStore: FavoritesStore,
    refreshRemix: RefreshRemix,
    solmeNixManager: SolmeNixManager,
    companionState: CompanionState,
) : (FeedItem) -> Unit {


    /**
     * Prepend the unlock tier item to the feed header list and refresh the feed.
     */
    fun prependUnlockTierItem(
        unlockTierFeedItem: FeedItem,
    ) {
        // Copying keeps the held section's list unchanged; with no section or no items, the list
        // starts empty and holds only the new item before grouping.
        val newSubListItems: MutableList<app.feed.FeedItem> =
            listHolder.element?.feedAdapterItems?.run {
                toMutableList().apply { removeAll { feed.items.TypeFilter.ALTERNATE_FILTER.matches(it) } }
            } ?: mutableListOf()
        // Example: kept items [a, b] become [unlock, a, b], so the unlock-tier item leads the
        // header.
        newSubListItems.add(0, unlockTierFeedItem)
        val categoryDelegateGroup = RootFeedViewModel.groupFeedItems(model, newSubListItems)
        val NO_ERROR_CODE = RootFeedViewModel.Companion.NO_ERROR_CODE
        val newListCreated =
            categoryDelegateGroup
        val feedAup = wallpaperItemFactory.createGroupedSection(newListCreated, "feedHeader")
        // The holder is updated before refreshAction runs, so the refresh sees the new section.
        listHolder.element = feedAup
        refreshAction.invoke()
    }

    override fun invoke(item: FeedItem) {
        prependUnlockTierItem(item)
    }
}
