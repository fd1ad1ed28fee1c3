package app.gesture.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.GestureDetector;
import android.view.MotionEvent;

import gesture.GestureType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The wallpaper engine's touch detectors turn motion events into the gesture that triggers
 * the user's action: swipes by finger count, pinches, and multi-finger taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureSwipeDetectorTest {

    private static MotionEvent event(long time, int action, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        return MotionEvent.obtain(0, time, action, points.length, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static float[] at(float x, float y) {
        return new float[] {x, y};
    }

    // Built as the engine builds it: the service context and its gesture listener.
    private final GestureSwipeDetector detector = new GestureSwipeDetector(RuntimeEnvironment.getApplication(),
            new GestureDetector.SimpleOnGestureListener());

    @Test
    public void fastUpwardFingerIsASingleSwipeUp() {
        detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, at(500, 1500)));
        detector.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, at(500, 1200)));
        detector.onTouchEvent(event(40, MotionEvent.ACTION_MOVE, at(500, 900)));
        assertEquals(GestureType.GESTURE_SWIPE_UP_SINGLE, detector.pendingGesture);
    }

    @Test
    public void fingersMovingTogetherPinchInAndFingersThatKeepTheirDistanceDoNothing() {
        detector.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, at(300, 1000)));
        detector.onTouchEvent(event(5, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                at(300, 1000), at(700, 1000)));
        // Opposite directions but the distance is almost kept: no gesture.
        detector.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, at(290, 1000), at(710, 1000)));
        assertNull(detector.pendingGesture);
        detector.onTouchEvent(event(40, MotionEvent.ACTION_MOVE, at(450, 1000), at(550, 1000)));
        assertEquals(GestureType.GESTURE_PINCH_IN, detector.pendingGesture);
    }

    @Test
    public void threeFingerTapReportsThreeFingersWhenTheLastLifts() {
        List<Integer> reported = new ArrayList<>();
        TouchGestureDetector taps = new TouchGestureDetector(reported::add);
        taps.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, at(100, 100)));
        taps.onTouchEvent(event(1, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                at(100, 100), at(200, 100)));
        taps.onTouchEvent(event(2, MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                at(100, 100), at(200, 100), at(300, 100)));
        taps.onTouchEvent(event(50, MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                at(100, 100), at(200, 100), at(300, 100)));
        taps.onTouchEvent(event(51, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                at(100, 100), at(200, 100)));
        taps.onTouchEvent(event(52, MotionEvent.ACTION_UP, at(100, 100)));
        assertEquals(List.of(3), reported);
    }
}
