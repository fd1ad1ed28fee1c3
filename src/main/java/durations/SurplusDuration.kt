package durations

import java.util.concurrent.TimeUnit

/**
 * How long the meter stays above its first tier: the level above firstTier, used up at
 * depletionPerDay per day, in milliseconds. Nothing above the tier (or no depletion) gives 0.
 */
fun surplusDuration(level: Double, firstTier: Double, depletionPerDay: Double): Long {
    val surplus = level - firstTier
    if (surplus <= 0.0 || depletionPerDay <= 0.0) {
        return 0L
    }
    return (surplus / depletionPerDay * TimeUnit.DAYS.toMillis(1)).toLong()
}
