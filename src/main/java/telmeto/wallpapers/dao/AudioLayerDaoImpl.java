/*
 * Stores audio layers in the WallpaperAudioLayer table. It uses an insert-or-replace statement
 * with five placeholders, a shared delete-all statement, and a per-remix query that maps each row
 * back into an entity. Every method asserts it is not inside a suspending transaction, and writes
 * run in their own transaction.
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

import app.wallpaper.layer.WallpaperAudioLayerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioLayerDaoImpl implements AudioLayerDao {
   public final RoomDatabase db;
   public final EntityInsertionAdapter<WallpaperAudioLayerEntity> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public AudioLayerDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapter = new EntityInsertionAdapter<WallpaperAudioLayerEntity>(db) {
         public String createQuery() {
            // Placeholder indices in bind follow this column list: audioUrl is 1, parallaxScale 2,
            // wallpaperRemixId 3, layerOrder 4 and wallpaperLayerMedia 5. A key conflict replaces
            // the existing row.
            return "INSERT OR REPLACE INTO `WallpaperAudioLayer` (`audioUrl`,`parallaxScale`,`wallpaperRemixId`,`layerOrder`,`wallpaperLayerMedia`) VALUES (?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, WallpaperAudioLayerEntity layer) {
            // Null strings bind SQL NULL, so they read back as null rather than as empty text.
            String audioUrl = layer.audioUrl;
            if (audioUrl == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, audioUrl);
            }

            // parallaxScale widens to double for binding and is read back with getFloat.
            statement.bindDouble(2, (double)layer.parallaxScale);
            String wallpaperRemixId = layer.wallpaperRemixId;
            if (wallpaperRemixId == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, wallpaperRemixId);
            }

            statement.bindLong(4, (long)layer.layerOrder);
            String wallpaperLayerMedia = layer.wallpaperLayerMedia;
            if (wallpaperLayerMedia == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, wallpaperLayerMedia);
            }

         }
      };
      new AtomicBoolean(false);
      this.deleteAdapter = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM WallpaperAudioLayer";
         }
      };
   }

   public void insertAll(List<WallpaperAudioLayerEntity> layers) {
      // One transaction covers the whole list, so a failure on any row rolls back all earlier rows
      // of the same call.
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();
      try {
         this.insertionAdapter.insert(layers);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }
   }

   public void deleteAll() {
      this.db.assertNotSuspendingTransaction();
      // The pooled delete statement is released in finally after the transaction ends, even if the
      // delete throws.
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

   public List<WallpaperAudioLayerEntity> getByRemixId(String remixId) {
      // A null remixId binds NULL, which `=` never matches in SQL, so the result is an empty list.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WallpaperAudioLayer WHERE wallpaperRemixId = ?", 1);
      if (remixId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, remixId);
      }

      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);
      ArrayList<WallpaperAudioLayerEntity> list;
      try {
         // A missing column makes getColumnIndexOrThrow throw before any row is read.
         int audioUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioUrl");
         int parallaxScaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parallaxScale");
         int wallpaperRemixIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperRemixId");
         int layerOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "layerOrder");
         int mediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperLayerMedia");
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String audioUrl;
            if (cursor.isNull(audioUrlIndex)) {
               audioUrl = null;
            } else {
               audioUrl = cursor.getString(audioUrlIndex);
            }

            float parallaxScale = cursor.getFloat(parallaxScaleIndex);
            String wallpaperRemixId;
            if (cursor.isNull(wallpaperRemixIdIndex)) {
               wallpaperRemixId = null;
            } else {
               wallpaperRemixId = cursor.getString(wallpaperRemixIdIndex);
            }

            // layerOrder is returned as stored. The query has no ORDER BY, so the list follows
            // whatever order SQLite yields, not layerOrder.
            int layerOrder = cursor.getInt(layerOrderIndex);
            String media;
            if (cursor.isNull(mediaIndex)) {
               media = null;
            } else {
               media = cursor.getString(mediaIndex);
            }

            list.add(new WallpaperAudioLayerEntity(audioUrl, parallaxScale, wallpaperRemixId, layerOrder, media));
         }
      } finally {
         // The cursor and query are released in finally, including when reading a row throws.
         cursor.close();
         query.release();
      }

      return list;
   }
}
