/*
 * Immutable value carrying one zoom update: the zoom state, the focus point and the cumulative
 * scale factor. The constructor takes focus x, focus y and then the factor, matching the onZoom
 * argument order rather than the field order. Equality uses Float.compare on each float, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
package zoompan;

import app.ads.StringBuilderFactory;

import common.HashMixer;

import eo.p_2;

public final class ZoomData {
    public final ZoomState zoomState;
    public final float zoomFactor;
    public final float zoomFocusX;
    public final float zoomFocusY;

    public ZoomData(ZoomState zoomState, float zoomFocusX, float zoomFocusY, float zoomFactor) {
        this.zoomState = zoomState;
        this.zoomFocusX = zoomFocusX;
        this.zoomFocusY = zoomFocusY;
        this.zoomFactor = zoomFactor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZoomData) {
                ZoomData zoomData = (ZoomData) obj;
                if (p_2.b(this.zoomState, zoomData.zoomState) && Float.compare(this.zoomFocusX, zoomData.zoomFocusX) == 0 && Float.compare(this.zoomFocusY, zoomData.zoomFocusY) == 0 && Float.compare(this.zoomFactor, zoomData.zoomFactor) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ZoomState state = this.zoomState;
        // Chains HashMixer.mix over the state hash times 31, then focus x, then focus y, and adds
        // the raw bits of zoomFactor; a null state contributes 0.
        return Float.floatToIntBits(this.zoomFactor) + HashMixer.mix(this.zoomFocusY, HashMixer.mix(this.zoomFocusX, (state != null ? state.hashCode() : 0) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("ZoomData(zoomState=");
        builder.append(this.zoomState);
        builder.append(", zoomFocusX=");
        builder.append(this.zoomFocusX);
        builder.append(", zoomFocusY=");
        builder.append(this.zoomFocusY);
        builder.append(", zoomFactor=");
        builder.append(this.zoomFactor);
        builder.append(")");
        return builder.toString();
    }
}
