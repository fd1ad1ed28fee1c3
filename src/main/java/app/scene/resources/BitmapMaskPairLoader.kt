/*
 * Loads a background and mask bitmap pair for one layer and hands it to the renderer to build the
 * scene layer. Loading and optional blurring run inside withContext(g0_2.c). The pair is cached
 * weakly, and a queued task then swaps in the new scene layer under layersLock and marks it
 * Loaded. A cancelled load stops without changing state, while missing or recycled bitmaps set the
 * layer to Error.
 */
package app.scene.resources

import android.graphics.Bitmap
import app.wallpaper.design.WallpaperLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import oo.g0_2
import java.lang.ref.WeakReference

class BitmapMaskPairLoader(
    private val layer: SceneResources,
    private val loader: suspend () -> BackgroundMaskPair,
    private val layerId: Int,
    private val request: WallpaperLayer
) : suspend (CoroutineScope) -> Unit {
    // The launch body DefaultScene.initialize starts for a masked layer.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        withContext(g0_2.c) {
            val backgroundMaskPair: BackgroundMaskPair = loader()
            // If the coroutine was cancelled while loading, stop here: nothing is cached or queued
            // and the layer state is left as it was.
            if (!isActive) {
                return@withContext
            }

            val background = backgroundMaskPair.background
            val mask = backgroundMaskPair.mask
            // A single missing bitmap is enough for Error, and in that case nothing is cached or
            // queued.
            if (background == null || mask == null) {
                layer.setLayerState(layerId, LoadState.Error)
                return@withContext
            }

            // The WeakReference lets the pair be collected once nothing else holds it, so the
            // cache does not keep the bitmaps alive.
            layer.runUnderLockIfNoPalette {
                layer.bitmapCache[layerId] = WeakReference(backgroundMaskPair)
            }

            val resources = layer.resourcesInfo
            // The blurred versions are only created when a blurrer is available
            var blurredFirstBitmap: Bitmap? = resources.imageBlurController?.blurBitmap(background, resources.imageBucket)
            var blurredSecondBitmap: Bitmap? = resources.imageBlurController?.blurBitmap(mask, resources.imageBucket)
            // This task runs only after queueEvent, so by then the bitmaps may have been recycled
            // or the layer unloaded; both cases are checked again.
            val runnable = resources.renderFactory.createTask({
                if (backgroundMaskPair.background?.isRecycled == true || backgroundMaskPair.mask?.isRecycled == true) {
                    layer.setLayerState(layerId, LoadState.Error)
                    return@createTask
                }


                // If the layer was unloaded, the task returns inside the lock without setting any
                // state.
                synchronized(layer.layersLock) {
                    if (layer.isUnloaded()) {
                        // Layer was unloaded in the meantime
                        return@createTask
                    }

                    // Ensure that bitmaps still exist when the runnable is executed
                    val nonNullBackground = backgroundMaskPair.background
                    val nonNullMask = backgroundMaskPair.mask
                    if (nonNullBackground != null && nonNullMask != null) {
                        layer.replaceSceneLayer(
                            layerId, resources.sceneLayerFactory.createFromBitmaps(
                                request,
                                resources,
                                nonNullBackground,
                                nonNullMask,
                                layer.animationControllers[layerId],
                                layer.renderContext,
                                blurredFirstBitmap,
                                blurredSecondBitmap
                            )
                        )

                        // The order matters: the layer is replaced first, then the renderer is
                        // told, and only then is the state set to Loaded.
                        layer.renderer.onLayerReady()
                        layer.setLayerState(layerId, LoadState.Loaded)

                        // Dropping these references leaves the new scene layer as the holder of
                        // the bitmaps. If the task ran again it would find nulls, pass the recycle
                        // check and do nothing inside the lock.
                        blurredFirstBitmap = null
                        blurredSecondBitmap = null
                        backgroundMaskPair.background = null
                        backgroundMaskPair.mask = null
                    }
                }
            }, true)

            layer.renderer.queueEvent(runnable)
        }
    }

}
