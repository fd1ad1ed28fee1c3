package app.wallpaper

import app.wallpaper.design.WallpaperId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ub.CurrentWallpaperRepository

/**
 * Stores the signed-in user's current wallpaper in the cloud. A failure is logged and the
 * wallpaper stays applied on the device.
 */
fun saveCurrentWallpaper(repository: CurrentWallpaperRepository, remixId: WallpaperId.WallpaperRemixId) {
    MainScope().launch {
        try {
            repository.setCurrentWallpaper(remixId)
        } catch (e: Exception) {
            aq.a_2.d(e, "[currentWallpaper] cloud update failed")
        }
    }
}
