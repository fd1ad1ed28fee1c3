/*
 * Maps a network design into the app's WallpaperDesign and copies its links and author. The caller
 * supplies the preview remix, which is tagged with this design's id.
 */
@file:JvmName("WallpaperDesignNetworkKt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperDesign
import app.wallpaper.design.WallpaperId

fun WallpaperDesignNetwork.toWallpaperDesign(previewRemix: WallpaperRemixNetwork): WallpaperDesign {
    // remixIds and previewRemixId are not read here, so the caller must pick the matching preview
    // remix.
    return WallpaperDesign(
        id = WallpaperId.WallpaperDesignId(id),
        label = label,
        previewRemix = previewRemix.toWallpaperRemix(WallpaperId.WallpaperDesignId(id)),
        sourceLink = sourceLink,
        sourceLinkDescription = sourceLinkDescription,
        buyLink = buyLink,
        buyLinkDescription = buyLinkDescription,
        author = author,
        authorLink = authorLink
    )
}
