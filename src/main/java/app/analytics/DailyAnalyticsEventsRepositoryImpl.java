/*
 * Assembles the daily analytics snapshot from the current wallpaper remix, the design that remix
 * belongs to, and whether the device is a phone. It returns null when either lookup comes back
 * empty, and DailyPingUpdater treats null as nothing to log.
 */
package app.analytics;

import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;

import eo.p_2;

import app.lockscreen.DeviceLockState;

import app.logging.Logger2;

import wallpaper.remix.WallpaperRepository;

import app.wallpapers.repository.WallpaperViewModel;

public final class DailyAnalyticsEventsRepositoryImpl implements DailyAnalyticsEventsRepository {
    public final DeviceLockState deviceState;
    public final WallpaperViewModel wallpaperRepository;
    public final WallpaperRepository currentWallpaperManager;

    /**
     * The field names differ from their types: currentWallpaperManager holds the
     * WallpaperRepository and wallpaperRepository holds the WallpaperViewModel.
     */
    public DailyAnalyticsEventsRepositoryImpl(DeviceLockState deviceLockState, WallpaperRepository wallpaperRepository, WallpaperViewModel wallpaperViewModel) {
        p_2.g(deviceLockState, "deviceState");
        p_2.g(wallpaperRepository, "currentWallpaperManager");
        p_2.g(wallpaperViewModel, "wallpaperRepository");
        this.deviceState = deviceLockState;
        this.currentWallpaperManager = wallpaperRepository;
        this.wallpaperRepository = wallpaperViewModel;
    }

    @Override // analytics.DailyAnalyticsEventsRepository
    public DailyAnalyticsEvents getDailyEvents() {
        // The current value is read once from getCurrentWallpaper and cast to WallpaperRemix, and
        // a null value ends the method with null.
        WallpaperRemix wallpaperRemix = (WallpaperRemix) this.currentWallpaperManager.getCurrentWallpaper().getValue();
        if (wallpaperRemix != null) {
            // The design is looked up by the remix's design id, and its label becomes designLabel,
            // while the remix supplies both ids and its own label.
            WallpaperDesign design = this.wallpaperRepository.getDesign(wallpaperRemix.getDesignId());
            if (design != null) {
                DailyAnalyticsEvents dailyAnalyticsEvents = new DailyAnalyticsEvents(wallpaperRemix.getDesignId(), design.label, wallpaperRemix.getRemixId(), wallpaperRemix.getLabel(), this.deviceState.isPhone());
                // The built snapshot is logged at verbose level before it is returned.
                Logger2.verbose(dailyAnalyticsEvents.toString());
                return dailyAnalyticsEvents;
            }
            return null;
        }
        return null;
    }
}
