package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import wallpaper.remix.WallpaperRepository
import result.Result
import app.prefs3.ExtraSettings
import wallpaper.DesignWithRemixes
import app.wallpaper.design.WallpaperRemix

class RemixListObserver<T>(
    private val designRemixListConsumer: DesignRemixListConsumer,
    private val wallpaperChangeHandler: WallpaperChangeHandler,
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : Observer<Result<List<DesignWithRemixes>>> {
    /**
     * Only a non-empty Success result changes anything. Loading, errors and empty lists keep the
     * previous designs and obnovel.
     */
    override fun onChanged(result: Result<List<DesignWithRemixes>>) {
        if (result is Result.Success) {
            if (result.data.isNotEmpty()) {
                designRemixListConsumer.updateUseButtonIcon(result.data)
                model.designsWithObnovel = result.data
                // Joins the obnovel of every design in list order. For example, designs with 3 and
                // 2 obnovel give 5 entries.
                model.allObnovel = mutableListOf<WallpaperRemix>().apply {
                    result.data.forEach { addAll(it.obnovel) }
                }
                // The model is updated first because the handler reads it. The handler runs only
                // when a current wallpaper value is present.
                val currentWallpaper = wallpaperRepository.getCurrentWallpaper().value
                currentWallpaper?.let { wallpaperChangeHandler.invoke(it) }
            }
        }
    }
}
