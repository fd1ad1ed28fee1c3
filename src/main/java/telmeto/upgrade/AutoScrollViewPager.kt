/*
 * A view pager that advances one page every three seconds, wraps from the last page to the first,
 * and pauses while the user is touching it. One runnable drives the loop. Attaching, selecting a
 * page, lifting a finger and the runnable itself each remove any pending post before posting it
 * again, so at most one is queued. Detaching and touching down only remove it.
 */
package telmeto.upgrade

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.prefs.live.PageSelectedNotifier
import widget.SwipeableViewPager
import kotlin.time.Duration.Companion.seconds

class AutoScrollViewPager(context: Context, attrs: AttributeSet) : SwipeableViewPager(context, attrs) {

    private lateinit var autoScrollRunnable: Runnable

    init {
        setSwipable(true)
        addOnPageChangeListener(PageSelectedNotifier(this) {
            removeCallbacks(autoScrollRunnable)
            postDelayed(autoScrollRunnable, scrollDelay)
        })

        // The page listener above reads this field only when a page is selected, which is after
        // this assignment has run.
        autoScrollRunnable = Runnable {
            val itemCount = adapter?.count ?: 0
            if (itemCount > 0 && isAttachedToWindow) {
                // With 4 pages and page 3 showing, (3 + 1) % 4 = 0, so the pager goes back to the
                // first page.
                val scrollPage = (currentItem + 1) % itemCount
                setCurrentItem(scrollPage, true)
            }

            // This reschedules even when nothing moved, such as an empty adapter, so the loop
            // carries on once pages appear.
            removeCallbacks(autoScrollRunnable)
            postDelayed(autoScrollRunnable, scrollDelay)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(autoScrollRunnable)
        postDelayed(autoScrollRunnable, scrollDelay)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(autoScrollRunnable)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //Handle scroll state on touch
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoScrollRunnable)
            MotionEvent.ACTION_UP -> {
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, scrollDelay)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every gesture ends here, whichever view handled it, so the timer always restarts.
        when (ev.actionMasked) {
            // Unlike the intercept check above, this uses actionMasked and also restarts on
            // CANCEL.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(autoScrollRunnable)
                postDelayed(autoScrollRunnable, scrollDelay)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * 3000 ms between automatic page changes.
         */
        private val scrollDelay = 3.seconds.inWholeMilliseconds
    }
}
