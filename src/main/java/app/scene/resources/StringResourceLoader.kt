/*
 * Suspending loader that fetches a bitmap by a plain string id from the image repository, possibly
 * returning null.
 */
package app.scene.resources

import android.graphics.Bitmap

class StringResourceLoader(
    private val path: String,
    private val layer: SceneResources
) : suspend () -> Bitmap? {
    override suspend operator fun invoke(): Bitmap? {
        val resources = layer.resourcesInfo
        return resources.imageRepository.loadFromId(path, resources.imageBucket)
    }
}
