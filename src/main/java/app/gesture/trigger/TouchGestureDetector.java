/*
 * Counts how many fingers took part in a touch and reports that count to the listener when the
 * last finger lifts.
 */
package app.gesture.trigger;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchGestureDetector {
    public int pointerCount;
    public long lastPointerUpTime;
    public final GestureListener listener;

    public TouchGestureDetector() {
        listener = null;
    }

    public TouchGestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Example: three fingers down set the count to 3. If they lift within 300 ms of each other,
     * the count stays 3 and 3 is reported. If they lift 400 ms apart, the count drops to 2 and
     * then to 1, and 1 is reported.
     */
    public final void onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount = event.getPointerCount();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The count is only refreshed if no pointer went up in the last 300 ms.
                if (lastPointerUpTime + 300 < SystemClock.elapsedRealtime()) {
                    pointerCount = event.getPointerCount();
                }

                // Each pointer-up restarts the 300 ms window, so a quick run of lifts keeps the
                // count taken before it.
                lastPointerUpTime = SystemClock.elapsedRealtime();
                break;
            case MotionEvent.ACTION_UP:
                if (lastPointerUpTime + 300 < SystemClock.elapsedRealtime()) {
                    pointerCount = event.getPointerCount();
                }

                // With the no-argument constructor the listener is null, so nothing is reported.
                if (pointerCount > 0 && listener != null) {
                    listener.onGestureDetected(pointerCount);
                }
                break;
            default:
                break;
        }
    }

    public interface GestureListener {
        void onGestureDetected(int pointerCount);
    }
}
