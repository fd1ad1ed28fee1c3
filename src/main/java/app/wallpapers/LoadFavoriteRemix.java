/*
 * Answers whether one remix id is a favorite by returning the store's isFavorite result directly,
 * without touching the view model.
 */
package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.favorites.FavoritesStore;
import app.wallpaper.design.WallpaperId;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFavoriteRemix extends BackgroundTask<WallpaperId.WallpaperRemixId, Boolean> {

    public final FavoritesStore favoritesRepository;

    @Override
    public Boolean compute(WallpaperId.WallpaperRemixId wallpaperRemixId) {
        Intrinsics.checkNotNullParameter(wallpaperRemixId, "parameters");
        return this.favoritesRepository.isFavorite(wallpaperRemixId);
    }

    public LoadFavoriteRemix(FavoritesStore favoritesStore) {
        Intrinsics.checkNotNullParameter(favoritesStore, "favoritesRepository");
        this.favoritesRepository = favoritesStore;
    }
}
