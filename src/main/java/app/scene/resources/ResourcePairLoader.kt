/*
 * Suspending loader that fetches a layer's background and then its mask bitmap, one after the
 * other, from the image repository using the shared image bucket.
 */
package app.scene.resources

import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperLayerMedia

class ResourcePairLoader(
    private val paths: List<WallpaperLayerMedia>,
    private val request: WallpaperLayer,
    private val layerId: Int,
    private val layer: SceneResources
) : suspend () -> BackgroundMaskPair {
    override suspend operator fun invoke(): BackgroundMaskPair {
        val resources = layer.resourcesInfo
        val imageRepository = resources.imageRepository
        val imageBucket = resources.imageBucket
        // Needs at least two entries in paths, because fewer throws IndexOutOfBoundsException.
        // Entries after the second are ignored.
        val firstBitmap = imageRepository.loadFromId(paths[0].url, imageBucket)
        val secondBitmap = imageRepository.loadFromId(paths[1].url, imageBucket)
        return BackgroundMaskPair(firstBitmap, secondBitmap)
    }
}
