package app.prefs.live;

import android.graphics.Point;

/**
 * Read-only access to display orientation, scale, screen size and top inset.
 */
public interface DisplayInfo {
    int getOrientation();

    float getScale();

    Point getScreenSize();

    int getTopInset();
}
