/*
 * Receiver for gesture results: fling velocities, pan deltas, single taps and zoom updates.
 */
package zoompan;

public interface ZoomPanCallback {

    public final class ZoomPanCallbackDefaults {
        /**
         * Bits 2 and 4 of mask replace offsetX and offsetY with 0; every caller shown passes 6, so
         * both offsets become 0.
         */
        public static void panWithDefaults(ZoomPanCallback zoomPanCallback, PanState panState, float offsetX, float offsetY, int mask, Object marker) {
            zoomPanCallback.onPan(panState, (mask & 2) != 0 ? 0.0f : offsetX, (mask & 4) != 0 ? 0.0f : offsetY);
        }

        /**
         * Bits 2, 4 and 8 of mask force focusX and focusY to 0 and factor to 1; mask 14 applies
         * all three.
         */
        public static void zoomWithDefaults(ZoomPanCallback zoomPanCallback, ZoomState zoomState, float focusX, float focusY, float factor, int mask, Object marker) {
            zoomPanCallback.onZoom(zoomState, (mask & 2) != 0 ? 0.0f : focusX, (mask & 4) != 0 ? 0.0f : focusY, (mask & 8) != 0 ? 1.0f : factor);
        }
    }

    void onFling(float velocityX, float velocityY);

    void onPan(PanState panState, float offsetX, float offsetY);

    void onSingleTap();

    void onZoom(ZoomState zoomState, float focusX, float focusY, float factor);
}
