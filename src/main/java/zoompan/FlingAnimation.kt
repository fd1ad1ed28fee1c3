package zoompan

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The coroutine ZoomPanController launches for a fling, after starting its scroller from (0, 0)
 * with the damped velocity ([flingX], [flingY]) inside the given limits: about once a frame it
 * steps the scroller and reports the step as a pan to [manager]; when the scroller stops (or is
 * stopped by a new pan) it ends the pan.
 */
class FlingAnimation(
    private val manager: ZoomPanManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val controller: ZoomPanController,
    val flingX: Float,
    val flingY: Float,
    val minX: Int,
    val maxX: Int,
    val minY: Int,
    val maxY: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scroller = controller.scroller
        var lastX = 0
        var lastY = 0
        while (scope.isActive && scroller.computeScrollOffset()) {
            val x = scroller.currX
            val y = scroller.currY
            manager.onPan(PanState.PANNING, (x - lastX).toFloat(), (y - lastY).toFloat())
            lastX = x
            lastY = y
            delay(FRAME_MS)
        }
        manager.onPan(PanState.PAN_ENDED, 0f, 0f)
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
