package app.loader

/**
 * A scene layer's loader. DefaultScene.unload releases it in a coroutine on the main dispatcher,
 * after the layer's sources are released.
 */
abstract class LayerLoader {
    abstract suspend fun release()
}
