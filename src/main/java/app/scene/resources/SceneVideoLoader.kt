/*
 * Loads one video layer for a scene in the background and then swaps it into the scene on the
 * renderer's thread. The loader switches to the g0_2.c context and calls the supplied suspend
 * loader to get a file. A missing file marks the layer as failed. Otherwise it queues a render
 * task that, while holding the owner's layersLock, replaces the layer at index with one built from
 * the video.
 */
package app.scene.resources

import app.wallpaper.design.WallpaperVideoLayer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import oo.g0_2

internal class SceneVideoLoader(
    private val owner: SceneResources,
    private val loader: suspend () -> File?,
    private val index: Int,
    private val layerSpec: WallpaperVideoLayer,
) : suspend (CoroutineScope) -> Unit {
    // The launch body DefaultScene.initialize starts for a video layer.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Unit =
        withContext(g0_2.c) {
            val file = loader()
            // The loader call can suspend for a long time, so a cancelled scope stops here without
            // changing layer state.
            if (!isActive) return@withContext

            if (file == null) {
                owner.setLayerState(index, LoadState.Error)
                return@withContext
            }

            owner.renderer.queueEvent(
                owner.resourcesInfo.renderFactory.createTask(
                    Runnable {
                        // The owner may have been unloaded between queueing and running, so the
                        // check runs under layersLock to stop a layer being added to a torn-down
                        // scene.
                        synchronized(owner.layersLock) {
                            if (owner.isUnloaded()) return@Runnable

                            owner.replaceSceneLayer(
                                index,
                                owner.resourcesInfo.sceneLayerFactory.createFromVideo(
                                    file,
                                    layerSpec,
                                    owner.resourcesInfo,
                                    owner.animationControllers[index],
                                    owner.renderContext,
                                    {
                                        // This callback is handed to the layer factory, so the
                                        // layer only counts as Loaded when the factory calls it,
                                        // not when it is created.
                                        owner.setLayerState(index, LoadState.Loaded)
                                        owner.renderer.requestRender()
                                    },
                                ),
                            )
                        }
                    },
                    true,
                ),
            )
        }
}
