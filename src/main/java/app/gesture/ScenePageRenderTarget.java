/*
 * Turns raw touches and zoom-level readings into LiveData event streams for a scene page. Touches
 * go through onTouch into a GestureDetector, whose listener emits tap, single-axis drag and fling
 * events. onZoomChanged turns successive zoom readings into zoom drag events, and into a zoom
 * fling when a fast zoom ends near 0 or 1. Drag and fling output flows only while
 * appState.isEnabledLowerD() is true. lastZoom and lastTimestamp carry over between calls, so
 * readings must arrive in time order.
 */
package app.gesture;

import common.Velocity;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import app.livedata.EventLiveData;

import app.logging.Logger2;

import app.prefs.live.ViewAnimations;

import app.prefs4.SettingsFlows;

import touch.RenderTarget;

import app.time.TimestampSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ScenePageRenderTarget implements RenderTarget {
    public final TimestampSource timeRepository;
    public final SettingsFlows appState;
    public final EventLiveData<Unit> singleTapEvents;
    public final EventLiveData<DragEvent> scrollEvents;
    public final EventLiveData<Unit> zoomSettledEvents;
    public final EventLiveData<FlingEvent> flingEvents;
    public final EventLiveData<Float> zoomValues;
    public final GestureDetector gestureDetector;
    /**
     * Starts at 0, so a first reading more than 0.2 away is only recorded by the jump guard in
     * onZoomChanged and emits nothing.
     */
    public float lastZoom;
    public long lastTimestamp;
    /**
     * zoomTracking, trackingStartTime and accumulatedDelta form one state machine. It starts when
     * zoom speed reaches 1.7 per second, sums the deltas while it runs, and is cleared once the
     * speed drops or the zoom hits 0 or 1.
     */
    public boolean zoomTracking;
    public long trackingStartTime;
    public float accumulatedDelta;
    public final boolean debug = true;



    public ScenePageRenderTarget(Context context, final TimestampSource timeRepository, SettingsFlows appState) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeRepository, "timeRepository");
        Intrinsics.checkNotNullParameter(appState, "appState");
        this.timeRepository = timeRepository;
        this.appState = appState;
        this.singleTapEvents = new EventLiveData<>();
        this.scrollEvents = new EventLiveData<>();
        this.zoomSettledEvents = new EventLiveData<>();
        this.flingEvents = new EventLiveData<>();
        this.zoomValues = new EventLiveData<>();
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                singleTapEvents.setValue(Unit.INSTANCE);
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e2 == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                // Only the larger axis is kept: distanceX 12 and distanceY -5 give DragEvent(12,
                // 0). Equal magnitudes go to the Y branch. The point recorded is e2, the latest
                // touch.
                if (appState.isEnabledLowerD()) {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        ViewAnimations.setValueIfNew(scrollEvents, new DragEvent(distanceX, 0f, null, null,
                                new Velocity(e2.getX(), e2.getY(), 0f, 4)));
                    } else {
                        ViewAnimations.setValueIfNew(scrollEvents, new DragEvent(0f, distanceY, null, null,
                                new Velocity(e2.getX(), e2.getY(), 0f, 4)));
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e2 == null) {
                    return super.onScroll(e1, e2, velocityX, velocityY);
                }
                if (appState.isEnabledLowerD()) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        ViewAnimations.setValueIfNew(flingEvents, new FlingEvent(velocityX, 0f, 0f,
                                new Velocity(e2.getX(), e2.getY(), 0f, 4)));
                    } else {
                        ViewAnimations.setValueIfNew(flingEvents, new FlingEvent(0f, velocityY, 0f,
                                new Velocity(e2.getX(), e2.getY(), 0f, 4)));
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        };
        this.gestureDetector = new GestureDetector(context, listener);
    }

    /**
     * Writes one message at a single level, checked in the order debug, error, info, warn, then
     * verbose. In flags, bit 2 replaces args with a one-null array, and bits 4, 8, 16 and 32 reset
     * warn, info, error and debug to false. For example, 52 (4+16+32) leaves info as passed, while
     * 60 also clears info and so logs at verbose.
     */
    public static void log(
            ScenePageRenderTarget target,
            String format,
            Object[] args,
            boolean warn,
            boolean info,
            boolean error,
            boolean debug,
            int flags
    ) {
        // Default handling for optional flags (equivalent to Kotlin default parameters)
        if ((flags & 2) != 0) args = new Object[]{null};
        if ((flags & 4) != 0) warn = false;
        if ((flags & 8) != 0) info = false;
        if ((flags & 16) != 0) error = false;
        if ((flags & 32) != 0) debug = false;

        if (target.debug) {
            // args must be non-null unless bit 2 is set, because its length is read here.
            Object[] params = Arrays.copyOf(args, args.length);
            if (debug) {
                Logger2.debug(format, params);
            } else if (error) {
                Logger2.error(format, params);
            } else if (info) {
                Logger2.info(format, params);
            } else if (warn) {
                Logger2.warn(format, params);
            } else {
                Logger2.verbose(format, params);
            }
        }
    }

    /**
     * Derives zoom speed in units per second from the change since the previous call. Going from
     * 0.50 at 1000 ms to 0.52 at 1010 ms gives zoomDelta 0.02, timeDiff 10 and velocity 0.002*1000
     * = 2.
     */
    @Override
    public void onZoomChanged(float zoom) {
        long now = timeRepository.getStartMillis();
        if (appState.isEnabledLowerD()) {
            zoomValues.setValue(zoom);
            float zoomDelta = zoom - lastZoom;
            long timeDiff = now - lastTimestamp;
            float speed = zoomDelta / timeDiff;
            float velocity = speed * TimeUnit.SECONDS.toMillis(1);

            // A jump of more than 0.2 away from a resting 0 or 1 is only recorded, with no drag,
            // log or tracking. The next delta is then measured from the new level.
            if (((lastZoom == 0f || lastZoom == 1f) && Math.abs(zoomDelta) > 0.2f)) {
                lastZoom = zoom;
                lastTimestamp = now;
                return;
            }

            // Above 1 unit per second the delta is damped by 0.8 times the speed; in the example,
            // 0.02/(2*0.8) = 0.0125. At or below 1 the delta passes unchanged.
            float adjustedZoomDelta = Math.abs(velocity) > 1 ? (zoomDelta / (Math.abs(velocity) * 0.8f)) : zoomDelta;

            ViewAnimations.setValueIfNew(scrollEvents, new DragEvent(0f, 0f,
                    zoom, adjustedZoomDelta, null));
            // Logging and tracking need a nonzero interval, but a repeated timestamp still emits
            // the drag above.
            if (timeDiff != 0L) {
                if (Math.abs(velocity) >= 2f) {
                    // Flags 52 leave info true, so speeds of 2 or more log at info. Flags 60 clear
                    // every level, so slower speeds log at verbose.
                    log(
                            this,
                            "[homeZoom] dragging, zoom=%.5f, zoomDelta=%.5f, changeOverTime=%.5f, adjustedZoomDelta=%.5f, timeDiff=%s",
                            new Object[]{zoom, zoomDelta, velocity, adjustedZoomDelta, timeDiff},
                            false, true, false, false, 52
                    );
                } else {
                    log(
                            this,
                            "[homeZoom] dragging, zoom=%.5f, zoomDelta=%.5f, changeOverTime=%.5f, adjustedZoomDelta=%.5f, timeDiff=%s",
                            new Object[]{zoom, zoomDelta, velocity, adjustedZoomDelta, timeDiff},
                            false, false, false, false, 60
                    );
                }

                // Tracking starts at 1.7 per second but ends only below 0.65, so small speed
                // swings within one gesture do not restart the sum.
                if (!zoomTracking && Math.abs(velocity) >= 1.7f) {
                    zoomTracking = true;
                    accumulatedDelta = 0f;
                    trackingStartTime = now;
                }

                if (zoomTracking) {
                    accumulatedDelta += adjustedZoomDelta;
                }

                boolean trackingEnded = zoomTracking &&
                        (Math.abs(velocity) < 0.65f || zoom == 0f || zoom == 1f);

                if (trackingEnded) {
                    int z = 0;
                    // A fling is sent only when the last step was still moving toward the near
                    // end: rising at 0.85 or above, or falling at 0.15 or below. Otherwise
                    // tracking just stops.
                    if (
                            (zoomDelta > z && zoom >= 0.85f) ||
                            (zoomDelta < z && zoom <= 0.15f)
                    ) {
                        // elapsed is floored at 1 ms so the division always has a nonzero divisor.
                        // For example, an accumulated 0.3 over 150 ms gives 0.3/150*2000 = 4. A
                        // rising zoom is labelled DOWN in the log.
                        long elapsed = (now != trackingStartTime) ? (now - trackingStartTime) : 1L;
                        float upVelocity = (accumulatedDelta / elapsed) * 2000;
                        String direction = zoomDelta > z ? "DOWN" : "UP";
                        // Flags 62 replace the null args with a one-null array and clear every
                        // level, so this logs at verbose with the text already formatted.
                        log(
                                this,
                                String.format("[homeZoom] FLING " + direction + ", velocity=%.5f", upVelocity),
                                null,
                                false, false, false, false, 62
                        );
                        ViewAnimations.setValueIfNew(flingEvents, new FlingEvent(0f, 0f, upVelocity, null));
                    }
                    zoomTracking = false;
                }
            }
        }
        // Stored even while the feature is off, so re-enabling it measures from the latest
        // reading.
        lastZoom = zoom;
        lastTimestamp = now;
        if (zoom == 0f || zoom == 1f) {
            zoomSettledEvents.setValue(Unit.INSTANCE);
        }
    }

    /**
     * Passes every event to the detector. After a finger lift it reports settled if the zoom rests
     * at 0 or 1. Returning true claims the whole touch stream.
     */
    @Override
    public boolean onTouch(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (lastZoom == 0f || lastZoom == 1f) {
                zoomSettledEvents.setValue(Unit.INSTANCE);
            }
        }
        return true;
    }

    @Override
    public LiveData<Unit> getSingleTapEvents() {
        return singleTapEvents;
    }
}
