/*
 * Suspending loader for one layer bitmap: it looks up the media URL in the image repository with
 * the shared image bucket and returns the result, which may be null.
 */
package app.scene.resources

import android.graphics.Bitmap
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperLayerMedia

class SingleBitmapLoader(
    private val path: WallpaperLayerMedia,
    private val request: WallpaperLayer,
    private val layerId: Int,
    private val layer: SceneResources
) : suspend () -> Bitmap? {
    override suspend operator fun invoke(): Bitmap? {
        val resources = layer.resourcesInfo
        return resources.imageRepository.loadFromId(path.url, resources.imageBucket)
    }

}
