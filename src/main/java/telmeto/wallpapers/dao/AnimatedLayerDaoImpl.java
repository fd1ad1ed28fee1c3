/*
 * Room implementation that stores animated image layers in the WallpaperAnimatedImageLayer table.
 * Writes go through a prepared insert-or-replace statement whose fifteen placeholders are filled
 * by bind. Images, layout params, rotation info and translation info are turned into strings by
 * RemixConverters, and reads map each row back through the same converters. Every method asserts
 * it is not inside a suspending transaction before querying, and each write runs in its own
 * transaction.
 */
package telmeto.wallpapers.dao;

import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image2.Image;
import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.TranslationInfo;
import app.wallpaper.layer.WallpaperAnimatedImageLayerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimatedLayerDaoImpl implements AnimatedLayerDao {
   public final RoomDatabase db;
   /**
    * One converter instance serves both directions, so bind and getByRemixId must use matching
    * conversions for stored strings to parse back into the same types.
    */
   public final RemixConverters converters = new RemixConverters();
   public final EntityInsertionAdapter<WallpaperAnimatedImageLayerEntity> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public AnimatedLayerDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapter = new EntityInsertionAdapter<WallpaperAnimatedImageLayerEntity>(db) {
         public String createQuery() {
            // The column order here fixes the placeholder indices used in bind: image is 1 and
            // modifierFlatColored is 15. OR REPLACE means a row that conflicts with an existing
            // key replaces it instead of failing the batch.
            return "INSERT OR REPLACE INTO `WallpaperAnimatedImageLayer` (`image`,`rotationInfo`,`translationInfo`,`parallaxScale`,`parallaxOnlyOnTilt`,`layoutParams`,`wallpaperRemixId`,`layerOrder`,`centerInCutout`,`inheritLayerIndexCutoutOffset`,`allowZoomScale`,`wallpaperLayerMedia`,`modifierTintColor`,`modifierBlendMode`,`modifierFlatColored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement statement, WallpaperAnimatedImageLayerEntity layer) {
            // Nullable text columns follow one pattern: a null value binds SQL NULL, and anything
            // else binds its string.
            String image = AnimatedLayerDaoImpl.this.converters.fromImage(layer.image);
            if (image == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, image);
            }

            // Rotation and translation info are stored as JSON text from the converter's Gson
            // instance and are parsed back with the same instance on read.
            String rotationInfo = AnimatedLayerDaoImpl.this.converters.gson.toJson(layer.rotationInfo);
            if (rotationInfo == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, rotationInfo);
            }

            String translationInfo = AnimatedLayerDaoImpl.this.converters.gson.toJson(layer.translationInfo);
            if (translationInfo == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, translationInfo);
            }

            // The float widens to double for binding. Booleans bind as 1 or 0, here and at indices
            // 9 and 11.
            statement.bindDouble(4, (double)layer.parallaxScale);
            statement.bindLong(5, (long)(layer.parallaxOnlyOnTilt ? 1 : 0));
            String layoutParams = AnimatedLayerDaoImpl.this.converters.fromLayoutParams(layer.layoutParams);
            if (layoutParams == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, layoutParams);
            }

            String wallpaperRemixId = layer.wallpaperRemixId;
            if (wallpaperRemixId == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, wallpaperRemixId);
            }

            statement.bindLong(8, (long)layer.layerOrder);
            statement.bindLong(9, (long)(layer.centerInCutout ? 1 : 0));
            statement.bindLong(10, (long)layer.inheritLayerIndexCutoutOffset);
            statement.bindLong(11, (long)(layer.allowZoomScale ? 1 : 0));
            String wallpaperLayerMedia = layer.wallpaperLayerMedia;
            if (wallpaperLayerMedia == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, wallpaperLayerMedia);
            }

            Integer tintColor = layer.modifierTintColor;
            if (tintColor == null) {
               statement.bindNull(13);
            } else {
               // An absent tint binds NULL rather than 0, so NULL and 0 remain distinguishable on
               // read.
               statement.bindLong(13, tintColor.intValue());
            }

            String blendMode = layer.modifierBlendMode;
            if (blendMode == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, blendMode);
            }

            // modifierFlatColored has three states: null binds NULL, true binds 1 and false binds
            // 0. getByRemixId restores all three.
            Boolean flatColored = layer.modifierFlatColored;
            Integer flatColoredValue;
            if (flatColored == null) {
               flatColoredValue = null;
            } else {
               flatColoredValue = flatColored ? 1 : 0;
            }

            if (flatColoredValue == null) {
               statement.bindNull(15);
            } else {
               statement.bindLong(15, flatColoredValue.intValue());
            }

         }
      };
      new AtomicBoolean(false);
      this.deleteAdapter = new SharedSQLiteStatement(db) {
         public String createQuery() {
            return "DELETE FROM WallpaperAnimatedImageLayer";
         }
      };
   }

   public void insertAll(List<WallpaperAnimatedImageLayerEntity> layers) {
      // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every row back; an empty list commits an empty
      // transaction.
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
      // The shared delete statement is acquired before the transaction and released in finally
      // after it ends, so it is returned even when the delete throws.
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

   public List<WallpaperAnimatedImageLayerEntity> getByRemixId(String remixId) {
      // A null remixId binds NULL, and because `= NULL` is never true in SQL, that call returns an
      // empty list rather than rows with a null remix id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WallpaperAnimatedImageLayer WHERE wallpaperRemixId = ?", 1);
      if (remixId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, remixId);
      }

      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);
      ArrayList<WallpaperAnimatedImageLayerEntity> list;
      try {
         // Column positions are looked up by name once before iterating, and getColumnIndexOrThrow
         // throws if any of the fifteen columns is missing.
         int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
         int rotationInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rotationInfo");
         int translationInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translationInfo");
         int parallaxScaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parallaxScale");
         int parallaxOnlyOnTiltIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parallaxOnlyOnTilt");
         int layoutParamsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "layoutParams");
         int wallpaperRemixIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperRemixId");
         int layerOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "layerOrder");
         int centerInCutoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centerInCutout");
         int inheritOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inheritLayerIndexCutoutOffset");
         int allowZoomScaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowZoomScale");
         int mediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperLayerMedia");
         int tintColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifierTintColor");
         int blendModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifierBlendMode");
         int flatColoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifierFlatColored");
         // The list is presized to the row count, so adding rows never resizes it.
         list = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            String imageValue;
            if (cursor.isNull(imageIndex)) {
               imageValue = null;
            } else {
               imageValue = cursor.getString(imageIndex);
            }

            Image image = this.converters.toImage(imageValue);
            String rotationInfoValue;
            if (cursor.isNull(rotationInfoIndex)) {
               rotationInfoValue = null;
            } else {
               rotationInfoValue = cursor.getString(rotationInfoIndex);
            }

            // A NULL column passes null to Gson, which returns null for a null string.
            RotationInfo rotationInfo = (RotationInfo)this.converters.gson.fromJson(rotationInfoValue, RotationInfo.class);
            String translationInfoValue;
            if (cursor.isNull(translationInfoIndex)) {
               translationInfoValue = null;
            } else {
               translationInfoValue = cursor.getString(translationInfoIndex);
            }

            TranslationInfo translationInfo = (TranslationInfo)this.converters.gson.fromJson(translationInfoValue, TranslationInfo.class);
            // parallaxScale reads back as a float, reversing the widening to double done on
            // insert.
            float parallaxScale = cursor.getFloat(parallaxScaleIndex);
            boolean parallaxOnlyOnTilt;
            // Integer flags convert with != 0, so any nonzero stored value, such as 2, reads as
            // true.
            if (cursor.getInt(parallaxOnlyOnTiltIndex) != 0) {
               parallaxOnlyOnTilt = true;
            } else {
               parallaxOnlyOnTilt = false;
            }

            String layoutParamsValue;
            if (cursor.isNull(layoutParamsIndex)) {
               layoutParamsValue = null;
            } else {
               layoutParamsValue = cursor.getString(layoutParamsIndex);
            }

            WallpaperLayerLayoutParams layoutParams = this.converters.toLayoutParams(layoutParamsValue);
            String wallpaperRemixId;
            if (cursor.isNull(wallpaperRemixIdIndex)) {
               wallpaperRemixId = null;
            } else {
               wallpaperRemixId = cursor.getString(wallpaperRemixIdIndex);
            }

            int layerOrder = cursor.getInt(layerOrderIndex);
            boolean centerInCutout;
            if (cursor.getInt(centerInCutoutIndex) != 0) {
               centerInCutout = true;
            } else {
               centerInCutout = false;
            }

            int inheritOffset = cursor.getInt(inheritOffsetIndex);
            boolean allowZoomScale;
            if (cursor.getInt(allowZoomScaleIndex) != 0) {
               allowZoomScale = true;
            } else {
               allowZoomScale = false;
            }

            String media;
            if (cursor.isNull(mediaIndex)) {
               media = null;
            } else {
               media = cursor.getString(mediaIndex);
            }

            Integer tintColor;
            // Nullable integer columns are checked with isNull first, because getInt alone would
            // turn NULL into 0.
            if (cursor.isNull(tintColorIndex)) {
               tintColor = null;
            } else {
               tintColor = cursor.getInt(tintColorIndex);
            }

            String blendMode;
            if (cursor.isNull(blendModeIndex)) {
               blendMode = null;
            } else {
               blendMode = cursor.getString(blendModeIndex);
            }

            Integer flatColoredValue;
            if (cursor.isNull(flatColoredIndex)) {
               flatColoredValue = null;
            } else {
               flatColoredValue = cursor.getInt(flatColoredIndex);
            }

            Boolean flatColored;
            // Restores the three-state flag: NULL stays null, 0 is false, and any other value is
            // true.
            if (flatColoredValue == null) {
               flatColored = null;
            } else {
               flatColored = flatColoredValue.intValue() != 0;
            }

            // The constructor arguments follow the same column order as the insert statement.
            list.add(new WallpaperAnimatedImageLayerEntity(image, rotationInfo, translationInfo, parallaxScale, parallaxOnlyOnTilt, layoutParams, wallpaperRemixId, layerOrder, centerInCutout, inheritOffset, allowZoomScale, media, tintColor, blendMode, flatColored));
         }
      } finally {
         // Closing the cursor and releasing the pooled query happen in finally, so neither is left
         // open when a conversion throws.
         cursor.close();
         query.release();
      }

      return list;
   }
}
