package app.wallpapers

import app.wallpaper.design.WallpaperId

/**
 * Input of UpdateFavoriteUseCase: the remix whose favourite flag is set, and the flag.
 */
data class FavoriteParams(
    val wallpaperId: WallpaperId.WallpaperRemixId,
    val isFavorite: Boolean
)
