/*
 * Declares storage for wallpaper image layers: bulk insert, deleting all of them, and fetching
 * those for one remix id.
 */
package telmeto.wallpapers.dao;

import app.wallpaper.layer.WallpaperImageLayerEntity;

import java.util.List;

public interface WallpaperLayerDao {
  void insertAll(List<WallpaperImageLayerEntity> imageLayers);

  void deleteAll();

  List<WallpaperImageLayerEntity> getByRemixId(String remixId);
}
