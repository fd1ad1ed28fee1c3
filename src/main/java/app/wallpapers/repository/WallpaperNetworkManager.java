/*
 * Contract for fetching the bucket list, one bucket's wallpaper data, and a single remix or design
 * obnovel by remix id with an optional bucket; every method returns a non-null network model.
 */
package app.wallpapers.repository;

import telmeto.wallpapers.network.model.BucketsNetwork;
import telmeto.wallpapers.network.model.WallpaperData;
import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork;
import telmeto.wallpapers.network.model.WallpaperRemixNetwork;

import app.bucket.Bucket;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WallpaperNetworkManager {

  @NotNull
  BucketsNetwork fetchBuckets();

  @NotNull
  WallpaperRemixNetwork fetchRemix(
      @NotNull WallpaperRemixId remixId,
      @Nullable Bucket bucket);

  @NotNull
  WallpaperData fetchWallpaperData(@NotNull Bucket bucket);

  @NotNull
  WallpaperDesignObnovelNetwork fetchDesignObnovel(
      @NotNull WallpaperRemixId remixId,
      @Nullable Bucket bucket);
}
