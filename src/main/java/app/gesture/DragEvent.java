/*
 * Immutable value record of one drag or zoom step: finger travel on each axis, an optional zoom
 * level and zoom change, and an optional touch point. ScenePageRenderTarget fills either the two
 * distances and the touch point for a scroll, or only the two zoom fields for a zoom change. The
 * fields it does not use are left at zero or null.
 */
package app.gesture;

import common.Velocity;

import kotlin.jvm.internal.Intrinsics;

public final class DragEvent {
    public final float distanceX;
    public final float distanceY;
    public final Float systemZoom;
    public final Float systemZoomDelta;
    public final Velocity startTouchPoint;

    public DragEvent(float distanceX, float distanceY, Float systemZoom, Float systemZoomDelta, Velocity startTouchPoint) {
        this.distanceX = distanceX;
        this.distanceY = distanceY;
        this.systemZoom = systemZoom;
        this.systemZoomDelta = systemZoomDelta;
        this.startTouchPoint = startTouchPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DragEvent)) return false;
        DragEvent that = (DragEvent) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits hashing below, so equal events always hash alike. The three nullable
        // fields use null-safe equality.
        return Float.compare(distanceX, that.distanceX) == 0 &&
                Float.compare(distanceY, that.distanceY) == 0 &&
                Intrinsics.areEqual(systemZoom, that.systemZoom) &&
                Intrinsics.areEqual(systemZoomDelta, that.systemZoomDelta) &&
                Intrinsics.areEqual(startTouchPoint, that.startTouchPoint);
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(distanceX);
        result = 31 * result + Float.floatToIntBits(distanceY);
        result = 31 * result + (systemZoom != null ? systemZoom.hashCode() : 0);
        result = 31 * result + (systemZoomDelta != null ? systemZoomDelta.hashCode() : 0);
        result = 31 * result + (startTouchPoint != null ? startTouchPoint.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DragEvent(distanceX=" + distanceX +
                ", distanceY=" + distanceY +
                ", systemZoom=" + systemZoom +
                ", systemZoomDelta=" + systemZoomDelta +
                ", startTouchPoint=" + startTouchPoint + ")";
    }
}
