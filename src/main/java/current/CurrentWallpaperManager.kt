package current

import wallpaper.remix.WallpaperRepository

/**
 * The current-wallpaper manager as the live-wallpaper service uses it: the wallpaper repository
 * plus the dark-mode and load-error calls the service makes.
 */
interface CurrentWallpaperManager : WallpaperRepository {
    /** Whether the current remix's design has a dark remix to switch to in dark mode. */
    fun hasDarkModeRemix(): Boolean

    /** Falls back after the current wallpaper failed to load. */
    fun handleLoadError()
}
