package app.unlockedwallpapers

import unlockedfirestore.UnlockedWallpaperRecord

/**
 * The wallpapers a reward ad unlocked, kept for the signed-in user under
 * users/{uid}/reward_unlocked_wallpapers.
 */
interface UnlockedWallpaperRepository {
    suspend fun fetchUnlockedWallpapers(): List<UnlockedWallpaperRecord>

    suspend fun saveUnlockedWallpapers(wallpapers: List<UnlockedWallpaperRecord>)

    suspend fun deleteUnlockedWallpapers()
}
