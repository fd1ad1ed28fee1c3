/*
 * Publishes Loading, a design paired with its obnovel, then refreshes the repository and posts the
 * pair read again. A design missing before or after the refresh gives Success(null) rather than
 * Failure; only a thrown exception becomes a Failure.
 */
package app.wallpapers;

import app.asynctask.LiveDataTask;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId;
import app.wallpapers.repository.WallpaperViewModel;
import result.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like LoadDesign, but pairs the design with its obnovel and delivers it before and after a
 * refresh.
 */
public final class LoadDesignWithObnovel extends LiveDataTask<WallpaperId.WallpaperDesignId, WallpaperDesignObnovelResult> {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public void execute(WallpaperId.WallpaperDesignId wallpaperDesignId) {
        Intrinsics.checkNotNullParameter(wallpaperDesignId, "parameters");
        try {
            setResult(Result.Loading.instance);
            WallpaperDesignObnovelResult initialResult = loadDesignWithObnovel(wallpaperDesignId);
            setResult(new Result.Success(initialResult));
            // The mask 1 makes the callee use its own default for the first argument.
            WallpaperViewModel.DefaultImpls.refresh$default(wallpaperRepository, false, 1, null);
            WallpaperDesignObnovelResult updatedResult =loadDesignWithObnovel(wallpaperDesignId);
            // If the design disappeared during the refresh, this Success carries null even though
            // the first one carried a pair.
            postResult(new Result.Success(updatedResult));
        } catch (Exception e) {
            setResult(new Result.Failure(e));
        }
    }

    /**
     * Returns null for an unknown design. Obnovel are fetched only for a design that exists.
     */
    public final WallpaperDesignObnovelResult loadDesignWithObnovel(WallpaperId.WallpaperDesignId designId) {
        WallpaperDesign design = wallpaperRepository.getDesign(designId);
        // The obnovel are looked up with the requested id, which is the same id the design was
        // found under.
        return design != null ? new WallpaperDesignObnovelResult(design, wallpaperRepository.getObnovelForDesign(designId)) : null;
    }

    public LoadDesignWithObnovel(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
