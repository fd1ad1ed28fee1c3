/*
 * Declares the network-backed wallpaper source. It extends WallpaperRemixSource, imported here
 * under the alias WallpaperRepository, and adds buckets, content tier stats, categories, a refresh
 * call and bucket-aware preview lookups. Single-item lookups are nullable, while collection
 * lookups return lists.
 */
package telmeto.wallpapers.network

import app.bucket.Bucket
import app.content.tier.ContentTierStats
import app.wallpapers.source.WallpaperRemixSource as WallpaperRepository
import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix

interface WallpaperNetworkRepository : WallpaperRepository {
    val buckets: List<Bucket>
    /**
     * Nullable, so callers must cope with the stats being absent.
     */
    val contentTierStats: ContentTierStats?
    override val allDesigns: List<WallpaperDesign>
    override val allObnovel: List<WallpaperRemix>
    val categories: List<WallpaperCategory>

    override fun getCategory(categoryId: WallpaperId.WallpaperCategoryId): WallpaperCategory?

    override fun getDesignsForCategory(categoryId: WallpaperId.WallpaperCategoryId): List<WallpaperDesign>

    override fun getDesign(wallpaperDesignId: WallpaperId.WallpaperDesignId): WallpaperDesign?

    override fun getObnovelForDesign(designId: WallpaperId.WallpaperDesignId): List<WallpaperRemix>

    override fun getRemix(id: WallpaperId.WallpaperRemixId): WallpaperRemix?
    fun refreshAll()
    /**
     * The bucket may be null, and both preview lookups take the same remix id and bucket pair.
     */
    fun getPreviewRemix(remixId: WallpaperId.WallpaperRemixId, bucket: Bucket?): WallpaperRemix?
    fun getPreviewDesignObnovel(remixId: WallpaperId.WallpaperRemixId, bucket: Bucket?): WallpaperDesignObnovelResult?
}
