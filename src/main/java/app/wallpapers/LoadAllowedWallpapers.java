/*
 * Background task that calls setSelected(true) on the view model and returns its Boolean result
 * unchanged.
 */
package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forces a network refresh of the catalogue (setSelected(true)) and returns whether it ran.
 */
public final class LoadAllowedWallpapers extends BackgroundTask<Unit, Boolean> {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public Boolean compute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // No Loading or Failure state is published here, and any exception from setSelected is not
        // caught.
        return this.wallpaperRepository.setSelected(true);
    }

    public LoadAllowedWallpapers(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
