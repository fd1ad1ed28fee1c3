/*
 * Declares bulk insert, delete-all, lookup by id and full listing for WallpaperRemixImageEntity
 * records.
 */
package telmeto.wallpapers.dao;

import wallpaper.remix2.WallpaperRemixImageEntity;

import java.util.List;

public interface EntityDao {

  void insertAll(List<WallpaperRemixImageEntity> entities);

  void deleteAll();

  WallpaperRemixImageEntity getById(String id);

  List<WallpaperRemixImageEntity> getAll();
}
