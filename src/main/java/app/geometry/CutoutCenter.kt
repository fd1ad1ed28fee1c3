package app.geometry

import android.graphics.PointF

/**
 * A point in the float coordinates of a CutoutBounds.
 */
class CutoutCenter(x: Float, y: Float) : PointF(x, y)
