package app.loader

import kotlinx.coroutines.CoroutineScope

/**
 * The launch body DefaultScene.unload starts for each layer that holds a loader.
 */
class LayerLoaderReleaseJob(private val loader: LayerLoader) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.release()
}
