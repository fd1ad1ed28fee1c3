package app.favorites;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperId;

import java.util.List;

/**
 * An object that provides access to the user's favorites.
 */
public interface FavoritesStore {

  /**
   * Returns the currently favorited wallpapers.
   */
  LiveData<List<WallpaperId.WallpaperRemixId>> getFavorites();

  /**
   * True when the id is among the current favorites.
   */
  boolean isFavorite(WallpaperId.WallpaperRemixId wallpaperRemixId);

  /**
   * Adds every id, skipping ones already favorited.
   */
  void addFavorites(List<WallpaperId.WallpaperRemixId> favoritedIds);

  /**
   * Returns whether the stored favorites changed.
   */
  boolean setFavorite(WallpaperId.WallpaperRemixId wallpaperRemixId, boolean isFavorite);
}
