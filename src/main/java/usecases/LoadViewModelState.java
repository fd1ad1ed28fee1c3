package usecases;

import app.wallpapers.repository.WallpaperViewModel;

/**
 * Use case over the wallpaper repository (bound by obnovel.WallpaperModuleFactory case 26; nothing
 * calls more than its constructor).
 */
public final class LoadViewModelState {
    public final WallpaperViewModel wallpaperRepository;

    public LoadViewModelState(WallpaperViewModel wallpaperRepository) {
        this.wallpaperRepository = wallpaperRepository;
    }
}
