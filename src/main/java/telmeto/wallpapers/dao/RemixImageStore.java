package telmeto.wallpapers.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import wallpaper.remix2.RemixImageItem;

import java.util.List;

/**
 * This offers the same four operations as RemixImageDaoImpl, but typed on RemixImageItem.
 * Reads and writes RemixImageItem rows in WallpaperRemixParallax. Column names and types come from
 * RemixImageItem.
 */
@Dao
public interface RemixImageStore {
    /**
     * A row that clashes on a unique key is deleted and the new item inserted, so the newer item
     * wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<RemixImageItem> images);

    @Query("DELETE FROM WallpaperRemixParallax")
    void deleteAll();

    @Query("SELECT * FROM WallpaperRemixParallax WHERE id = :id")
    RemixImageItem getById(String id);

    /**
     * There is no ORDER BY, so rows come back in no set order.
     */
    @Query("SELECT * FROM WallpaperRemixParallax")
    List<RemixImageItem> getAll();
}
