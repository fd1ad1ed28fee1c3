/*
 * Maps a design summary to WallpaperDesign using a preview remix that the caller supplies. No link
 * or author fields are passed.
 */
@file:JvmName("WallpaperDesignPreviewNetworkKt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId

fun WallpaperDesignPreviewNetwork.toWallpaperDesign(previewRemix: WallpaperRemixNetwork): WallpaperDesign {
    return WallpaperDesign(
        id = WallpaperId.WallpaperDesignId(id),
        label = label,
        previewRemix = previewRemix.toWallpaperRemix(WallpaperId.WallpaperDesignId(id))
    )
}
