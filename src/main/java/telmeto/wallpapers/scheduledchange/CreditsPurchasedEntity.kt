package telmeto.wallpapers.scheduledchange

import app.prefs2.Preference
import app.solmenix.SolmeNixManager
import app.wallpapers.source.WallpaperRemixSource
import darkmode.DarkModeRepository
import wallpaper.remix.WallpaperRepository

/**
 * What the scheduled change reads to pick the next remix: the current wallpaper, its two settings,
 * the remix catalogue, the dark-mode state and the feature gate.
 */
class CreditsPurchasedEntity(
    val wallpaperState: WallpaperRepository,
    val settings: Settings,
    val remixRepository: WallpaperRemixSource,
    val darkModeProvider: DarkModeRepository,
    val solmeNixManager: SolmeNixManager,
) {
    /** The scheduled change's settings. */
    interface Settings {
        /** Fraction from 0 to 1 of changes that pick a remix of another category. */
        fun differentCategoryChance(): Preference<Float>

        /** Whether only dark remixes are picked while the system is in dark mode. */
        fun darkModeOnly(): Preference<Boolean>
    }
}
