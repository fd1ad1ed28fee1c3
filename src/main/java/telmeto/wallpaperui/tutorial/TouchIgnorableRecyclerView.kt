/*
 * A RecyclerView whose own touch handling can be switched off at runtime through
 * ignoreTouchEvents.
 */
package telmeto.wallpaperui.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchIgnorableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    var ignoreTouchEvents: Boolean = false

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        // Returning false reports the event as unhandled and skips scrolling;
        // onInterceptTouchEvent is not overridden and still runs.
        return if (ignoreTouchEvents) false
        else super.onTouchEvent(motionEvent)
    }
}
