/*
 * Reloads blurred bitmaps for the image layers of a GL scene and hands them to the renderer as a
 * set. `reloadBlurImages` drops the stored bitmaps. If the scene was Loaded, it also cancels the
 * previous jobs and starts one coroutine per supported image layer. Each coroutine loads its image
 * through `imageRepository` and blurs it with `imageBlurController`. It then stores the result
 * under `layersLock` in `blurBitmaps` at its layer's index. When the number of stored bitmaps
 * equals the number of blur-source layers, a `BitmapReloadTask` is queued on the renderer.
 */
package app.render

import android.graphics.Bitmap
import app.render2.SceneLayerListener
import app.render2.SceneResourcesInfo
import app.geometry.CutoutBounds
import app.image2.DrawableImage
import app.image2.FileUriImage
import app.image2.Image
import app.image2.SvgAssetImage
import app.image2.SvgUrlImage
import app.image2.UrlImage
import app.scene.resources.LoadState
import app.scene.resources.SceneResources
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperRemix
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import oo.g0_2

class SceneResourcesGl(
    wallpaperRemix: WallpaperRemix,
    index: Int,
    callbacks: SceneLayerListener,
    cutoutBounds: CutoutBounds,
    resourcesInfo: SceneResourcesInfo,
    stateListener: (LoadState) -> Unit,
    onReady: () -> Unit,
) : SceneResources(wallpaperRemix, index, callbacks, cutoutBounds, resourcesInfo, stateListener, onReady) {

    /**
     * Holds one slot per non-null scene layer and is guarded by `layersLock`. It is created lazily
     * by `storeBlurBitmap` and set to null by `release`.
     */
    @JvmField var blurBitmaps: MutableList<Bitmap?>? = null

    /**
     * Returns null when there is no blur controller.
     */
    override fun transformBitmap(bitmap: Bitmap): Bitmap? =
        resourcesInfo.imageBlurController?.blurBitmap(bitmap, resourcesInfo.imageBucket)

    override fun isUnloaded(): Boolean {
        // Checks the calling thread's current EGL context, so a call from a thread without one
        // reports unloaded.
        val noContext = (EGLContext.getEGL() as EGL10).eglGetCurrentContext() == EGL10.EGL_NO_CONTEXT
        return sceneLayers.isNullOrEmpty() || noContext
    }

    override fun reloadBlurImages() {
        // The state is read before `release`. Only a Loaded scene gets new blur jobs; otherwise
        // the call just drops stored bitmaps.
        val hadData = state === LoadState.Loaded
        if (hadData) {
            jobs.forEach { it.cancel() }
        }
        release()
        if(!hadData) return
        // The layer list is copied under the lock and iterated outside it. Indices count only
        // non-null layers: for layers [A, null, B], B gets index 1, matching the slot count in
        // `storeBlurBitmap`.
        synchronized(layersLock) { sceneLayers?.let { ArrayList(it) } ?: emptyList() }
            .filterNotNull()
            .forEachIndexed { index, item ->
                val layer = item.layer
                if (layer is WallpaperImageLayer) {
                    val image = layer.image
                    // Other image kinds get no blurred bitmap, and the handover does not wait for
                    // one.
                    if (image is DrawableImage ||
                        image is FileUriImage ||
                        image is SvgAssetImage ||
                        image is SvgUrlImage ||
                        image is UrlImage
                    ) {
                        // The bound `invoke` reference serves as the suspend loader for this
                        // layer's image.
                        reloadBlurBitmapForImage(index, ReloadBlurForImage(image, this)::invoke)
                    }
                } else if (layer is WallpaperAnimatedImageLayer) {
                    val effectImage = layer.image
                    if (effectImage is DrawableImage ||
                        effectImage is FileUriImage ||
                        effectImage is SvgAssetImage ||
                        effectImage is SvgUrlImage ||
                        effectImage is UrlImage
                    ) {
                        reloadBlurBitmapForImage(index, ReloadBlurForEffect(effectImage, this)::invoke)
                    }
                }
            }
    }

    private fun reloadBlurBitmapForImage(
        id: Int,
        loader: suspend () -> Bitmap?,
    ) {
        // Each job is kept in `jobs` so the next reload of a Loaded scene can cancel it.
        jobs.add(
            GlobalScope.launch(g0_2.c) {
                val sourceBm = loader()
                // A job cancelled while loading drops its bitmap, and a null load result stores
                // nothing.
                if (isActive && sourceBm != null) {
                    val blurredBitmap = resourcesInfo.imageBlurController?.blurBitmap(sourceBm, resourcesInfo.imageBucket)
                    if (blurredBitmap != null) {
                        // Serializes the store with `release` and with other jobs finishing
                        // concurrently.
                        synchronized(layersLock) {
                            storeBlurBitmap(id, blurredBitmap)
                        }
                    }
                }
            }
        )
    }

    private class ReloadBlurForEffect(private val image: Image, private val owner: SceneResourcesGl) {
        /**
         * Loads the animated layer's image from the repository in the configured bucket.
         */
        suspend operator fun invoke(): Bitmap? {
           return  owner.resourcesInfo.imageRepository.loadFromRequest(image, owner.resourcesInfo.imageBucket)
        }
    }

    private class ReloadBlurForImage(private val image: Image, private val owner: SceneResourcesGl) {
        /**
         * Loads the image layer's image from the repository in the configured bucket.
         */
        suspend operator fun invoke(): Bitmap? {
            return  owner.resourcesInfo.imageRepository.loadFromRequest(image, owner.resourcesInfo.imageBucket)
        }
    }

    override fun release() {
        synchronized(layersLock) {
            // A null list returns at once, and an empty list is left in place rather than set to
            // null.
            val actualBitmaps = blurBitmaps ?: return
            if(actualBitmaps.isEmpty()) return
            for (i in actualBitmaps.indices) {
                actualBitmaps[i] = null
            }
            actualBitmaps.clear()
            blurBitmaps = null
        }
    }

    private fun isBlurSource(layer: Any?): Boolean {
        // Applies the same image-kind test as `reloadBlurImages`, to count how many bitmaps a
        // complete set needs.
        val image: Any? = when (layer) {
            is WallpaperImageLayer -> layer.image
            is WallpaperAnimatedImageLayer -> layer.image
            else -> return false
        }
        return image is DrawableImage || image is FileUriImage || image is SvgAssetImage ||
            image is SvgUrlImage || image is UrlImage
    }

    // Stores a blurred bitmap and hands all of them over once every blur-source layer has one
    private fun storeBlurBitmap(
        index: Int,
        bitmap: Bitmap,
    ) {
        if(blurBitmaps == null) {
            // The list is sized to the non-null layers. If `sceneLayers` is null, no list is
            // created and the bitmap is dropped below.
            blurBitmaps = sceneLayers?.let {
                MutableList<Bitmap?>(it.filterNotNull().size) {
                    null
                }
            }
        }
        val bms = blurBitmaps ?: return
        bms[index] = bitmap
        // For example, non-null layers [Url image, solid, Svg animated] give 3 slots and 2 blur
        // sources. The handover fires once slots 0 and 2 are both filled.
        val nonNullCount = bms.filterNotNull().size
        val bitmapsReady = sceneLayers?.let {
            nonNullCount == it.filterNotNull().count { l -> isBlurSource(l.layer) }
        } == true

        if (bitmapsReady) {
            // The task receives the shared list itself, plus the bitmap and index that completed
            // it.
            renderer.queueEvent(
                resourcesInfo.renderFactory.createTask(
                    BitmapReloadTask(bms, this, bitmap, index),
                    true
                )
            )
        }
    }
}
