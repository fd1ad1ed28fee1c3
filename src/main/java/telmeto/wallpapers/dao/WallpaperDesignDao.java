package telmeto.wallpapers.dao;

import java.util.List;

import wallpaper.data.WallpaperDesignEntity;

/**
 * Access to WallpaperDesign rows.
 */
public interface WallpaperDesignDao {
   void saveDesigns(List<WallpaperDesignEntity> designs);

   void deleteAll();

   List<WallpaperDesignEntity> getAll();
}
