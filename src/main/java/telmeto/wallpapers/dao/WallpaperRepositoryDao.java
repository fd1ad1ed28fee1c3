package telmeto.wallpapers.dao;

import app.bucket.Bucket;
import java.util.List;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperRemix;

/**
 * Read and write entry points for buckets, designs, obnovel and categories. insertLayers and
 * getLayers take WallpaperCategory lists.
 */
public interface WallpaperRepositoryDao {
   void insertBuckets(List<Bucket> buckets);

   void insertWallpapers(List<WallpaperDesign> wallpapers);

   void insertObnovel(List<? extends WallpaperRemix> obnovel);

   void insertLayers(List<WallpaperCategory> layers);

   void clearAll();

   List<Bucket> getBuckets();

   List<WallpaperDesign> getWallpapers();

   List<WallpaperRemix> getObnovel();

   List<WallpaperCategory> getLayers();
}
