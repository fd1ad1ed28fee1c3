/*
 * Converts PreviewsNetwork into WallpaperRemixPreviewImages by wrapping each URL in UrlImage; a
 * null thumb stays null rather than failing.
 */
@file:JvmName("PreviewsNetworkKt")

package telmeto.wallpapers.network.model

import app.image2.UrlImage
import app.wallpaper.design.WallpaperRemixPreviewImages

fun PreviewsNetwork.toWallpaperRemixPreviewImages() = WallpaperRemixPreviewImages(
    UrlImage(url = this.multiColumn),
    UrlImage(url = this.singleColumn),
    this.thumb?.let { UrlImage(url = it) },
)
