package wallpaperprocess

import app.visibility2.DefaultVisibilityState

/**
 * Visibility in the live-wallpaper process: the wallpaper is what shows, so it is visible while
 * an engine reports itself visible. The graph's wallpaper-process binding builds it
 * (app.di.SwitchingProvider2 case 0, DefaultVisibilityStateFactory).
 */
typealias AppVisibilityWallpaperProcess = DefaultVisibilityState

val AppVisibilityWallpaperProcess.isWallpaperVisible get() = visibleState
