/*
 * Turns raw touch events into at most one recognised gesture per touch sequence: a vertical swipe
 * with one, two, three or more fingers, or a two-finger pinch in or out. onTouchEvent hands each
 * event to the base GestureDetector and a shared VelocityTracker, then keeps a PointerState per
 * pointer id in pointers, holding where each finger went down and where it is now. Move events
 * compare those positions and the tracked speed against pixel thresholds read in the constructor,
 * and store the first match in pendingGesture. A down with pointer id 0 clears that state, and up
 * or cancel releases the tracker.
 */
package app.gesture.trigger;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import art.cryptowalls.playstore.R;

import app.graphics.ColorMath;
import gesture.GestureType;

import java.util.HashMap;
import java.util.Set;

public class GestureSwipeDetector extends GestureDetector {

    public final float pinchDelta;
    public final float swipeDistanceThreshold;
    /**
     * Minimum absolute vertical speed for a swipe, compared in pixels per second.
     */
    public final float swipeVelocityThreshold;
    public final float maxFlingVelocity;

    /**
     * Keyed by pointer id rather than index, since a pointer's index can change as other fingers
     * lift while its id stays fixed.
     */
    public HashMap<Integer, PointerState> pointers = new HashMap<>();

    /**
     * Once non-null, later move events skip detection until a down with pointer id 0 clears it.
     */
    public GestureType pendingGesture = null;
    /**
     * Set when a second pointer goes down and not cleared when it lifts, so the single-finger
     * swipe stays blocked for the rest of the sequence.
     */
    public boolean multiTouch;
    public boolean gestureStarted;

    public VelocityTracker velocityTracker;

    public GestureSwipeDetector(Context context, OnGestureListener listener) {
        super(context, listener, null, false);

        pinchDelta = context.getResources().getDimensionPixelSize(R.dimen.gesture_pinch_delta);
        swipeDistanceThreshold = context.getResources().getDimensionPixelSize(R.dimen.gesture_swipe_threshold_delta);
        swipeVelocityThreshold = context.getResources().getDimensionPixelSize(R.dimen.gesture_swipe_threshold_velocity);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // The base detector sees every event first, and its result is returned unchanged from
        // every exit, so the tracking here never alters what the caller is told.
        boolean retval = super.onTouchEvent(motionEvent);

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);

        switch (motionEvent.getActionMasked()) {

            case MotionEvent.ACTION_DOWN: {
                int actionIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                float x = motionEvent.getX(actionIndex);
                float y = motionEvent.getY(actionIndex);
                int pointerId = motionEvent.getPointerId(actionIndex);

                // Pointer id 0 starts a fresh sequence, so the previous sequence's state is
                // dropped before this pointer is recorded.
                if (pointerId == 0) {
                    multiTouch = false;
                    gestureStarted = false;
                    pendingGesture = null;
                    pointers.clear();
                }
                else {
                    multiTouch = true;
                }
                pointers.put(pointerId, new PointerState(pointerId, x, y));

            } break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // A third pointer is not recorded here, but the move branch adds it later with
                // that move's position as its start, so it can still raise the finger count.
                if (motionEvent.getPointerCount() > 2) {
                    return retval;
                }

                int actionIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                float x = motionEvent.getX(actionIndex);
                float y = motionEvent.getY(actionIndex);
                int pointerId = motionEvent.getPointerId(actionIndex);

                pointers.put(pointerId, new PointerState(pointerId, x, y));
                multiTouch = true;
            } break;

            case MotionEvent.ACTION_MOVE: {
                int pointerCount = motionEvent.getPointerCount();
                // A pointer missing from the map is added with its present position as start, so
                // its travel counts only from this move.
                for (int pi=0; pi<pointerCount; pi++) {
                    float x = motionEvent.getX(pi);
                    float y = motionEvent.getY(pi);
                    int pointerId = motionEvent.getPointerId(pi);
                    PointerState ps = pointers.get(pointerId);
                    if (ps == null) {
                        ps = new PointerState(pointerId, x, y);
                        pointers.put(pointerId, ps);
                    }
                    ps.currentX = x;
                    ps.currentY = y;
                }
                // Units of 1000 give pixels per second, the unit swipeVelocityThreshold is
                // compared in.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                if (pendingGesture != null) {
                    return retval;
                }

                PointerState pointerState1 = null;
                PointerState pointerState2 = null;
                Set<Integer> pointerKeys = pointers.keySet();
                // HashMap order is unspecified, so which two pointers are compared is not tied to
                // the order fingers went down.
                for (Integer pk : pointerKeys) {
                    if (pointerState1 == null) {
                        pointerState1 = pointers.get(pk);
                    }
                    else if (pointerState2 == null) {
                        pointerState2 = pointers.get(pk);
                    }
                    else {
                        break;
                    }
                }

                if (pointerState1 == null) {
                    return retval;
                }

                Float deltaX = null;
                Float deltaY = null;

