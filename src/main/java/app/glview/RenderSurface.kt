package app.glview

import android.view.TextureView
import androidx.lifecycle.LiveData
import app.preview.controller.TaskProvider
import app.render.WallpaperPalette
import telmeto.render.controller.RenderController
import telmeto.render.renderer.LoadState
import touch.RenderTarget

/**
 * A view the scene renders into (a GL texture view), as the screens that embed a renderer use it.
 */
interface RenderSurface {
    val rendererTouchEventsManager: LiveData<RenderTarget>

    val wallpaperLoadingState: LiveData<LoadState>

    val renderController: RenderController

    val textureView: TextureView

    fun reload()

    fun setScrollEnabled(horizontal: Boolean, vertical: Boolean)

    fun onPaletteChanged(palette: WallpaperPalette?)

    fun setLocked(locked: Boolean)

    fun reset()

    fun setRendererTouchEventsManager(rendererTouchEventsManager: RenderTarget?)

    fun release()

    fun pause()

    fun resume()

    fun submit(task: TaskProvider?)

    fun requestRender()
}
