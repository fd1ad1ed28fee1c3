package schedule

import telmeto.wallpapers.scheduledchange.ScheduleWallpaperChangeManager

/**
 * Restarts the scheduled wallpaper change whenever its interval setting changes: the pending job
 * is cancelled and a new one waits the new interval. An interval of 0 is "Never"
 * (ScheduledChangeInterval.Never): nothing is scheduled then.
 */
class ScheduleChangeObserver(private val manager: ScheduleWallpaperChangeManager) : (Long) -> Unit {
    override fun invoke(interval: Long) {
        manager.cancelScheduledJob()
        if (interval > 0) {
            manager.scheduleWallpaperChange(interval)
        }
    }
}
