package app.animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits 1400 ms and then sets the multi-flick count of [controller] to 9, but only if [scope] is still active.
 */
suspend fun resetMultiFlickCount(scope: CoroutineScope, controller: AnimatedLayerAnimationController) {
	// If the scope is cancelled during the delay, the count is never set.
	delay(1400)
	if (scope.isActive) {
		controller.flickCount = 9
	}
}

/**
 * The coroutine body AnimatedLayerAnimationController launches after each chained flick: runs
 * [resetMultiFlickCount] in the launching scope.
 */
class ResetMultiFlickCountContinuation(
	private val controller: AnimatedLayerAnimationController,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = resetMultiFlickCount(scope, controller)
}
