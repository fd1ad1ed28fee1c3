/*
 * Draws one frame of a GL scene by branching on the renderer's load state. While loading it draws
 * the loader layers; once loaded it draws each render item with its own copied params and can
 * report a palette change; in any other state it draws the loader or nothing. Afterwards it may
 * draw the layer store's two layers at full alpha. It notifies `sceneHost.onLayerReady` when the
 * last render item returned true or the layer store branch ran.
 */
package app.render

import android.opengl.Matrix
import app.cutout.CutoutsProvider
import app.render2.DrawFrameParamsGl
import app.render2.DrawParams
import app.render2.SceneLayerListener
import app.render2.SceneResourcesInfo
import app.remix.RemixRenderConfigFactory
import app.gl.render.ColorContent as RenderItemColor
import app.render2.copy
import app.scene.resources.DefaultScene
import app.scene.resources.LoadState
import app.wallpaper.design.WallpaperRemix

class SceneRenderer2(
    wallpaperRemix: WallpaperRemix,
    callbacks: SceneLayerListener,
    @JvmField internal val resourcesInfo: SceneResourcesInfo,
    remixRenderConfigManager: RemixRenderConfigFactory,
    displayCutoutsRepository: CutoutsProvider,
) : DefaultScene(
    wallpaperRemix,
    callbacks,
    remixRenderConfigManager,
    displayCutoutsRepository,
    resourcesInfo.renderFactory
) {
    /**
     * When true, the next Loaded frame whose `globalAlpha` is exactly 1f passes the palette to
     * `onPropertiesChanged` and clears the flag, so frames that are still fading leave it pending.
     */
    @JvmField var needsRefresh = false

    /**
     * The cast throws if `params` is not a `DrawFrameParamsGl`. Inside `run`, `copy(...)` builds
     * modified copies of these params.
     */
    override fun setPreviewMode(params: DrawParams) {
        (params as DrawFrameParamsGl).run {
            val config = renderConfig.value
            // A missing config means no mirroring.
            mirrorXAxis = config?.invertSceneX ?: false
            centerPointAnchor = renderConfig.value?.centerPointAnchor

            // The matrix is reset to identity before any layer in this frame draws with it.
            Matrix.setIdentityM(transformMatrix, 0)
            // `showLoading` is read once, so every branch below decides `drawLayerStore` from the
            // same value.
            val showLoadingTmp = showLoading

            // Whether the layer store is drawn after the state specific drawing
            var drawLayerStore = true
            // Each render item overwrites this flag, so only the last item's result counts. For
            // example, items returning true and then false leave it false unless the layer store
            // is drawn.
            var doDrawLayers = false
            when(renderer?.state) {
                LoadState.Loading -> {
                    // At `globalAlpha` 0 the loader is skipped, but the layer store still follows
                    // `showLoading`.
                    if (globalAlpha > 0) {
                        renderer?.loaderLayer?.render(destBgRect, transformMatrix, params)
                        renderer?.loaderOverlayLayer?.render(destBgRect, transformMatrix, params)
                    }
                    drawLayerStore = showLoadingTmp
                }
                LoadState.Loaded -> {
                    getRenderItems()?.forEach {
                        // Each item gets its own copy, so a preAppliedOffset set below applies
                        // only to that item.
                        val p = when(val source = it.source) {
                            is RenderItemColor -> {
                                copy(singleColorValue = source.color)
                            }
                            else -> copy()
                        }
                        val layer = it.layer
                        if (layer != null) {
                            // A value of -1 or lower means no inherited offset. A value of 0 takes
                            // item 0's `cutoutCenter`.
                            val offsetIndex = layer.inheritLayerIndexCutoutOffset
                            if (offsetIndex > -1) {
                                p.preAppliedOffset = getRenderItems()?.get(offsetIndex)?.cutoutCenter
                            }
                        }
                        doDrawLayers = it.render(destBgRect, transformMatrix, p)
                    }
                    if (singleColorAlpha > 0) {
                        // The loader is drawn over the items with `singleColorAlpha` as its global
                        // alpha.
                        renderer?.loaderLayer?.render(destBgRect, transformMatrix, copy(globalAlpha = singleColorAlpha))
                    }
                    if (needsRefresh && globalAlpha == 1f) {
                        sceneHost.onPropertiesChanged(renderer?.palette)
                        needsRefresh = false
                    }
                    drawLayerStore = showLoadingTmp
                }
                else -> {
                    // This branch also covers a null renderer. When the loader is drawn,
                    // `drawLayerStore` keeps its initial true value.
                    if (globalAlpha > 0 && !showNoLoading) {
                        renderer?.loaderLayer?.render(destBgRect, transformMatrix, params)
                    } else {
                        drawLayerStore = showLoadingTmp
                    }
                }
            }

            if (drawLayerStore) {
                renderer?.layerStore?.let { store ->
                    val storeParams = copy(
                        globalAlpha = 1f,
                        imageLocalAlpha = 1f,
                        blurLocalAlpha = 0f
                    )
                    // Code that changes `store.layers` must lock the same store object for this
                    // read to see a consistent pair.
                    synchronized(store) {
                        // Layers are drawn only when both of them are present
                        if (store.layers.filterNotNull().size == 2) {
                            for (layer in store.layers) {
                                layer?.render(destBgRect, transformMatrix, storeParams)
                            }
                        }
                    }
                }
                // This is set even when the store is null or incomplete, so `onLayerReady` still
                // fires.
                doDrawLayers = true
            }

            if (doDrawLayers) {
                sceneHost.onLayerReady()
            }
        }
    }
}
