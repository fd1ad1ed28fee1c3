package app.preview

import app.bucket.Bucket
import app.wallpaper.design.WallpaperId

/**
 * What the wallpaper preview screen opens on: a design, a remix, the remix to fall back to and the
 * design bucket. WallpaperPreviewNavigationArguments writes it into the "config" JSON (d, r, dr, db).
 */
data class WallpaperPreviewConfig(
    @JvmField val designId: WallpaperId.WallpaperDesignId? = null,
    @JvmField val remixId: WallpaperId.WallpaperRemixId? = null,
    @JvmField val defaultRemixId: WallpaperId.WallpaperRemixId? = null,
    @JvmField val bucket: Bucket? = null
)
