/*
 * Converts a network category into the domain WallpaperCategory by wrapping its raw string ids in
 * WallpaperId types. The caller passes the preview remix separately, because the category itself
 * carries only that remix's ids.
 */
@file:JvmName("WallpaperCategoryNetworkKt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperId

fun WallpaperCategoryNetwork.toWallpaperCategory(
    previewRemix: WallpaperRemixNetwork
): WallpaperCategory {
    // The design id for the preview remix comes from the category's previewRemixDesignId, not from
    // the remix object.
    return WallpaperCategory(
        id = WallpaperId.WallpaperCategoryId(id),
        label = label,
        previewWallpaperRemix = previewRemix.toWallpaperRemix(
            WallpaperId.WallpaperDesignId(previewRemixDesignId)
        ),
        designIds = designIds.map(WallpaperId::WallpaperDesignId),
        displayOrder = displayOrder,
        sourceLink = sourceLink,
        sourceLinkDescription = sourceLinkDescription,
        buyLink = buyLink,
        buyLinkDescription = buyLinkDescription,
        author = author,
        authorLink = authorLink
    )
}
