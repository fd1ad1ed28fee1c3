package scene

import app.preview.controller.TaskProvider
import app.render.WallpaperPalette
import app.render2.SceneViewCallbacks

/**
 * What a live-wallpaper engine offers the renderer it hosts. It is the scene view the render
 * factory takes; the scene-view calls reach the engine's own members of the same role.
 */
interface RendererHost : SceneViewCallbacks {
    fun queueRenderTask(task: TaskProvider?)

    fun onPaletteChanged(wallpaperPalette: WallpaperPalette?)

    fun setEnabled(enabled: Boolean)

    fun onSceneReady()

    fun setOverlayVisible(visible: Boolean, instantly: Boolean)

    override fun applyRenderItem(previewItem: TaskProvider?) = queueRenderTask(previewItem)

    override fun applyAnimatedProperties(palette: WallpaperPalette?) = onPaletteChanged(palette)

    override fun setAnimationEnabled(z: Boolean) = setEnabled(z)

    // The scene asks for a frame through release() after each change of its state.
    override fun release() = requestRender()

    // An engine has no rotation gestures, and its GL thread follows the engine's own lifecycle.
    override fun updateRotation(z: Boolean, z2: Boolean) {}

    override fun start2() {}

    override fun stop() {}
}
