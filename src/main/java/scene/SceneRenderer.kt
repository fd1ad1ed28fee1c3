package scene

import android.view.MotionEvent
import app.render2.SceneInteractionListener

/**
 * The renderer as the live-wallpaper engine drives it: the scene listener the render factory
 * builds, plus the calls the engine makes on its GL thread and from its observers.
 */
interface SceneRenderer : SceneInteractionListener {
    fun initialize()

    fun destroy()

    fun onTap()

    fun onLongPress(event: MotionEvent)

    fun updatePerformanceMode()

    fun refresh(visible: Boolean)

    fun setOverlayVisible(visible: Boolean, instantly: Boolean)

    fun setLoading(loading: Boolean)

    fun updateDim()

    fun setVisible(visible: Boolean)

    fun setScrolling(scrolling: Boolean)

    fun onOrientationChanged()

    fun setEnabled(enabled: Boolean)
}
