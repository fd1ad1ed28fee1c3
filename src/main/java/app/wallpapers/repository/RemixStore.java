package app.wallpapers.repository;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperId.WallpaperRemixId;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds three observable lists of remix ids (design obnovel, pending obnovel and obnovel) and
 * answers whether a given remix id is unlocked.
 */
public interface RemixStore {

  @NotNull
  LiveData<List<WallpaperRemixId>> getDesignObnovel();

  @NotNull
  LiveData<List<WallpaperRemixId>> getPendingObnovel();

  @NotNull
  LiveData<List<WallpaperRemixId>> getObnovel();

  void addPendingObnovel(@NotNull Collection<WallpaperRemixId> obnovel);

  void addObnovel(@NotNull Collection<WallpaperRemixId> obnovel);

  void removeObnovel(@NotNull List<WallpaperRemixId> value);

  boolean isUnlocked(@NotNull WallpaperRemixId remixId);
}
