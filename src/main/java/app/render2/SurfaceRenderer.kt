/*
 * Draws the wallpaper scene with a GL renderer supplied by RenderConfig and exposes itself to
 * callers as a RenderSurface and TextureView. Most of its getters read RenderConfig on every
 * access instead of caching. The init block sets up GL, attaches the renderer and touch target,
 * then builds a RenderController and registers it with the lifecycle. Attaching to and detaching
 * from the window queue the renderer's start and stop onto the GL thread. Pause and resume toggle
 * panning, and submit runs GlThreadTasks on that thread too.
 */
package app.render2

import telmeto.render.controller.RenderController
import telmeto.render.renderer.LoadState
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.gl.render.GlThreadTask
import app.glview.BaseGLSurfaceView
import app.glview.RenderConfig
import app.glview.RenderSurface
import touch.RenderTarget
import connectivity.ConnectivityState
import app.preview.controller.TaskProvider
import app.render.WallpaperPalette
import app.support.ContextHelper

class SurfaceRenderer(context: Context, private val renderConfig: RenderConfig
) : BaseGLSurfaceView(context), RenderSurface {

    /**
     * These are computed getters: each access asks RenderConfig again, and nothing here stores the
     * result.
     */
    private val lifecycle: Lifecycle
        get() = renderConfig.lifecycle()
    private val renderViewController: SceneViewCallbacks
        get() = renderConfig.viewCallbacks()

    /**
     * Assigned once in init; renderController returns it.
     */
    private lateinit var controller: RenderController

    val renderer: SceneInteractionListener
        get() = renderConfig.renderer()
    override val rendererTouchEventsManager: LiveData<RenderTarget>
        get() = renderConfig.viewCallbacks().rendererTouchEventsManager
    val networkState: ConnectivityState
        get() = renderConfig.networkState()
    override val wallpaperLoadingState: LiveData<LoadState>
        get() = renderer.wallpaperLoadingState
    override val renderController: RenderController
        get() = controller
    override val textureView: TextureView
        get() = this

    /**
     * Reloading here is just resetZoom on the renderer; resume() uses the same call to retry after
     * a load error.
     */
    override fun reload() {
        renderer.resetZoom()
    }

    override fun setScrollEnabled(horizontal: Boolean, vertical: Boolean) {
        renderer.setScrollEnabled(horizontal, vertical)
    }

    override fun onPaletteChanged(palette: WallpaperPalette?) {
    }

    override fun setLocked(locked: Boolean) {
        renderer.setLocked(locked)
    }

    override fun reset() {
    }

    /**
     * The base class receives every value, including null, but the renderer is only handed
     * non-null targets.
     */
    override fun setRendererTouchEventsManager(rendererTouchEventsManager: RenderTarget?) {
        super.setRendererTouchEventsManager(rendererTouchEventsManager)
        if (rendererTouchEventsManager != null) {
            renderer.setTouchEventsManager(rendererTouchEventsManager)
        }
    }

    override fun release() {
    }

    override fun pause() {
        onPause()
        renderer.setPanEnabled(false)
    }

    override fun resume() {
        onResume()
        // Retries with resetZoom only when the last load ended in ERROR and the network is
        // connected; in every case panning is then turned back on.
        if (wallpaperLoadingState.value === LoadState.ERROR) {
            if (ContextHelper.isConnected(networkState)) {
                renderer.resetZoom()
            }
        }
        renderer.setPanEnabled(true)
    }

    override fun submit(task: TaskProvider?) {
        // Tasks that are not a GlThreadTask, and null, are skipped without any error.
        val gtask = task as? GlThreadTask
        if (gtask != null)
            queueEvent(gtask.createTask())
    }

    init {
        // Requests a GLES 2 context with 8-bit RGBA and no depth or stencil buffer, set up before
        // the renderer is attached.
        setEGLContextClientVersion(2)
        setEGLConfigChooser(8, 8, 8, 8, 0, 0)
        setGLSurfaceViewRenderer(renderer as GLSurfaceView.Renderer)
        val renderTarget = renderConfig.viewCallbacks().rendererTouchEventsManager
        setRendererTouchEventsManager(renderTarget.value)
        setRenderMode(0)
        // Asks to keep the EGL context across pause, so resuming does not have to rebuild GL
        // state.
        setPreserveEGLContextOnPause(true)
        // The controller takes the renderer, the callbacks and the current wallpaper. It then
        // observes the lifecycle and starts out marked visible.
        controller = RenderController(renderer, renderViewController, renderConfig.currentWallpaper())
        lifecycle.addObserver(renderController)
        renderController.visible = true
    }

    override fun onAttachedToWindow() {
        // The renderer's start and stop run on the GL thread through queueEvent, and are queued
        // before the super call.
        queueEvent(GlThreadTask(Runnable {
            renderer.onStart()
        }, false).createTask())
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        queueEvent(GlThreadTask(Runnable {
            renderer.onStop()
        }, false).createTask())
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        renderConfig.renderer().onSizeChanged(w, h)
        requestRender()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When a gesture detector is present it sees every event first, but its result is ignored
        // and super's result is returned.
        renderConfig.gestureDetector()?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
