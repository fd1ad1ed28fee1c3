/*
 * Given the current wallpaper remix, either prepends an unlock-tier item or refreshes the header
 * through the second header updater. It reads the preview state source, the joined obnovel list
 * and the designs from the view model. While the preview history has fewer than two entries, no
 * item is chosen.
 */
package telmeto.feed.root

import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import wallpaper.remix.WallpaperRepository
import app.prefs3.ExtraSettings
import app.wallpaper.design.WallpaperRemix

internal class WallpaperChangeHandler(
    private val unlockTierFeedPrepender: UnlockTierFeedPrepender,
    private val feedHeaderUpdater2: FeedHeaderUpdater2,
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : (WallpaperRemix) -> Unit {
    override fun invoke(currentWallpaper: WallpaperRemix) {
        val previewFeedBuilder = model.previewStateSource
        val allObnovel = model.wallpaperObnovel
        val designsWithObnovel = model.wallpaperDesigns
        // Example: a history size of 1 gives null, so feedHeaderUpdater2 runs instead.
        val item =
            if (previewFeedBuilder.history.size < 2) null
            else previewFeedBuilder.chooseItem(currentWallpaper, allObnovel, designsWithObnovel)
        // A chosen item goes to the prepender, and the header update is then skipped for this
        // call.
        if (item != null) unlockTierFeedPrepender.prependUnlockTierItem(item)
        else feedHeaderUpdater2.invoke()
    }
}
