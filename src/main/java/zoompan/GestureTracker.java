/*
 * Holds the gesture state that ZoomPanManager.onTouch reads and writes, and turns platform scale
 * and gesture detector callbacks into ZoomPanCallback calls. A pinch is reported as ZOOM_STARTED,
 * then ZOOMING with a running product of scale factors, then ZOOM_ENDED. Flings and confirmed
 * single taps are forwarded as a velocity and a tap event. The scaleEnded flag and the focus and
 * last-position fields are shared with onTouch, which uses them to compute pan deltas.
 */
package zoompan;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.logging.Logger2;

import eo.p_2;

import java.util.Objects;

public final class GestureTracker {
    /**
     * Id of the pointer that drives one-finger panning; -1 while no pointer is down.
     */
    public int activePointerId;
    public final ZoomPanCallback zoomPanCallback;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public float deltaX;
    public float deltaY;
    /**
     * Previous scale focus; Float.MIN_VALUE means none has been seen since the last pointer went
     * up, so the first move of a scale yields a zero delta.
     */
    public float focusX;
    public float focusY;
    public float lastX;
    public float lastY;
    /**
     * Set when a scale ends or an extra pointer lands without starting a scale; while set, move
     * events produce no pan.
     */
    public boolean scaleEnded;

    public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Running product since onScaleBegin: detector factors 1.1 then 1.2 give 1.32, the value
         * sent with ZOOMING.
         */
        public float scaleFactor = 1.0f;

        public ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            p_2.g(scaleGestureDetector, "detector");
            this.scaleFactor *= scaleGestureDetector.getScaleFactor();
            float focusX = scaleGestureDetector.getFocusX();
            float focusY = scaleGestureDetector.getFocusY();
            GestureTracker.this.zoomPanCallback.onZoom(ZoomState.ZOOMING, focusX, focusY, this.scaleFactor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            p_2.g(scaleGestureDetector, "detector");
            Objects.requireNonNull(GestureTracker.this);
            // Mask 14 sets bits 2, 4 and 8, so zoomWithDefaults sends focus 0, 0 and factor 1
            // whatever values are passed.
            ZoomPanCallback.ZoomPanCallbackDefaults.zoomWithDefaults(GestureTracker.this.zoomPanCallback, ZoomState.ZOOM_STARTED, 0.0f, 0.0f, 0.0f, 14, (Object) null);
            this.scaleFactor = 1.0f;
            // Clearing the flag lets move events pan along with the scale focus.
            GestureTracker.this.scaleEnded = false;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            p_2.g(scaleGestureDetector, "detector");
            Objects.requireNonNull(GestureTracker.this);
            ZoomPanCallback.ZoomPanCallbackDefaults.zoomWithDefaults(GestureTracker.this.zoomPanCallback, ZoomState.ZOOM_ENDED, 0.0f, 0.0f, 0.0f, 14, (Object) null);
            // Later moves are ignored until a pointer goes up and onTouch clears the flag.
            GestureTracker.this.scaleEnded = true;
        }
    }

    public GestureTracker(Context context, ZoomPanCallback zoomPanCallback) {
        this.zoomPanCallback = zoomPanCallback;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        this.focusX = Float.MIN_VALUE;
        this.focusY = Float.MIN_VALUE;
        this.activePointerId = -1;
        // Flings forward the raw velocities and confirmed single taps fire onSingleTap; both still
        // return the base listener's result.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
                Logger2.verbose("[Flinging] fling, velocityX=" + velocityX + ", velocityY=" + velocityY);
                GestureTracker.this.zoomPanCallback.onFling(velocityX, velocityY);
                return super.onFling(firstEvent, secondEvent, velocityX, velocityY);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                GestureTracker.this.zoomPanCallback.onSingleTap();
                return super.onSingleTapConfirmed(motionEvent);
            }
        });
    }
}
