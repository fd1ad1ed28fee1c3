package rendering

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A shadow of the given height along the top and bottom edges, fading from translucent black at
 * the edge to clear.
 */
class ScrimDrawable(private val shadowHeight: Int) : Drawable() {
    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val h = shadowHeight.toFloat()
        paint.shader = LinearGradient(0f, b.top.toFloat(), 0f, b.top + h, SHADOW, 0, Shader.TileMode.CLAMP)
        canvas.drawRect(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.top + h, paint)
        paint.shader = LinearGradient(0f, b.bottom.toFloat(), 0f, b.bottom - h, SHADOW, 0, Shader.TileMode.CLAMP)
        canvas.drawRect(b.left.toFloat(), b.bottom - h, b.right.toFloat(), b.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val SHADOW = 0x40000000
    }
}
