/*
 * Draws an image view whose drawable slides inside a rectangle slightly larger than its own
 * bounds, giving a tilt effect driven by offsetXScale and offsetYScale set from outside. On each
 * draw the view applies its image matrix, then rebuilds the drawable bounds from startingBounds
 * when tilting is on, then draws. While tilt or animated is set, it schedules a redraw about 33 ms
 * later, so it keeps redrawing itself roughly thirty times a second. originalBounds and
 * startingBounds are cached per drawable instance and reset when the drawable changes.
 */
package telmeto.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt as toRoundedInt

class TiltingImageView : AppCompatImageView {

  var startingBounds: Rect? = null
  var originalBounds: Rect? = null
  var animated = false
  private var tiltDrawable: Drawable? = null

  var tiltEnabled: Boolean = false
  var offsetXScale: Double = 0.0
  var offsetYScale: Double = 0.0
  var tiltInvertHorizontal: Boolean = false
  var tiltInvertVertical: Boolean = false

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

  override fun onDraw(canvas: Canvas) {
    drawable?.let { drawable ->
      imageMatrix?.also { imageMatrix ->
        canvas.concat(imageMatrix)
      }

      if (tiltEnabled) {
        // Identity comparison: a new drawable instance clears both cached rectangles, so they are
        // captured again from its own bounds before any shift.
        if (tiltDrawable !== drawable) {
          tiltDrawable = drawable
          originalBounds = null
          startingBounds = null
        }

        // Captured once per drawable, before any tilt shift has changed the drawable bounds.
        if (originalBounds == null) {
          originalBounds = Rect(drawable.bounds)
        }

        // Computed once per drawable, as the drawable bounds enlarged by 4% per side. Left and top are set
        // first, so right and bottom use the widened size: with bounds 0..1000, left becomes -40
        // and right about 1042.
        if (startingBounds == null) {
          startingBounds = Rect(drawable.bounds).apply {
            left = -(width() * 0.04).toRoundedInt()
            top = -(height() * 0.04).toRoundedInt()

            right = (right + width() * 0.04).toRoundedInt()
            bottom = (bottom + height() * 0.04).toRoundedInt()
          }
        }

        // Maximum shift is 3.5% of the enlarged size per axis: with a startingBounds width of
        // 1080, the maximum is 37.8, and offsetXScale 0.5 gives round(18.9) = 19 px.
        startingBounds?.also { startingBounds ->
          val maxOffsetXBalanced: Double = startingBounds.width() * 0.035
          val maxOffsetYBalanced = startingBounds.height() * 0.035

          val desiredOffsetXBalanced: Int = (maxOffsetXBalanced * offsetXScale).toRoundedInt()
          val offsetXBalanced: Int = if (tiltInvertHorizontal) -desiredOffsetXBalanced else desiredOffsetXBalanced

          val desiredOffsetYBalanced: Int = (maxOffsetYBalanced * offsetYScale).toRoundedInt()
          // The vertical sign is flipped by default, unlike the horizontal one, so a positive
          // offsetYScale moves the drawable up unless tiltInvertVertical is set.
          val offsetYBalanced: Int = if (tiltInvertVertical) desiredOffsetYBalanced else -desiredOffsetYBalanced

          // Bounds are rebuilt from the fixed startingBounds each frame rather than from the
          // current bounds, so offsets never add up across draws.
          drawable.bounds = Rect(
              startingBounds.left + offsetXBalanced,
              startingBounds.top + offsetYBalanced,
              startingBounds.right + offsetXBalanced,
              startingBounds.bottom + offsetYBalanced
          )
        }
      }

      drawable.draw(canvas)

      if (tiltEnabled || animated) {
        // Each draw posts another invalidate, so frames continue while either flag stays true;
        // earlier posts are not removed.
        postDelayed(Runnable { invalidate() }, 33)
      }
    }
  }
}
