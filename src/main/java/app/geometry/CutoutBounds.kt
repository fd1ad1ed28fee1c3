package app.geometry

import android.graphics.RectF

/**
 * A float rectangle (a display cutout, an inset or a drawing area) with the RectF fields and
 * methods; visualCenter is the middle of the rectangle as first read.
 */
class CutoutBounds @JvmOverloads constructor(
    left: Float = 0f,
    top: Float = 0f,
    right: Float = 0f,
    bottom: Float = 0f,
) : RectF(left, top, right, bottom) {

    constructor(left: Int, top: Int, right: Int, bottom: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    @JvmField
    val visualCenter: Lazy<CutoutCenter> = lazy { CutoutCenter(centerX(), centerY()) }

    val width: Float
        get() = width()

    val height: Float
        get() = height()

    val centerX: Float
        get() = centerX()

    val centerY: Float
        get() = centerY()
}
