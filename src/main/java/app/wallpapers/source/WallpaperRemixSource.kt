package app.wallpapers.source

import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix
import telmeto.wallpapers.network.model.WallpaperDesignNetwork
import telmeto.wallpapers.network.model.WallpaperRemixNetwork

/**
 * The wallpaper catalogue: categories, designs and their remixes, looked up by id.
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
     * Picks the remixes a catalogue exposes from the ones it was sent.
     */
    object RemixMerger {
        /**
         * The remixes whose design is in the catalogue, each id once (the first one sent wins).
         */
        fun mergeObnovel(
            obnovel: List<WallpaperRemixNetwork>,
            designs: List<WallpaperDesignNetwork>,
        ): Collection<WallpaperRemixNetwork> {
            val designIds = designs.map { it.id }.toSet()
            return obnovel.filter { it.designId in designIds }.distinctBy { it.id }
        }
    }
}
