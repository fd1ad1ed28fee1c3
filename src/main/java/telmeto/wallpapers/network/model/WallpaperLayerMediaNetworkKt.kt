/*
 * Converts raw layer media to the app model.
 */
@file:JvmName("WallpaperLayerMediaNetworkKt")

package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.MediaType
import app.wallpaper.design.WallpaperLayerMedia

fun WallpaperLayerMediaNetwork.toWallpaperLayerMedia(): WallpaperLayerMedia {
    // An unknown type code falls back to MediaType.Image instead of failing.
    return WallpaperLayerMedia(
        url,
        (MediaType.values().find { it.code == type } ?: MediaType.Image)
    )
}
