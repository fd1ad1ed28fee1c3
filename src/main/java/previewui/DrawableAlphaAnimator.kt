package previewui

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

/**
 * Fades the preview's overlay drawables with the sheet: each animation frame's value (0..255) is
 * the drawables' alpha. The animator runs forward while the sheet opens and in reverse while it
 * closes ([expanded] is the sheet's state when the toggle began).
 */
class DrawableAlphaAnimator(
    private val drawables: List<Drawable>,
    private val expanded: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Int
        drawables.forEach { it.alpha = alpha }
    }
}
