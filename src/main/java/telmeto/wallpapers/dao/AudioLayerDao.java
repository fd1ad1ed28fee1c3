/*
 * Data-access contract for audio layer records: bulk insert, lookup by remix id and clearing every
 * row.
 */
package telmeto.wallpapers.dao;

import java.util.List;

import app.wallpaper.layer.WallpaperAudioLayerEntity;

public interface AudioLayerDao {
   void deleteAll();

   List<WallpaperAudioLayerEntity> getByRemixId(String remixId);

   void insertAll(List<WallpaperAudioLayerEntity> layers);
}
