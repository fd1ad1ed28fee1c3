package timing

import kotlin.math.roundToLong

/**
 * A frame duration in milliseconds (RefreshRateController.getFrameDuration) as the whole-millisecond
 * delay the next frame is posted with: 16.67 ms at 60 Hz gives 17.
 */
fun Double.frameDelayMillis(): Long = roundToLong()
