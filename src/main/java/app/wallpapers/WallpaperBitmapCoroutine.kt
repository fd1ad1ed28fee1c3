/*
 * Loads a wallpaper asset into the preview bucket, pairing the bitmap with its file URI, or null
 * when none loads.
 */
package app.wallpapers

import app.image2.BitmapImage
import app.image2.FileUriImage

// asset -> image
suspend fun CurrentWallpaperLoader.WallpaperBitmapCoroutine(wallpaperAsset: FileUriImage): BitmapImage? {
    return imageRepository.loadFromRequest(wallpaperAsset, previewImageBucket)
        ?.let { bitmap -> BitmapImage(bitmap, wallpaperAsset.fileUri) }
}
