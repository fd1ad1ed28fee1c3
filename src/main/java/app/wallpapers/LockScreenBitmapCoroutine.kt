/*
 * Loads the lock-screen wallpaper asset into the preview bucket and pairs the bitmap with its file
 * URI; null when no bitmap comes back.
 */
package app.wallpapers

import app.image2.BitmapImage
import app.image2.FileUriImage

// asset -> image
suspend fun CurrentWallpaperLoader.LockScreenBitmapCoroutine(lockWallpaperAsset: FileUriImage): BitmapImage? {
    return imageRepository.loadFromRequest(
        lockWallpaperAsset,
        previewImageBucket
    )
        ?.let { bitmap -> BitmapImage(bitmap, lockWallpaperAsset.fileUri) }
}
