package app.graphics;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Matrix helpers for the zoom and pan of wallpaper layers.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    /** Maps the bounds through the matrix in place: they become the box around the mapped corners. */
    public static void mapBounds(RectF bounds, Matrix matrix) {
        matrix.mapRect(bounds);
    }
}
