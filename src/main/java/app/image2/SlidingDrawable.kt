/*
 * Animates a drawable as an endless slide: two copies of one image sit edge to edge and shift a
 * few pixels per frame, and each copy jumps to the far side of the other once it has scrolled
 * fully out of view. A caller sets direction and frameDuration, then sets phase to 2. The next
 * draw places the copy beside the original and moves to phase 3, where every later frame steps
 * both copies. Draws closer than 33 ms to the last full frame redraw the layers where they stand.
 */
package app.image2

import action.types.Direction
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.SystemClock
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Layer 0 is the given drawable and layer 1 a mutated copy from its constant state, so the two can
 * hold separate bounds; without a constant state there is only one layer and nothing slides.
 */
class SlidingDrawable(drawable: Drawable) : LayerDrawable(
    drawable.constantState?.newDrawable()?.mutate()?.let {
        arrayOf(drawable, it)
    } ?: arrayOf(drawable)
) {
    // Time in milliseconds a full-size slide should take; it sets the per-frame step in phase 3.
    var frameDuration: Long = 0
    // Side the copy enters from; NONE leaves layer 1 on top of layer 0 at phase 2 and is then
    // stepped like EAST.
    var direction: Direction = Direction.NONE
    // 1 draws only layer 0, 2 places layer 1 once and advances to 3, and 3 slides both layers;
    // nothing in this class sets it from 1 to 2.
    var phase = 1
    // Set only after a full frame, so throttled redraws do not extend the 33 ms window.
    var lastDrawTime: Long = 0
    override fun draw(canvas: Canvas) {
        // less than ~33 ms since the last frame: redraw both layers without moving them
        if (SystemClock.uptimeMillis() - lastDrawTime < 33) {
            getDrawable(0).draw(canvas)
            if (numberOfLayers > 1) getDrawable(1).draw(canvas)
            return
        }
        if (numberOfLayers == 1) {
            getDrawable(0).draw(canvas)
            return
        }
        // Runs once: layer 1 still has the same bounds as layer 0, and each branch moves it one
        // full width or height to the side named by direction.
        if (phase == 2) {
            phase++
            val existingScreen = getDrawable(1).bounds
            when (direction) {
                Direction.EAST -> {
                    getDrawable(1).setBounds(
                        existingScreen.right,
                        existingScreen.top,
                        existingScreen.width() + existingScreen.right,
                        existingScreen.bottom
                    )
                }
                Direction.WEST -> {
                    getDrawable(1).setBounds(
                        existingScreen.left - existingScreen.width(),
                        existingScreen.top,
                        existingScreen.left,
                        existingScreen.bottom
                    )
                }
                Direction.NORTH -> {
                    getDrawable(1).setBounds(
                        existingScreen.left,
                        existingScreen.top - existingScreen.height(),
                        existingScreen.right,
                        existingScreen.top
                    )
                }
                Direction.SOUTH -> {
                    getDrawable(1).setBounds(
                        existingScreen.left,
                        existingScreen.bottom,
                        existingScreen.right,
                        existingScreen.bottom + existingScreen.height()
                    )
                }
                Direction.NONE -> getDrawable(0).draw(canvas)
            }
        }
        if (phase == 3) {
            when (direction) {
                Direction.SOUTH -> {
                    val height = getDrawable(0).bounds.height()
                    // The step spreads the height over frameDuration at 30 frames a second, at
                    // least 1 px: height 900 and frameDuration 1000 give 900 / 30 = 30 px. A
                    // frameDuration of 0 makes the quotient infinite, which roundToInt turns into
                    // Int.MAX_VALUE.
                    val dlPx = max(
                        (height / (frameDuration.toFloat() / 1000 * 30)),
                        1.0f
                    ).roundToInt()
                    val dlScreen = getDrawable(0).bounds
                    // Both layers move up; once layer 0 would leave the top edge entirely it is
                    // placed under layer 1, so the pair stays touching.
                    val topBound = if ((dlScreen.bottom - dlPx) <= 0) {
                        getDrawable(1).bounds.bottom
                    } else {
                        dlScreen.top
                    } - dlPx
                    getDrawable(0).setBounds(
                        dlScreen.left, topBound,
                        dlScreen.right, topBound + dlScreen.height()
                    )
                    val dlSideScreen = getDrawable(1).bounds
                    val altTop = if ((dlSideScreen.bottom - dlPx) <= 0) {
                        getDrawable(0).bounds.bottom
                    } else {
                        dlSideScreen.top - dlPx
                    }
                    getDrawable(1).setBounds(
                        dlSideScreen.left, altTop,
                        dlSideScreen.right, altTop + dlSideScreen.height()
                    )
                }
                Direction.NORTH -> {
                    val heightUp = getDrawable(0).bounds.height()
                    val upPx = max(
                        (heightUp / (frameDuration.toFloat() / 1000 * 30)),
                        1.0f
                    ).roundToInt()
                    val upScreen = getDrawable(0).bounds
                    // Both layers move down; the test against height() treats the view's top as 0,
                    // so a layer that has slid a full height below it jumps to sit above the
                    // other.
                    val downBound = if ((upScreen.top + upPx) >= upScreen.height()) {
                        getDrawable(1).bounds.top
                    } else {
                        upScreen.top
                    } + upPx
                    getDrawable(0).setBounds(
                        upScreen.left, downBound - upScreen.height(),
                        upScreen.right, downBound
                    )
                    val upSideScreen = getDrawable(1).bounds
                    val altDown = if ((upSideScreen.top + upPx) >= upSideScreen.height()) {
                        getDrawable(0).bounds.top - upPx
                    } else {
                        upSideScreen.top
                    } + upPx
                    getDrawable(1).setBounds(
                        upSideScreen.left, altDown - upSideScreen.height(),
                        upSideScreen.right, altDown
                    )
                }
                Direction.WEST -> {
                    val widthLeft = getDrawable(0).bounds.width()
                    val leftPx = max(
                        (widthLeft / (frameDuration.toFloat() / 1000 * 30)),
                        1.0f
                    ).roundToInt()
                    val leftScreen = getDrawable(0).bounds
                    // Both layers move right; a layer whose left edge would reach its own width
                    // wraps to the left of the other layer.
                    val rightBound = if ((leftScreen.left + leftPx) >= leftScreen.width()) {
                        getDrawable(1).bounds.left - leftScreen.width()
                    } else {
                        leftScreen.left
                    } + leftPx
                    getDrawable(0).setBounds(
                        rightBound, leftScreen.top,
                        rightBound + leftScreen.width(), leftScreen.bottom
                    )
                    val leftSideScreen = getDrawable(1).bounds
                    val altRight = if ((leftSideScreen.left + leftPx) >= leftSideScreen.width()) {
                        // The extra - leftPx cancels the + leftPx below, so the wrapped layer 1
                        // ends exactly one width left of the moved layer 0.
                        getDrawable(0).bounds.left - leftSideScreen.width() - leftPx
                    } else {
                        leftSideScreen.left
                    } + leftPx
                    getDrawable(1).setBounds(
                        altRight, leftSideScreen.top,
                        altRight + leftSideScreen.width(), leftSideScreen.bottom
                    )
                }
                else -> {
                    // EAST and NONE both arrive here: the layers move left, and one whose right
                    // edge would reach 0 or less wraps to the right of the other.
                    val width = getDrawable(0).bounds.width()
                    val screenPx = max(
                        (width / (frameDuration.toFloat() / 1000 * 30)),
                        1.0f
                    ).roundToInt()
                    val screen = getDrawable(0).bounds
                    val leftBound = if (((screen.right - screenPx) > 0)) {
                        screen.right
                    } else {
                        getDrawable(1).bounds.right + screen.width()
                    } - screenPx
                    getDrawable(0).setBounds(
                        leftBound - screen.width(),
                        screen.top, leftBound, screen.bottom
                    )
                    val sideScreen = getDrawable(1).bounds
                    val altLeft = if ((sideScreen.right - screenPx) > 0) {
                        sideScreen.right
                    } else {
                        getDrawable(0).bounds.right + sideScreen.width() + screenPx
                    } - screenPx
                    getDrawable(1).setBounds(
                        altLeft - sideScreen.width(), sideScreen.top,
                        altLeft, sideScreen.bottom
                    )
                }
            }
            getDrawable(0).bounds.toString()
            getDrawable(1).bounds.toString()
            getDrawable(0).draw(canvas)
            getDrawable(1).draw(canvas)
        } else {
            // Phase 1, or any value other than 2 and 3, shows only the unmoved layer 0.
            getDrawable(0).draw(canvas)
        }
        lastDrawTime = SystemClock.uptimeMillis()
    }

    // Alpha and colour filter requests are ignored.
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(cf: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
