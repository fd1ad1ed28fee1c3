/*
 * Data-access contract for bucket records: bulk insert, read all and delete all.
 */
package telmeto.wallpapers.dao;

import java.util.List;

import wallpaper.data.BucketEntity;

public interface BucketDao {
   void deleteAll();

   List<BucketEntity> getAll();

   void insertAll(List<BucketEntity> buckets);
}
