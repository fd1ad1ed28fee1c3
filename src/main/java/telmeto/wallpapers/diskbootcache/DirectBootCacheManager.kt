/*
 * Copies the images needed to draw the current wallpaper into a disk bitmap store. The constructor
 * observes the current wallpaper forever. Each non-null change cancels the previous job and starts
 * a new one on the IO dispatcher that waits 2 seconds before calling saveWallpaperAsset, so a
 * burst of changes saves only the last wallpaper. saveWallpaperAsset flattens the wallpaper into
 * layers and passes each image or media URL to saveBitmapToFile. saveBitmapToFile loads a bitmap
 * through the bucket and writes it under a bucket-scoped key unless that key is already stored.
 */
package telmeto.wallpapers.diskbootcache

import telmeto.wallpapers.model.MediaType
import app.image2.ColorImage
import app.image2.DrawableImage
import app.image2.FileUriImage
import app.image2.Image
import app.image2.SvgAssetImage
import app.image2.SvgUrlImage
import app.image2.UrlImage
import app.image3.ImageBucket
import app.imagecache.BitmapStore
import app.logging.Logger2
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax
import telmeto.image.repository.BitmapLoader
import wallpaper.remix.WallpaperRepository
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DirectBootCacheManager @Inject constructor(currentWallpaperManager: WallpaperRepository,
                                                 private val imageRepository: BitmapLoader,
                                                 private val directBootDiskCache: BitmapStore,
                                                 @param:FullScreenImageBucket private val fullScreenImageBucket: ImageBucket) {

    /**
     * Holds the pending save. It is replaced on every change, and a cancelled older save stops at
     * its next cancellation check.
     */
    private var job: Job? = null

    init {
        currentWallpaperManager.currentWallpaper.observeForever { wallpaperRemix: WallpaperRemix? ->
            if (wallpaperRemix != null) {
                job?.cancel()
                job = GlobalScope.launch(Dispatchers.IO) {
                    // A newer wallpaper arriving within 2 seconds cancels this delay, so the older
                    // save never starts.
                    delay(2000)
                    if (isActive) {
                        saveWallpaperAsset(wallpaperRemix, this)
                    }
                }
            }
        }
    }

    private suspend fun saveBitmapToFile(image: Image, scope: CoroutineScope) {
        val startToken = BitmapLoader.DEFAULT_VALUE
        // For example, bucket key K and source s give the key "K/s", so the same source in another
        // bucket is stored separately.
        val cacheKey = "${fullScreenImageBucket.computeKey()}/${image.source}"
        // Keys that are already stored are skipped, so switching back to a saved wallpaper, or
        // several video entries sharing one preview, triggers no reload.
        if (!directBootDiskCache.hasBitmap(cacheKey)) {
            val loadedBitmap = imageRepository.loadFromRequest(image, fullScreenImageBucket)
            val bitmap = WeakReference(loadedBitmap)
            // Checked again after the load because the job may have been cancelled while loading;
            // a null load writes nothing.
            if (scope.isActive && loadedBitmap != null) {
                directBootDiskCache.saveBitmap(cacheKey, loadedBitmap)
                bitmap.clear()
            }
        }
    }

    suspend fun saveWallpaperAsset(wallpaper: WallpaperRemix, scope: CoroutineScope) {
        Logger2.verbose("saveWallpaperAsset(%s)", wallpaper.remixId)
        // A color wallpaper becomes a single ColorImage layer, and an image wallpaper becomes a
        // single layer of its full image with 0.5f as the second argument.
        val layers = when (wallpaper) {
            is WallpaperRemixParallax -> wallpaper.wallpaperLayers.layers
            is WallpaperRemixColor -> listOf(WallpaperImageLayer(ColorImage(wallpaper.color), 0f))
            is WallpaperRemixImage -> listOf(
                    WallpaperImageLayer(
                            wallpaper.fullImage,
                            0.5f
                    )
            )
            else -> throw NoWhenBranchMatchedException()
        }
        for (layer in layers) {
            val layerMedia = layer.wallpaperLayerMedia
            // A layer with no media falls back to its own image; a layer with media saves one
            // entry per media item instead.
            if (layerMedia.isNullOrEmpty()) {
                when (layer) {
                    is WallpaperImageLayer -> {
                        val imageLayerImage = layer.image
                        when {
                            // Only these image kinds are loaded and saved. Any other kind, such as
                            // ColorImage, is skipped, so a color wallpaper writes nothing.
                            imageLayerImage is DrawableImage || imageLayerImage is FileUriImage
                                    || imageLayerImage is SvgAssetImage || imageLayerImage is SvgUrlImage
                                    || imageLayerImage is UrlImage -> {
                                saveBitmapToFile(imageLayerImage, scope)
                            }
                        }
                    }
                    is WallpaperAnimatedImageLayer -> {
                        val animatedLayerImage = layer.image
                        when {
                            // Animated layers use the same filter as static image layers.
                            animatedLayerImage is DrawableImage
                                    || animatedLayerImage is FileUriImage || animatedLayerImage
                                    is SvgAssetImage || animatedLayerImage is SvgUrlImage
                                    || animatedLayerImage is UrlImage -> {
                                saveBitmapToFile(animatedLayerImage, scope)
                            }
                        }
                    }
                }
            } else {
                layerMedia.forEach { media ->
                    when (media.type) {
                        // Audio is not supported, so audio entries are skipped.
                        MediaType.Audio -> {}
                        MediaType.Image -> {
                            saveBitmapToFile(UrlImage(media.url), scope)
                        }
                        MediaType.Video -> {
                            // Video frames are not decoded here. The wallpaper's previewKey is
                            // saved as a URL image instead, and nothing is saved if previewKey is
                            // null.
                            val thumbnail = wallpaper.previewKey
                            if (thumbnail != null) {
                                saveBitmapToFile(UrlImage(thumbnail), scope)
                            }
                        }
                    }
                }
            }
        }
    }
}
