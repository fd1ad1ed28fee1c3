package common

/**
 * A point or speed of a touch on the screen: x and y in pixels (or pixels per second), z for a
 * third axis where one is measured.
 */
data class Velocity(@JvmField val x: Float, @JvmField val y: Float, @JvmField val z: Float = 0f) {

    /**
     * The call that leaves z at its default: mask bit 4 makes it 0.
     */
    constructor(x: Float, y: Float, z: Float, mask: Int) : this(x, y, if (mask and 4 != 0) 0f else z)
}
