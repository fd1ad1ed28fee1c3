@file:JvmName("WallpaperDesignNetworkV1Kt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId

/**
 * Only id, label and preview are mapped. The embedded obnovel list is dropped.
 */
fun WallpaperDesignNetworkV1.toWallpaperDesign(previewRemix: WallpaperRemixNetwork): WallpaperDesign {
    return WallpaperDesign(
        id = WallpaperId.WallpaperDesignId(id),
        label = label,
        previewRemix = previewRemix.toWallpaperRemix(WallpaperId.WallpaperDesignId(id))
    )
}
