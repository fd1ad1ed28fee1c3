/*
 * Looks up one remix by id in the view model and returns it as is, with no refresh; a null from
 * getRemix is returned as null.
 */
package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRemix extends BackgroundTask<WallpaperId.WallpaperRemixId, WallpaperRemix> {

    public final WallpaperViewModel wallpaperRepository;

    @Override
    public WallpaperRemix compute(WallpaperId.WallpaperRemixId wallpaperRemixId) {
        Intrinsics.checkNotNullParameter(wallpaperRemixId, "parameters");
        return wallpaperRepository.getRemix(wallpaperRemixId);
    }

    public LoadRemix(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
