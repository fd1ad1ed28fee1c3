/*
 * Room DAO contract for the WallpaperVideoLayer table: a batch insert that replaces on conflict, a
 * delete of every row, and a lookup of all layers with a given wallpaperRemixId.
 */
package telmeto.wallpapers.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.wallpaper.layer.WallpaperVideoLayerEntity;

@Dao
public interface WallpaperVideoLayerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperVideoLayerEntity> layers);

    @Query("DELETE FROM WallpaperVideoLayer")
    void deleteAll();

    @Query("SELECT * FROM WallpaperVideoLayer WHERE wallpaperRemixId = :wallpaperRemixId")
    List<WallpaperVideoLayerEntity> getByWallpaperRemixId(String wallpaperRemixId);
}
