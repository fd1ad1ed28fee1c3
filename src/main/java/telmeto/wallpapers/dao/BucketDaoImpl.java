/*
 * Keeps a table of bucket ids. insertAll writes them with insert-or-replace in one transaction,
 * deleteAll clears the table, and getAll reads every row back as BucketEntity objects.
 */
package telmeto.wallpapers.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import wallpaper.data.BucketEntity;

public final class BucketDaoImpl implements BucketDao {
   public final RoomDatabase db;
   public final EntityInsertionAdapter<BucketEntity> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public BucketDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapter = new EntityInsertionAdapter<BucketEntity>(db) {
         public String createQuery() {
            // With OR REPLACE, inserting an id that conflicts with an existing key replaces that
            // row instead of failing the batch.
            return "INSERT OR REPLACE INTO `Bucket` (`bucketId`) VALUES (?)";
         }

         public void bind(SupportSQLiteStatement statement, BucketEntity bucket) {
            String bucketId = bucket.bucketId;
            if (bucketId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, bucketId);
            }

         }
      };
      new AtomicBoolean(false);
      this.deleteAdapter = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM Bucket";
         }
      };
   }

   /**
    * If any insert throws, the transaction is not marked successful and endTransaction discards
    * every row from this call.
    */
   public void insertAll(List<BucketEntity> buckets) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();
      try {
         this.insertionAdapter.insert(buckets);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }
   }

   public void deleteAll() {
      this.db.assertNotSuspendingTransaction();
      // The shared statement is acquired outside the transaction and released in finally after the
      // transaction ends.
      SupportSQLiteStatement statement = this.deleteAdapter.acquire();
      this.db.beginTransaction();
      try {
         statement.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteAdapter.release(statement);
      }
   }

   public List<BucketEntity> getAll() {
      // There is no ORDER BY, so the returned order is whatever SQLite produces; an empty table
      // yields an empty list.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Bucket", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);
      ArrayList<BucketEntity> list;
      try {
         int bucketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bucketId");
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String bucketId;
            // A NULL bucketId is kept as null rather than becoming empty text.
            if (cursor.isNull(bucketIdIndex)) {
               bucketId = null;
            } else {
               bucketId = cursor.getString(bucketIdIndex);
            }

            list.add(new BucketEntity(bucketId));
         }
      } finally {
         // The cursor and pooled query are freed in finally even if reading a row throws.
         cursor.close();
         query.release();
      }

      return list;
   }
}
