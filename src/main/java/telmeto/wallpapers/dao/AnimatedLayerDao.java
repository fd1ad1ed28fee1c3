/*
 * Data-access contract for animated image layer records: bulk insert, lookup by remix id and
 * clearing every row.
 */
package telmeto.wallpapers.dao;

import java.util.List;

import app.wallpaper.layer.WallpaperAnimatedImageLayerEntity;

public interface AnimatedLayerDao {
   void deleteAll();

   List<WallpaperAnimatedImageLayerEntity> getByRemixId(String remixId);

   void insertAll(List<WallpaperAnimatedImageLayerEntity> layers);
}
