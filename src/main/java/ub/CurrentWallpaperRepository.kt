package ub

import app.wallpaper.design.WallpaperId.WallpaperRemixId

/**
 * The user's current wallpaper as stored in the cloud, one entry per device.
 */
interface CurrentWallpaperRepository {
    suspend fun setCurrentWallpaper(wallpaperRemixId: WallpaperRemixId)

    suspend fun fetchCurrentWallpaper(): WallpaperRemixId?
}
