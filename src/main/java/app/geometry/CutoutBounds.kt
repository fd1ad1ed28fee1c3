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

    constructor(src: RectF) : this(src.left, src.top, src.right, src.bottom)

    /**
     * The calls that leave sides at their default: each set bit of mask (1 left, 2 top, 4 right,
     * 8 bottom) makes that side 0.
     */
    constructor(left: Float, top: Float, right: Float, bottom: Float, mask: Int) : this(
        if (mask and 1 != 0) 0f else left,
        if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else right,
        if (mask and 8 != 0) 0f else bottom,
    )

    constructor(left: Int, top: Int, right: Int, bottom: Int, mask: Int) :
        this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mask)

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
