/*
 * Declares the constant NONE as 0; the static initializer also creates and discards a Canvas.
 */
package app.icon;

import android.graphics.Canvas;

public final class IconConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new Canvas();
    }
}
