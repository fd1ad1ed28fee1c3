package app.animation3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Resets the controller's multi-flick count to 15 after a delay of 1.5 seconds, if the scope is
 * still active.
 *
 * @param controller The animated preview animation controller.
 */
class ResetMultiFlickCountCoroutine(
        private val controller: AnimatedPreviewAnimationController
) {
    suspend fun resetFrameCounter(scope: CoroutineScope) {
        delay(1500)
        // Checked after waking: if the scope was cancelled during the 1500 ms wait, count
        // is left unchanged.
        if (scope.isActive) {
            controller.count = 15
        }
    }
}
