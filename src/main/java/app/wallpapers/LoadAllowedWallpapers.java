package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the list from setSelected(true) on the repository, with no refresh or filtering here.
 */
public final class LoadAllowedWallpapers extends BackgroundTask<Unit, List<? extends WallpaperRemix>> {
    public final WallpaperViewModel wallpaperRepository;

    @Override
    public List<? extends WallpaperRemix> compute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        return this.wallpaperRepository.setSelected(true);
    }

    public LoadAllowedWallpapers(WallpaperViewModel wallpaperViewModel) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        this.wallpaperRepository = wallpaperViewModel;
    }
}
