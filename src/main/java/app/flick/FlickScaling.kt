package app.flick

/**
 * Turns a device swing's azimuth speed (turns per second) into flick strength: the first factor
 * for a swing that was banked across an azimuth jump, the second for an unbroken one.
 */
object FlickScaling {
    @JvmField
    val SCALE_FACTORS: Pair<Double, Double> = Pair(10.0, 10.0)
}
