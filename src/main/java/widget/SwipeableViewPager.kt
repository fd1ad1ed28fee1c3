package widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off: while not swipable it takes no touches, so pages
 * change only in code.
 */
open class SwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    private var swipable = true

    fun setSwipable(swipable: Boolean) {
        this.swipable = swipable
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = swipable && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = swipable && super.onInterceptTouchEvent(ev)
}
