/*
 * Publishes Loading, the design read by id, then refreshes the repository and posts the design
 * read again. Success wraps whatever getDesign returns, null included; only a thrown exception
 * becomes a Failure.
 */
package app.wallpapers;

import app.asynctask.LiveDataTask;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class LoadDesign extends LiveDataTask<WallpaperId.WallpaperDesignId, WallpaperDesign> {

    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(WallpaperId.WallpaperDesignId wallpaperDesignId) {
        Intrinsics.checkNotNullParameter(wallpaperDesignId, "parameters");
        try {
            setResult(Result.Loading.instance);
            WallpaperDesign design1 = wallpaperRepository.getDesign(wallpaperDesignId);
            setResult(new Result.Success(design1));
            // The mask 1 makes the callee use its own default for the first argument, not the
            // false passed here.
            WallpaperViewModel.DefaultImpls.refresh$default(wallpaperRepository, false, 1, null);
            WallpaperDesign design2 = wallpaperRepository.getDesign(wallpaperDesignId);
            postResult(new Result.Success(design2));
        } catch (Exception e) {
            setResult(new Result.Failure(e));
        }
    }

    public LoadDesign(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
