/*
 * Zoom phases carried by ZoomData; a pinch sends ZOOM_STARTED, then ZOOMING updates, then
 * ZOOM_ENDED.
 */
package zoompan;

public enum ZoomState {
    ZOOMING,
    ZOOM_STARTED,
    ZOOM_ENDED,
    NOT_ZOOMING;
}
