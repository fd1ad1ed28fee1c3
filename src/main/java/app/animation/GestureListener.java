/*
 * Receives gesture events and zoom state changes, and exposes a direction.
 */
package app.animation;

import action.types.Direction;

public interface GestureListener {
    void onGesture(GestureEvent gesture);

    Direction getDirection();

    void onZoomStateChanged(ZoomState state);
}
