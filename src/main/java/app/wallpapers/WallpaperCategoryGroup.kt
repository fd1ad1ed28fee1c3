package app.wallpapers

import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix

/**
 * One category with its designs, in the category's order, and each design's obnovel by design id.
 */
data class WallpaperCategoryGroup(
    val category: WallpaperCategory,
    val designs: List<WallpaperDesign>,
    val obnovel: Map<WallpaperId.WallpaperDesignId, List<WallpaperRemix>>?,
)
