/*
 * On each Unit signal, reads the view model's feed items state and passes a non-empty Success list
 * to the use-button icon update. Loading, errors and empty lists lead to no call.
 */
package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import wallpaper.remix.WallpaperRepository
import result.Result
import app.prefs3.ExtraSettings

internal class WallpaperListObserver<T>(
    private val designRemixListConsumer: DesignRemixListConsumer,
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : Observer<Unit> {
    override fun onChanged(result: Unit) {
        val feedItemsResult = model.feedItemsState.value
        // The safe cast gives null for a null value or any non-Success result; the list element
        // type is not checked at run time.
        val data = (feedItemsResult as? Result.Success<List<app.wallpaper.design.WallpaperDesignObnovelResult>?>)?.data
        // An empty list is also skipped, so updateUseButtonIcon is only called with at least one
        // design.
        if (data != null && data.isNotEmpty()) {
            designRemixListConsumer.updateUseButtonIcon(data)
        }
    }
}
