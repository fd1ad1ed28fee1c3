/*
 * Stores the id as the current Firestore wallpaper; exceptions are printed and swallowed, not
 * rethrown.
 */
package process

import app.wallpaper.design.WallpaperId

internal suspend fun updateFirestoreWallpaper(provider: WallpaperProcessSource, id: WallpaperId.WallpaperRemixId) {
    try {
        provider.currentWallpaperFirestoreRepository.get().setCurrentWallpaper(id)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
