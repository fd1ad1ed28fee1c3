/*
 * Reports whether the root feed data has finished loading, by checking two Result-holding live
 * values on the view model. FeedStateBuilder calls it before building, and invoke lets it be
 * passed as a no-argument function.
 */
package telmeto.feed.root

import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import wallpaper.remix.WallpaperRepository
import result.Result
import app.prefs3.ExtraSettings

class IdleStateCheck(
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : () -> Boolean {
    /**
     * Returns true only when neither feedState nor obnovelState holds Loading. Null values count
     * as not loading.
     */
    fun isNotLoading(): Boolean {
        // Example: Success and Error give true; a Loading in either value gives false.
        return !((model.rootWallpaperGroups.value as Result<*>?) is Result.Loading) && !((model.feedItemsState.value as Result<*>?) is Result.Loading)
    }

    override fun invoke(): Boolean {
        return isNotLoading()
    }
}
