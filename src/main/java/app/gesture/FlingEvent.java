/*
 * Immutable value record of a fling: a fling speed on each axis, a zoom fling speed and an
 * optional touch point. A swipe fling sets the speed on one axis and leaves homeZoomVelocity at 0.
 * A zoom fling sets only homeZoomVelocity and has no touch point.
 */
package app.gesture;

import common.Velocity;

import kotlin.jvm.internal.Intrinsics;

public final class FlingEvent {
    public final float flingVelocityX;
    public final float flingVelocityY;
    public final float homeZoomVelocity;
    public final Velocity startTouchPoint;

    public FlingEvent(float flingVelocityX, float flingVelocityY, float homeZoomVelocity, Velocity startTouchPoint) {
        this.flingVelocityX = flingVelocityX;
        this.flingVelocityY = flingVelocityY;
        this.homeZoomVelocity = homeZoomVelocity;
        this.startTouchPoint = startTouchPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingEvent)) return false;
        FlingEvent that = (FlingEvent) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals in step with the floatToIntBits hash. The touch point is the only field that can
        // be null.
        return Float.compare(flingVelocityX, that.flingVelocityX) == 0 &&
                Float.compare(flingVelocityY, that.flingVelocityY) == 0 &&
                Float.compare(homeZoomVelocity, that.homeZoomVelocity) == 0 &&
                Intrinsics.areEqual(startTouchPoint, that.startTouchPoint);
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(flingVelocityX);
        result = 31 * result + Float.floatToIntBits(flingVelocityY);
        result = 31 * result + Float.floatToIntBits(homeZoomVelocity);
        result = 31 * result + (startTouchPoint != null ? startTouchPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FlingEvent(flingVelocityX=" + flingVelocityX +
                ", flingVelocityY=" + flingVelocityY +
                ", homeZoomVelocity=" + homeZoomVelocity +
                ", startTouchPoint=" + startTouchPoint + ")";
    }
}
