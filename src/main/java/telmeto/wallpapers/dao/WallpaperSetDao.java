/*
 * Declares storage for WallpaperRemixColorEntity records: bulk insert, deleting all, lookup by id,
 * and listing every record.
 */
package telmeto.wallpapers.dao;

import wallpaper.remix2.WallpaperRemixColorEntity;

import java.util.List;

public interface WallpaperSetDao {
  void insertAll(List<WallpaperRemixColorEntity> items);

  void deleteAll();

  WallpaperRemixColorEntity getById(String id);

  List<WallpaperRemixColorEntity> getAll();
}
