/*
 * Tracks which horizontal direction an animation should run in. It reads gesture events and
 * zoom-state changes to do this. onGesture writes each drag once and each flick three times into a
 * RingBuffer of capacity 5, then recomputes effectiveDirection as the majority of EAST versus
 * WEST. onZoomStateChanged seeds EAST if nothing has been recorded yet, and re-resolves the
 * direction when zooming stops. getDirection goes through resolveDirection and may then invert the
 * result.
 */
package app.animation

import action.types.Direction
import action.types.invertDirection
import app.sensor.FlickType
import app.logging.Logger2 as Logger
import app.prefs.live.RingBuffer

class DirectionController(
	val invertOnFlick: Boolean?,
	val invertProvider: () -> Boolean,
) : GestureListener {
	var lastEvent: GestureEvent? = null

	var zoomState: ZoomState? = null

	var effectiveDirection: Direction? = null

	val directionHistory = RingBuffer<Direction>(5)

	override fun onGesture(directionAlterEvent: GestureEvent) {
		Logger.verbose("animationEvent=$directionAlterEvent")
		lastEvent = directionAlterEvent
		// NONE events still replace lastEvent, which resolveDirection reads, but they never enter
		// the history.
		if (directionAlterEvent.direction == Direction.NONE) return

		when (directionAlterEvent) {
			is GestureEvent.DragTouch -> {
				directionHistory.add(directionAlterEvent.direction)
			}
			is GestureEvent.Flick -> {
				// A flick weighs three times as much as a drag.
				val repeatedDirection = directionAlterEvent.direction
				// With capacity 5, one EAST flick plus two WEST drags gives 3 versus 2, so the
				// result is EAST.
				repeat(3) {
					directionHistory.add(repeatedDirection)
				}
			}
			else -> return
		}

		effectiveDirection = computeDominantDirection()
	}

	override fun onZoomStateChanged(state: ZoomState) {
		val previousState = zoomState
		// The first zoom change seeds EAST when no gesture has set a direction yet.
		if (effectiveDirection == null) {
			directionHistory.add(Direction.EAST)
			effectiveDirection = Direction.EAST
		}
		if (previousState != null) {
			// Only a move from an active state to NOT_ACTIVE re-resolves; the very first call just
			// records the state.
			if (previousState != ZoomState.NOT_ACTIVE && state == ZoomState.NOT_ACTIVE) {
				effectiveDirection = resolveDirection()
			}
		}
		zoomState = state
		Logger.verbose("zoomState=$zoomState, _effectiveDirection=$effectiveDirection")
	}

	fun resolveDirection(): Direction? {
		val lastEvent = lastEvent
		if (lastEvent is GestureEvent.Flick && lastEvent.flickType == FlickType.SINGLE_TAP) {
			return effectiveDirection
		}

		val zoomState = this@DirectionController.zoomState
		return if (zoomState == ZoomState.ZOOM_DECREASING) effectiveDirection?.invertDirection() else effectiveDirection
	}

	override fun getDirection(): Direction? =
		if (invertProvider() && invertOnFlick == true) resolveDirection()?.invertDirection() else resolveDirection()

	fun computeDominantDirection(): Direction {
		val east = directionHistory.count { it == Direction.EAST }
		val west = directionHistory.count { it == Direction.WEST }
		// Ties, including an empty history (0 versus 0), go to WEST; other directions are not
		// counted.
		return if (east > west) Direction.EAST else Direction.WEST
	}
}
