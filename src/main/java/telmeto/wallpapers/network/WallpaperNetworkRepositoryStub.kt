/*
 * Implements WallpaperNetworkRepository with no data. Every list property and list lookup is
 * empty, the stats and every single-item lookup return null, and refreshAll does nothing. Code
 * that needs the interface can run without a network source, so callers must already handle empty
 * and null results.
 */
package telmeto.wallpapers.network

import app.bucket.Bucket
import app.content.tier.ContentTierStats
import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperRemix

class WallpaperNetworkRepositoryStub : WallpaperNetworkRepository {
    override val buckets: List<Bucket> = emptyList()
    override val contentTierStats: ContentTierStats? = null

    override val allDesigns: List<WallpaperDesign> = emptyList()
    override val allObnovel: List<WallpaperRemix> = emptyList()

    override val categories: List<WallpaperCategory> = emptyList()
    override fun getCategory(categoryId: WallpaperId.WallpaperCategoryId): WallpaperCategory? {
        return null
    }

    override fun getDesignsForCategory(categoryId: WallpaperId.WallpaperCategoryId): List<WallpaperDesign> {
        return emptyList()
    }

    override fun getDesign(wallpaperDesignId: WallpaperId.WallpaperDesignId): WallpaperDesign? {
        return null
    }

    override fun getRemix(id: WallpaperId.WallpaperRemixId): WallpaperRemix? {
        return null
    }

    override fun getObnovelForDesign(designId: WallpaperId.WallpaperDesignId): List<WallpaperRemix> {
        return emptyList()
    }

    /**
     * Does nothing, so the properties stay empty after a refresh.
     */
    override fun refreshAll() {
    }

    /**
     * Returns null whatever the remix id or bucket, including a null bucket.
     */
    override fun getPreviewRemix(remixId: WallpaperId.WallpaperRemixId, bucket: Bucket?): WallpaperRemix? {
        return null
    }

    /**
     * Like getPreviewRemix, this always returns null regardless of its arguments.
     */
    override fun getPreviewDesignObnovel(
        remixId: WallpaperId.WallpaperRemixId,
        bucket: Bucket?
    ): WallpaperDesignObnovelResult? {
        return null
    }
}
