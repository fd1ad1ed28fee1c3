/*
 * Data-access contract that inserts category records and category–design cross-references through
 * separate calls, returns WallpaperCategoryWithDesignsEntity lists from getExtra, and offers
 * deleteAll.
 */
package telmeto.wallpapers.dao;

import java.util.List;

import wallpaper.data.WallpaperCategoryDesignCrossRef;
import wallpaper.data.WallpaperCategoryEntity;
import wallpaper.data.WallpaperCategoryWithDesignsEntity;

public interface RemixRecordDao {
   void deleteAll();

   List<WallpaperCategoryWithDesignsEntity> getExtra();

   void insertAll(List<WallpaperCategoryEntity> categories);

   void insertExtra(List<WallpaperCategoryDesignCrossRef> crossRefs);
}
