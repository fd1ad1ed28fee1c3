/*
 * Rebuilds a feed header that is shared through a Ref.ObjectRef, but only when the header contains
 * unlock tier items. The class is itself a () -> Unit, so a caller can run it as a plain callback.
 * On invoke it copies the header's adapter items, drops those that match the alternate filter,
 * regroups the rest through the view model, and stores a new "feedHeader" section back into the
 * shared reference. It then runs the feed state builder, only after the replacement is stored.
 */
package telmeto.feed.root

import app.favorites.FavoritesStore
import app.wallpapers.RefreshRemix as ContentSource
import app.di2.CompanionState
import app.feed.FeedConfig
import app.feed.FeedItem
import app.feed.WallpaperItemFactory
import app.feed.items.GroupedFeedItem
import app.feed.items.UnlockTierFeedItem
import app.feed.items.UnlockTierImageFeedItem
import app.solmenix.SolmeNixManager as FeatureFlags
import app.solmenix.SolmeNixState
import app.prefs3.ExtraSettings
import app.upgrade2.UpgradeStrings
import app.wallpaper.WallpaperController
import feed.items.TypeFilter
import kotlin.jvm.internal.Ref
import wallpaper.remix.WallpaperRepository

/* Rebuilds the feed header without the filtered items when it holds unlock tier items, then refreshes the feed state */
internal class FeedHeaderUpdater2(
    private val header: Ref.ObjectRef<GroupedFeedItem?>,
    private val feedStateBuilder: FeedStateBuilder,
    private val model: RootFeedViewModel,
    private val itemFactory: WallpaperItemFactory,
    upgradeStrings: UpgradeStrings,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    feedConfig: FeedConfig,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    contentSource: ContentSource,
    featureFlags: FeatureFlags,
    private val companionState: CompanionState,
) : () -> Unit {

    override fun invoke() {
        // A null header or a null item list becomes an empty list, so the check below is false and
        // the header stays as it is.
        val adapterItems: MutableList<FeedItem> =
            header.element?.feedAdapterItems
                ?.toMutableList() ?: mutableListOf()
        if (adapterItems.any { it is UnlockTierFeedItem || it is UnlockTierImageFeedItem }) {
            // This is a second fresh copy taken from the header. Removing items from it leaves the
            // header's own list untouched.
            val copy = header.element?.feedAdapterItems
                ?.toMutableList() ?: mutableListOf()
            copy.removeAll { TypeFilter.ALTERNATE_FILTER.matches(it) }
            val list = RootFeedViewModel.groupFeedItems(model, copy)
            header.element = itemFactory.createGroupedSection(list, "feedHeader")
            // Runs only when a rebuild happened, and always after the new section has been written
            // into the shared reference.
            feedStateBuilder.invoke()
        }
    }
}
