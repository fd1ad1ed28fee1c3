package ui.decor

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a row of page-indicator lines under a RecyclerView, with one dim segment per item and a
 * white fill that follows horizontal scrolling. Sizes are in pixels, scaled by the system display
 * density, and lineHeight is the y position of the line's centre.
 */
class PageIndicatorDecoration(
    private val lineHeight: Float,
) : RecyclerView.ItemDecoration() {
    private var itemWidth = 0
    private val paint: Paint
    private val lineColor = 0x99FFFFFF.toInt()
    private val bottomOffset = (16 * density).toInt()
    private val gap: Float = 6 * density
    private val startMargin: Float = 18f * density
    private val interpolator: Interpolator = AccelerateDecelerateInterpolator()

    companion object {
        private val density = Resources.getSystem().displayMetrics.density
    }

    init {
        paint =
            Paint().apply {
                strokeCap = Paint.Cap.ROUND
                strokeWidth = 4 * density
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // Sets left, top and right to zero and leaves only the bottom inset, so the indicator has
        // room below the items.
        outRect[0, 0, 0] = 0
        outRect.bottom = bottomOffset
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter ?: throw IllegalArgumentException("Required value was null.".toString())
        val itemCount = adapter.itemCount
        // The width left after the margins and gaps. For example, with width 1080, density 2, 3
        // items and lineHeight 8: 1080 − 24 − 36 − 8 = 1012, so each segment is 337.
        val totalWidth = (parent.width - gap * itemCount.dec().coerceAtLeast(0) - startMargin - lineHeight).roundToInt()
        itemWidth = if (itemCount > 0) totalWidth / itemCount else totalWidth
        val startX = startMargin
        val startY = lineHeight / 2
        paint.color = lineColor
        var x = startX
        val stepWidth = itemWidth + gap
        repeat(itemCount) {
            canvas.drawLine(x, startY, x + itemWidth, startY, paint)
            x += stepWidth
        }

        // Requires a LinearLayoutManager; another layout manager makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        if (position == -1) return

        val itemView = layoutManager.findViewByPosition(position)
        if (itemView == null) return

        // How far the first visible item has scrolled off to the left, as a fraction of its width.
        // For example, left −250 and width 1000 give 0.25, which the interpolator turns into about
        // 0.146, an offset of about 49 px on a 337 px segment.
        val left = itemView.left * -1
        val width = itemView.width
        val interpolatedFraction = interpolator.getInterpolation(left.toFloat() / width)
        paint.color = Color.WHITE

        // The white part shrinks from the left of the current segment and grows from the left of
        // the next one by the same offset.
        val offset = if (interpolatedFraction == 0.0f) 0.0f else interpolatedFraction * itemWidth
        val currentX = startX + position * stepWidth

        // Draw white part of current item
        canvas.drawLine(currentX + offset, startY, currentX + itemWidth, startY, paint)

        // Draw white part of the next item
        if (interpolatedFraction != 0.0f && position < itemCount.dec()) {
            // The last item has no next segment, so only its own remaining white part is drawn.
            val nextStart = currentX + stepWidth
            canvas.drawLine(nextStart, startY, nextStart + offset, startY, paint)
        }
    }
}
