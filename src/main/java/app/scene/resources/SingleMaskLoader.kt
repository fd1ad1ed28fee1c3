/*
 * Suspending loader that gets a layer's file from the remote asset fetcher by its media URL.
 */
package app.scene.resources

import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperLayerMedia
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SingleMaskLoader(
    private val path: WallpaperLayerMedia,
    private val request: WallpaperLayer,
    private val layerId: Int,
    private val layer: SceneResources
) : suspend () -> File {
    /**
     * fetchFile receives the continuation directly, and its return value is either the result or
     * the suspension marker. Resuming does not pass through a dispatcher.
     */
    override suspend operator fun invoke(): File =
        suspendCoroutineUninterceptedOrReturn { cont -> layer.resourcesInfo.remoteAssetFetcher.fetchFile(path.url, cont) }
}
