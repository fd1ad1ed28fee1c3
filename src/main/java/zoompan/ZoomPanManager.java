/*
 * Turns raw touch events into zoom, pan, fling and tap updates and publishes them as LiveData.
 * onTouch records whether a finger is down and feeds each event to the scale and gesture
 * detectors. It then computes pan deltas itself from either the scale focus or the active pointer,
 * keeping its progress in the shared GestureTracker fields. The ZoomPanCallback methods, called
 * from onTouch and from the tracker's listeners, wrap each update in a value for zoomData, panData
 * or flingVelocity; zoom and pan updates also post redrawSignal, and a single tap fires
 * resetEvents.
 */
package zoompan;

import android.content.Context;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.EventLiveData;

import app.prefs.live.ViewAnimations;

import common.Velocity;

import eo.p_2;

import kotlin.Unit;

import touch.RenderTarget;

public final class ZoomPanManager implements ZoomPanCallback, RenderTarget {
    /**
     * Posted after each pan or zoom update; its Unit value is only a signal.
     */
    public final MutableLiveData<Unit> redrawSignal = new MutableLiveData<>();
    public final Context context;
    public final EventLiveData<Unit> resetEvents;
    public final MutableLiveData<ZoomData> zoomData;
    public final MutableLiveData<Boolean> touching;
    public final MutableLiveData<PanData> panData;
    public final MutableLiveData<Velocity> flingVelocity;
    public final GestureTracker gestureTracker;

    public ZoomPanManager(Context context) {
        this.context = context;
        this.resetEvents = new EventLiveData<>();
        // The tracker gets this manager as its callback, so detector events come back into onZoom,
        // onFling and onSingleTap.
        this.gestureTracker = new GestureTracker(context, this);
        this.touching = new MutableLiveData<>(false);
        this.zoomData = new MutableLiveData<>();
        this.panData = new MutableLiveData<>();
        this.flingVelocity = new MutableLiveData<>();
    }

    @Override
    public final void onPan(PanState panState, float offsetX, float offsetY) {
        p_2.g(panState, "panState");
        ViewAnimations.updateValueIfNew(this.panData, new PanData(panState, offsetX, offsetY));
        // postValue delivers on the main thread, and several posts before delivery may merge into
        // one.
        this.redrawSignal.postValue(Unit.INSTANCE);
    }

    @Override
    public final LiveData<Unit> getSingleTapEvents() {
        return this.resetEvents;
    }

    @Override
    public void onZoomChanged(float value) {
    }

    @Override
    public final void onSingleTap() {
        this.resetEvents.l(Unit.INSTANCE);
    }

