package favoritesfirestore

import app.wallpaper.design.WallpaperId

/**
 * The signed-in user's favourite wallpapers, kept in the favoriteWallpaperIds field of
 * users/{uid}.
 */
interface FavoritesFirestoreRepository {
    suspend fun setFavourite(id: WallpaperId.WallpaperRemixId, favourite: Boolean)

    suspend fun fetchFavouriteWallpapers(): List<WallpaperId.WallpaperRemixId>

    suspend fun setFavouriteWallpapers(list: List<WallpaperId.WallpaperRemixId>)
}
