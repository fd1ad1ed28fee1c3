/*
 * Converts the embedded-remix category form into WallpaperCategory, taking the preview's design id
 * from the remix itself.
 */
@file:JvmName("WallpaperCategoryNetworkV1Kt")

package telmeto.wallpapers.network.model

import app.wallpaper.design.WallpaperCategory
import app.wallpaper.design.WallpaperId

fun WallpaperCategoryNetworkV1.toWallpaperCategory(): WallpaperCategory {
    // The link and author fields are not passed, so the result gets WallpaperCategory's default
    // values for them.
    return WallpaperCategory(
        id = WallpaperId.WallpaperCategoryId(id),
        label = label,
        previewWallpaperRemix = previewRemix.toWallpaperRemix(
            WallpaperId.WallpaperDesignId(previewRemix.designId)
        ),
        designIds = designIds.map(WallpaperId::WallpaperDesignId),
        displayOrder = displayOrder,
    )
}