    @Override
    public final boolean onTouch(MotionEvent motionEvent) {
        p_2.g(motionEvent, "event");
        int actionMasked = motionEvent.getActionMasked();
        // MotionEvent action codes used here: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6
        // pointer up.
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                ViewAnimations.updateValueIfNew(this.touching, false);
            }
        } else {
            ViewAnimations.updateValueIfNew(this.touching, true);
        }
        GestureTracker tracker = this.gestureTracker;
        // The detectors run first so isInProgress and the scale callbacks already reflect this
        // event when the pan logic below reads them.
        tracker.scaleDetector.onTouchEvent(motionEvent);
        tracker.gestureDetector.onTouchEvent(motionEvent);
        if (actionMasked == 0) {
            // The start position and pointer are recorded only when no scale is running; the
            // active pointer is the one at index 0 of the down event.
            if (!tracker.scaleDetector.isInProgress()) {
                tracker.lastX = motionEvent.getX();
                tracker.lastY = motionEvent.getY();
                tracker.activePointerId = motionEvent.getPointerId(0);
            }
            // Each down reports PAN_STARTED with zero offsets; the controller turns it into
            // PAN_ENDED if it was still panning.
            ZoomPanCallback.ZoomPanCallbackDefaults.panWithDefaults(tracker.zoomPanCallback, PanState.PAN_STARTED, 0.0f, 0.0f, 6, (Object) null);
        } else if (actionMasked == 1 || actionMasked == 3) {
            ZoomPanCallback.ZoomPanCallbackDefaults.panWithDefaults(tracker.zoomPanCallback, PanState.PAN_ENDED, 0.0f, 0.0f, 6, (Object) null);
            // -1 marks that no pointer drives panning until the next down.
            tracker.activePointerId = -1;
            tracker.deltaX = 0.0f;
            tracker.deltaY = 0.0f;
        } else if (actionMasked == 2) {
            // After a scale ends or an extra pointer lands without scaling, moves are ignored
            // until a pointer goes up.
            if (!tracker.scaleEnded) {
                if (tracker.scaleDetector.isInProgress()) {
                    // While scaling, the pan follows the movement of the scale focus
                    float newFocusX = tracker.scaleDetector.getFocusX();
                    float newFocusY = tracker.scaleDetector.getFocusY();
                    // On the first move of a scale, the marker is replaced by the current focus,
                    // so the delta is 0 instead of a jump from the marker.
                    if (tracker.focusX == Float.MIN_VALUE) {
                        tracker.focusX = newFocusX;
                    }
                    if (tracker.focusY == Float.MIN_VALUE) {
                        tracker.focusY = newFocusY;
                    }
                    tracker.deltaX = newFocusX - tracker.focusX;
                    tracker.deltaY = newFocusY - tracker.focusY;
                    tracker.focusX = newFocusX;
                    tracker.focusY = newFocusY;
                } else {
                    // Delta from the active pointer's last position: last 100 and now 112 give
                    // deltaX 12, and 112 becomes the new last position.
                    int pointerIndex = motionEvent.findPointerIndex(tracker.activePointerId);
                    float x = motionEvent.getX(pointerIndex);
                    float y = motionEvent.getY(pointerIndex);
                    tracker.deltaX = x - tracker.lastX;
                    tracker.deltaY = y - tracker.lastY;
                    tracker.lastX = x;
                    tracker.lastY = y;
                }
                tracker.zoomPanCallback.onPan(PanState.PANNING, tracker.deltaX, tracker.deltaY);
            }
        } else if (actionMasked == 5) {
            // An extra pointer that does not start a scale pauses panning
            if (!tracker.scaleDetector.isInProgress()) {
                tracker.scaleEnded = true;
            }
        } else if (actionMasked == 6) {
            // Resetting the focus marker and deltas lets the next scale or pan start fresh, and
            // clearing scaleEnded allows panning again.
            tracker.focusX = Float.MIN_VALUE;
            tracker.focusY = Float.MIN_VALUE;
            tracker.deltaX = 0.0f;
            tracker.deltaY = 0.0f;
            tracker.scaleEnded = false;
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            int activePointerId = tracker.activePointerId;
            if (pointerId == activePointerId) {
                // The active pointer went up, continue with the other one
                int newIndex = actionIndex == 0 ? 1 : 0;
                tracker.lastX = motionEvent.getX(newIndex);
                tracker.lastY = motionEvent.getY(newIndex);
                tracker.activePointerId = motionEvent.getPointerId(newIndex);
            } else {
                // Another pointer lifted: the active pointer's index can shift, so its position is
                // read again through findPointerIndex.
                int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                tracker.lastX = motionEvent.getX(pointerIndex);
                tracker.lastY = motionEvent.getY(pointerIndex);
            }
        }
        // Every event is reported as handled.
        return true;
    }

    @Override
    public final void onZoom(ZoomState zoomState, float focusX, float focusY, float factor) {
        p_2.g(zoomState, "zoomState");
        // The update reaches the controller through zoomData and its zoomStateObserver.
        ViewAnimations.updateValueIfNew(this.zoomData, new ZoomData(zoomState, focusX, focusY, factor));
        this.redrawSignal.postValue(Unit.INSTANCE);
    }

    @Override
    public final void onFling(float velocityX, float velocityY) {
        // Unlike zoom and pan updates, a fling posts no redraw signal; the controller's fling
        // observer starts its own animation.
        ViewAnimations.updateValueIfNew(this.flingVelocity, new Velocity(velocityX, velocityY, 0.0f, 4));
    }
}
