/*
 * Rebuilds the grouped feed header kept in a shared holder, each time it is given the current
 * system wallpaper info. It keeps the previous header's adapter items except those the default
 * type filter accepts, then appends a new footer item built from the view model's title,
 * notification, ad and grid-column state. The list is regrouped by the view model, wrapped in a
 * section and written back to the same holder. In FeedStateBuilder this runs before the header
 * cache is read.
 */
package telmeto.feed.root

import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import app.feed.FeedItem
import app.feed.WallpaperItemFactory
import feed.items.SupportedTypeFilter
import app.feed.items.GroupedFeedItem
import kotlin.jvm.internal.Ref
import wallpaper.remix.WallpaperRepository
import app.prefs3.ExtraSettings
import app.wallpaper.design.CurrentSystemWallpaperInfo

class FeedHeaderUpdater(
    private val headerHolder: Ref.ObjectRef<GroupedFeedItem?>,
    private val model: RootFeedViewModel,
    private val itemFactory: WallpaperItemFactory,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : (CurrentSystemWallpaperInfo, Boolean) -> Unit {
    fun addWallpaperHeader(currentWallpaperInfo: CurrentSystemWallpaperInfo, isPlaying: Boolean) {
        val existingHeader = headerHolder.element
        val existingAdapterItems = existingHeader?.feedAdapterItems
        val adapterItems =
            if (existingLength(existingHeader, existingAdapterItems)) {
                // toMutableList makes a new list, so the previous header's items are not changed
                // when the filtered items are removed from it.
                existingAdapterItems!!.toMutableList()
                    .also { list -> list.removeAll { SupportedTypeFilter.DEFAULT_FILTER.invoke(it) as Boolean } }
            } else {
                mutableListOf()
            }
        adapterItems.add(
            itemFactory.createFooterItem(
                currentWallpaperInfo,
                model.wallpaperActive().value == true,
                model.title,
                model.notificationsEnabled,
                model.adsEnabled,
                model.gridColumnsLiveData
            )
        )
        val grouped = RootFeedViewModel.groupFeedItems(model, adapterItems)
        // Overwrites the holder's element, so anything that later reads headerHolder gets this new
        // section, tagged "feedHeader".
        headerHolder.element = itemFactory.createGroupedSection(grouped, "feedHeader")
    }

    private fun existingLength(
        existing: GroupedFeedItem?,
        adapterItems: List<FeedItem>?
    ): Boolean = existing != null && adapterItems != null

    /**
     * Lets the instance be passed as a two-argument function; it hands both arguments unchanged to
     * addWallpaperHeader.
     */
    override fun invoke(wallpaperInfo: CurrentSystemWallpaperInfo, isPlaying: Boolean) =
        addWallpaperHeader(wallpaperInfo, isPlaying)
}
