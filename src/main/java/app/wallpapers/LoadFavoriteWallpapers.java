package app.wallpapers;

import app.favorites.FavoritesStore;
import app.wallpapers.repository.BundledWallpaperRepository;

/** The favorites store next to the bundled wallpapers, as upgrade.viewmodel.ProviderFactory case 7 builds it. */
public final class LoadFavoriteWallpapers {
    public final FavoritesStore favoritesStore;
    public final BundledWallpaperRepository wallpaperRepository;

    public LoadFavoriteWallpapers(FavoritesStore favoritesStore, BundledWallpaperRepository wallpaperRepository) {
        this.favoritesStore = favoritesStore;
        this.wallpaperRepository = wallpaperRepository;
    }
}
