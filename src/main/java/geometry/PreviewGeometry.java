package geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Where a preview sits: its bounds, the bottom edge it is laid out against, the matrix between
 * preview and view coordinates, and the scale its content is drawn at.
 */
public final class PreviewGeometry {
    public final RectF bounds;
    public final float bottom;
    public final Matrix matrix;
    public final float scale;

    public PreviewGeometry(RectF bounds, float bottom, Matrix matrix, float scale) {
        this.bounds = bounds;
        this.bottom = bottom;
        this.matrix = matrix;
        this.scale = scale;
    }

    public float scaledWidth() {
        return bounds.width() * scale;
    }

    public float scaledHeight() {
        return bounds.height() * scale;
    }
}
