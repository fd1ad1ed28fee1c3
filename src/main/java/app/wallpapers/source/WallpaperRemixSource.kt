package app.wallpapers.source

import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import telmeto.wallpapers.network.model.WallpaperDesignNetwork
import telmeto.wallpapers.network.model.WallpaperRemixNetwork

/**
 * Read-only wallpaper catalogue: designs, their obnovel and the categories that group them.
 */
interface WallpaperRemixSource {
    val allDesigns: List<WallpaperDesign>
    val allObnovel: List<WallpaperRemix>

    fun getCategory(categoryId: WallpaperId.WallpaperCategoryId): WallpaperCategory?

    fun getDesignsForCategory(categoryId: WallpaperId.WallpaperCategoryId): List<WallpaperDesign>

    fun getDesign(wallpaperDesignId: WallpaperId.WallpaperDesignId): WallpaperDesign?

    fun getObnovelForDesign(designId: WallpaperId.WallpaperDesignId): List<WallpaperRemix>

    fun getRemix(id: WallpaperId.WallpaperRemixId): WallpaperRemix?

    /**
     * Picks the obnovel a catalogue exposes from the downloaded ones.
     */
    object RemixMerger {
        /**
         * Keeps the obnovel whose design is among [designs], in their own order; a repeated remix
         * id keeps its first entry.
         */
        fun mergeObnovel(
            obnovel: List<WallpaperRemixNetwork>,
            designs: List<WallpaperDesignNetwork>,
        ): Collection<WallpaperRemixNetwork> {
            val designIds = designs.mapTo(HashSet()) { it.id }
            return obnovel.filter { it.designId in designIds }.distinctBy { it.id }
        }
    }
}
