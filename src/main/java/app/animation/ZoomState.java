/*
 * Zoom phases; TouchStateController treats every value except NOT_ACTIVE as active.
 */
package app.animation;

public enum ZoomState {
    NOT_ACTIVE,
    ZOOM_PLUS_TOUCH,
    ZOOM_INCREASING,
    ZOOM_DECREASING
}