                // A lone pointer is measured only if no second finger touched during this
                // sequence.
                if (pointerState2 == null) {
                    if (!multiTouch) {
                        deltaX = pointerState1.startX - pointerState1.currentX;
                        deltaY = pointerState1.startY - pointerState1.currentY;
                    }
                }
                else {
                    // ColorMath.cosine gets both pointers' displacement vectors; an
                    // IllegalArgumentException from it is swallowed, leaving the deltas null so no
                    // gesture is set.
                    try {
                        // check directions
                        double cosine = ColorMath.cosine(
                                pointerState1.currentX - pointerState1.startX,
                                pointerState1.currentY - pointerState1.startY,
                                pointerState2.currentX - pointerState2.startX,
                                pointerState2.currentY - pointerState2.startY);
                        // Above 0.75 the fingers count as moving together, and the first pointer's
                        // travel stands for both in the swipe test.
                        if (cosine > 0.75d) {
                            deltaX = pointerState1.startX - pointerState1.currentX;
                            deltaY = pointerState1.startY - pointerState1.currentY;
                        }
                        else if (cosine < -0.5d) {
                            // check for pinch
                            float startDistX = Math.abs(pointerState1.startX - pointerState2.startX);
                            float startDistY = Math.abs(pointerState1.startY - pointerState2.startY);
                            float startDist = (int)Math.sqrt(startDistX * startDistX + startDistY * startDistY);
                            float currentDistX = Math.abs(pointerState1.currentX - pointerState2.currentX);
                            float currentDistY = Math.abs(pointerState1.currentY - pointerState2.currentY);
                            float currentDist = (int)Math.sqrt(currentDistX * currentDistX + currentDistY * currentDistY);
                            float diff = startDist - currentDist;

                            // Distances are truncated to whole pixels first. Example: start 300,
                            // current 200 and pinchDelta 40 give diff 100, so PINCH_IN; current
                            // 360 gives -60, so PINCH_OUT. The deltas stay null, so the swipe test
                            // is skipped.
                            if (diff > pinchDelta) {
                                pendingGesture = GestureType.GESTURE_PINCH_IN;
                            }
                            else if (diff < -pinchDelta) {
                                pendingGesture = GestureType.GESTURE_PINCH_OUT;
                            }
                        }

                    }
                    catch (IllegalArgumentException ignored) {}
                }

                // Null deltas come from a pinch check, a cosine between -0.5 and 0.75, a swallowed
                // exception, or a lone pointer left after multi-touch.
                if (deltaX == null || deltaY == null) {
                    return retval;
                }

                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);

                // Only the first compared pointer's vertical velocity is used, even for
                // multi-finger swipes.
                float yVelocity = velocityTracker.getYVelocity(pointerState1.pointerId);
                float absVelocity = Math.abs(yVelocity);

                // The move must be fast and mostly vertical. Example: deltaX 100 and deltaY 70
                // pass since 70 > 67, while deltaY 60 fails.
                if (absVelocity > swipeVelocityThreshold && absDeltaY > absDeltaX * 0.67f) {
                    // The variant is picked by the number of tracked pointers, which can exceed
                    // the two compared.
                    int pointerCount2 = pointers.size();
                    // Start minus current is positive when the finger moved up, since screen y
                    // grows downward.
                    if (deltaY > swipeDistanceThreshold) {
                        switch (pointerCount2) {
                            case 0:
                                return retval;
                            case 1:
                                pendingGesture = GestureType.GESTURE_SWIPE_UP_SINGLE;
                                break;
                            case 2:
                                pendingGesture = GestureType.GESTURE_SWIPE_UP_TWO_FINGERS;
                                break;
                            case 3:
                                pendingGesture = GestureType.GESTURE_SWIPE_UP_THREE_FINGERS;
                                break;
                            default:
                                pendingGesture = GestureType.GESTURE_SWIPE_UP_MULTI;
                                break;
                        }
                    }
                    else if (deltaY < -swipeDistanceThreshold) {
                        switch (pointerCount2) {
                            case 0:
                                return retval;
                            case 1:
                                pendingGesture = GestureType.GESTURE_SWIPE_DOWN_SINGLE;
                                break;
                            case 2:
                                pendingGesture = GestureType.GESTURE_SWIPE_DOWN_TWO_FINGERS;
                                break;
                            case 3:
                                pendingGesture = GestureType.GESTURE_SWIPE_DOWN_THREE_FINGERS;
                                break;
                            default:
                                pendingGesture = GestureType.GESTURE_SWIPE_DOWN_MULTI;
                                break;
                        }
                    }
                }
            } break;

            case MotionEvent.ACTION_POINTER_UP: {
                int actionIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                int pointerId = motionEvent.getPointerId(actionIndex);
                pointers.remove(pointerId);
            } break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int actionIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                int pointerId = motionEvent.getPointerId(actionIndex);
                pointers.remove(pointerId);
                // Nulling after recycle makes the next event obtain a fresh tracker instead of
                // touching a recycled one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
            } break;
        }

        return retval;
    }


    /**
     * Current starts equal to start, so a pointer that has not moved has zero travel.
     */
    public static class PointerState {
        public int pointerId;
        public float startX, startY;
        public float currentX, currentY;

        public PointerState(int pointerId, float startX, float startY) {
            this.pointerId = pointerId;
            this.startX = startX;
            this.currentX = startX;
            this.startY = startY;
            this.currentY = startY;
        }
    }
}
