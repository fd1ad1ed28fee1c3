/*
 * Publishes Loading, the remix read by id, then refreshes the repository and posts the remix read
 * again, so callers get the value from before and from after the refresh.
 */
package app.wallpapers;

import app.asynctask.LiveDataTask;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRemix extends LiveDataTask<WallpaperId.WallpaperRemixId, WallpaperRemix> {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(WallpaperId.WallpaperRemixId wallpaperRemixId) {
        Intrinsics.checkNotNullParameter(wallpaperRemixId, "parameters");
        try {
            setResult(Result.Loading.instance);
            WallpaperRemix wallpaperRemix = wallpaperRepository.getRemix(wallpaperRemixId);
            setResult(new Result.Success(wallpaperRemix));
            // The mask 1 makes the callee use its own default for the first argument, not the
            // false passed here.
            WallpaperViewModel.DefaultImpls.refresh$default(wallpaperRepository, false, 1, null);
            WallpaperRemix updatedWallpaperRemix = wallpaperRepository.getRemix(wallpaperRemixId);
            postResult(new Result.Success(updatedWallpaperRemix));
        } catch (Exception e) {
            // A throw from either read or from the refresh ends with a Failure, even after the
            // first Success.
            setResult(new Result.Failure(e));
        }
    }

    public RefreshRemix(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
