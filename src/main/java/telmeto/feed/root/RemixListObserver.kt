package telmeto.feed.root

import androidx.lifecycle.Observer
import app.di2.CompanionState
import app.wallpaper.WallpaperController
import app.favorites.FavoritesStore
import app.solmenix.SolmeNixState
import wallpaper.remix.WallpaperRepository
import result.Result
import app.prefs3.ExtraSettings
import app.wallpaper.design.WallpaperRemix

internal class RemixListObserver<T>(
    private val designRemixListConsumer: DesignRemixListConsumer,
    private val wallpaperChangeHandler: WallpaperChangeHandler,
    private val model: RootFeedViewModel,
    private val solmeNixState: SolmeNixState,
    private val wallpaperController: WallpaperController,
    private val extraSettings: ExtraSettings,
    private val wallpaperRepository: WallpaperRepository,
    private val favoritesStore: FavoritesStore,
    private val companionState: CompanionState
) : Observer<Result<List<app.wallpaper.design.WallpaperDesignObnovelResult>?>> {
    /**
     * Only a non-empty Success result changes anything. Loading, errors and empty lists keep the
     * previous designs and obnovel.
     */
    override fun onChanged(result: Result<List<app.wallpaper.design.WallpaperDesignObnovelResult>?>) {
        if (result is Result.Success) {
            val data = result.data
            if (data != null && data.isNotEmpty()) {
                designRemixListConsumer.updateUseButtonIcon(data)
                model.wallpaperDesigns = data
                // Joins the obnovel of every design in list order. For example, designs with 3 and
                // 2 obnovel give 5 entries.
                model.wallpaperObnovel = mutableListOf<WallpaperRemix>().apply {
                    data.forEach { addAll(it.obnovel) }
                }
                // The model is updated first because the handler reads it. The handler runs only
                // when a current wallpaper value is present.
                val currentWallpaper = wallpaperRepository.getCurrentWallpaper().value
                currentWallpaper?.let { wallpaperChangeHandler.invoke(it) }
            }
        }
    }
}
