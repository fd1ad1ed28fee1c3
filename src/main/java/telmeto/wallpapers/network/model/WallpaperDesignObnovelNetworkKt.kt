/*
 * Builds a design result from a design and its remix list: it picks the preview remix by id and
 * converts every remix under the design's id.
 */
@file:JvmName("WallpaperDesignObnovelNetworkKt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperDesignObnovelResult
import app.wallpaper.design.WallpaperId

/**
 * Returns null when no remix matches design.previewRemixId, including when obnovel is empty.
 */
fun WallpaperDesignObnovelNetwork.toWallpaperDesignObnovelResult(): WallpaperDesignObnovelResult? {
    // find returns the first match, so if ids repeat, the earliest remix becomes the preview.
    val previewRemixNetwork = obnovel.find { it.id == design.previewRemixId }
    return if (previewRemixNetwork != null) {
        WallpaperDesignObnovelResult(
            design.toWallpaperDesign(previewRemixNetwork),
            obnovel.map { it.toWallpaperRemix(WallpaperId.WallpaperDesignId(design.id)) }
        )
    } else {
        null
    }
}
