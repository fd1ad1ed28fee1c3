/*
 * Background task that reads the stored favorite remix ids, requires that value, and looks each id
 * up in the view model. An id with no remix is skipped.
 */
package app.wallpapers;

import app.asynctask.BackgroundTask;
import app.favorites.FavoritesStore;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.repository.WallpaperViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the stored favorite ids to obnovel, keeping the order of the favorites.
 */
public final class LoadFavoriteObnovel extends BackgroundTask<Unit, List<WallpaperRemix>> {
    public final WallpaperViewModel wallpaperRepository;
    public final FavoritesStore favoritesRepository;

    @Override
    public List<WallpaperRemix> compute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // requireValue is applied to the store's favorites value before iteration; an empty
        // collection gives an empty result.
        Iterable<WallpaperId.WallpaperRemixId> favoriteIds = (Iterable)AppUtilsKt.requireValue(favoritesRepository.getFavorites());
        Collection collection = new ArrayList();
        WallpaperId.WallpaperRemixId remixId;
        Iterator iterator = favoriteIds.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            remixId = (WallpaperId.WallpaperRemixId)iterator.next();
            WallpaperRemix remix = wallpaperRepository.getRemix(remixId);
            // For example, favorites [a, b, c] where b has no remix give [a, c]; an id stored
            // twice gives its remix twice.
            if (remix != null) {
                collection.add(remix);
            }
        }
        return (List)collection;
    }

    public LoadFavoriteObnovel(WallpaperViewModel wallpaperViewModel, FavoritesStore favoritesRepository) {
        Intrinsics.checkNotNullParameter(wallpaperViewModel, "wallpaperRepository");
        Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
        this.wallpaperRepository = wallpaperViewModel;
        this.favoritesRepository = favoritesRepository;
    }
}
