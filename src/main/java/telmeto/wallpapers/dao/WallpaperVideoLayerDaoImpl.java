/*
 * Stores and reads WallpaperVideoLayerEntity rows in the WallpaperVideoLayer table through Room,
 * as the implementation of WallpaperVideoLayerDao. The constructor builds an INSERT OR REPLACE
 * adapter and a parameterless DELETE against one RoomDatabase. insert and deleteAll each use them
 * inside a transaction that commits only on success. getByWallpaperRemixId binds the id, walks the
 * cursor and rebuilds one entity per row, closing the cursor and releasing the pooled query in
 * finally. Rotation and translation are stored as JSON through the converter's gson, and layout
 * params go through the converter's own string methods. Booleans are stored as 0/1, and
 * modifierFlatColored can also be NULL.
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

import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.TranslationInfo;
import app.wallpaper.layer.WallpaperVideoLayerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set at construction; the adapter, the delete statement and the
 * converter are shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperVideoLayerDaoImpl implements WallpaperVideoLayerDao {
    private final RoomDatabase __db;

    // Holds the 15-column insert and the bind step for one entity; insert passes it the whole
    // list.
    private final EntityInsertionAdapter<WallpaperVideoLayerEntity> __insertionAdapterOfWallpaperVideoLayerEntity;

    // Reusable DELETE statement; deleteAll acquires it and releases it in finally.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Encodes and decodes the JSON and layout-params columns, so the encoding in bind and the
    // decoding in getByWallpaperRemixId must stay paired.
    private final RemixConverters converter = new RemixConverters();

    public WallpaperVideoLayerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWallpaperVideoLayerEntity = new EntityInsertionAdapter<WallpaperVideoLayerEntity>(__db) {
            @Override
            public String createQuery() {
                // The order of this column list fixes the placeholder positions 1 to 15 that bind
                // uses. With OR REPLACE, a row whose key clashes with an existing row replaces it
                // instead of failing.
                return "INSERT OR REPLACE INTO `WallpaperVideoLayer` (`videoUrl`,`rotationInfo`,`translationInfo`,`parallaxScale`,`parallaxOnlyOnTilt`,`layoutParams`,`wallpaperRemixId`,`layerOrder`,`centerInCutout`,`inheritLayerIndexCutoutOffset`,`allowZoomScale`,`wallpaperLayerMedia`,`modifierTintColor`,`modifierBlendMode`,`modifierFlatColored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity. Null references become SQL NULL; primitives and booleans are
            // bound directly, with booleans as 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, WallpaperVideoLayerEntity value) {
                if (value.videoUrl == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.videoUrl);
                }
                final String _tmp;
                // Rotation and translation are written as JSON text with the converter's gson, and
                // are read back with gson.fromJson into the same classes.
                _tmp = converter.gson.toJson(value.rotationInfo);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = converter.gson.toJson(value.translationInfo);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // The float is widened exactly to double, so 1.5f is stored as 1.5 and getFloat
                // gives back 1.5f.
                stmt.bindDouble(4, value.parallaxScale);
                final int _tmp_2;
                // The three primitive flags are stored as 1 for true and 0 for false; on read, any
                // nonzero value is true.
                _tmp_2 = value.parallaxOnlyOnTilt ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                final String _tmp_3;
                // Layout params use the converter's layoutParamsToString, whose counterpart
                // stringToLayoutParams is used on read.
                _tmp_3 = converter.layoutParamsToString(value.layoutParams);
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                if (value.wallpaperRemixId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.wallpaperRemixId);
                }
                stmt.bindLong(8, value.layerOrder);
                final int _tmp_4;
                _tmp_4 = value.centerInCutout ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                // The int is widened to long for binding and is read back with getInt.
                stmt.bindLong(10, value.inheritLayerIndexCutoutOffset);
                final int _tmp_5;
                _tmp_5 = value.allowZoomScale ? 1 : 0;
                stmt.bindLong(11, _tmp_5);
                if (value.wallpaperLayerMedia == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.wallpaperLayerMedia);
                }
                // The Integer is unboxed and widened to long only when it is not null. A value
                // such as -1 is stored as -1 and getInt gives back -1.
                if (value.modifierTintColor == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.modifierTintColor);
                }
                if (value.modifierBlendMode == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.modifierBlendMode);
                }
                // Nullable Boolean with three states: null is stored as NULL, true as 1 and false
                // as 0, so the reader can tell unset apart from false.
                final Integer _tmp_6;
                if (value.modifierFlatColored == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.modifierFlatColored ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_6);
                }
            }
        };
        // Parameterless DELETE, so one compiled instance serves every deleteAll call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WallpaperVideoLayer";
                return _query;
            }
        };
    }

    // Writes every layer in one transaction: a failure partway rolls back the whole batch, and an
    // empty list commits nothing. Because of OR REPLACE, if two layers in the list share a key,
    // the later one wins.
    @Override
    public void insert(final List<WallpaperVideoLayerEntity> layers) {
        // Room check that throws if this blocking call is made from another thread while a
        // suspending transaction is open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWallpaperVideoLayerEntity.insert(layers);
            // Reached only when every insert succeeded; without this line, endTransaction rolls
            // everything back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row in the table inside a transaction, so the delete either completes or
    // changes nothing.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns every layer stored with this wallpaperRemixId, or an empty list when none match.
    // With no ORDER BY, the rows are not sorted by layerOrder.
    @Override
    public List<WallpaperVideoLayerEntity> getByWallpaperRemixId(String wallpaperRemixId) {
        final String _sql = "SELECT * FROM WallpaperVideoLayer WHERE wallpaperRemixId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. Since wallpaperRemixId = NULL is never true in SQL, the
        // result is an empty list.
        if (wallpaperRemixId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, wallpaperRemixId);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, and null means no
        // cancellation signal; the cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once before the loop, so the order of SELECT *
            // does not matter, and a missing column throws instead of misreading.
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
            final int _cursorIndexOfRotationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationInfo");
            final int _cursorIndexOfTranslationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "translationInfo");
            final int _cursorIndexOfParallaxScale = CursorUtil.getColumnIndexOrThrow(_cursor, "parallaxScale");
            final int _cursorIndexOfParallaxOnlyOnTilt = CursorUtil.getColumnIndexOrThrow(_cursor, "parallaxOnlyOnTilt");
            final int _cursorIndexOfLayoutParams = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutParams");
            final int _cursorIndexOfWallpaperRemixId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperRemixId");
            final int _cursorIndexOfLayerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layerOrder");
            final int _cursorIndexOfCenterInCutout = CursorUtil.getColumnIndexOrThrow(_cursor, "centerInCutout");
            final int _cursorIndexOfInheritLayerIndexCutoutOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "inheritLayerIndexCutoutOffset");
            final int _cursorIndexOfAllowZoomScale = CursorUtil.getColumnIndexOrThrow(_cursor, "allowZoomScale");
            final int _cursorIndexOfWallpaperLayerMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperLayerMedia");
            final int _cursorIndexOfModifierTintColor = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierTintColor");
            final int _cursorIndexOfModifierBlendMode = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierBlendMode");
            final int _cursorIndexOfModifierFlatColored = CursorUtil.getColumnIndexOrThrow(_cursor, "modifierFlatColored");
            // The list is presized to the row count so it does not grow while rows are added.
            final List<WallpaperVideoLayerEntity> _result = new ArrayList<WallpaperVideoLayerEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WallpaperVideoLayerEntity _item;
                final String _tmpVideoUrl;
                if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                    _tmpVideoUrl = null;
                } else {
                    _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                }
                final RotationInfo _tmpRotationInfo;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRotationInfo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRotationInfo);
                }
                // Gson returns null for null input, so a NULL rotationInfo column gives a null
                // RotationInfo.
                _tmpRotationInfo = converter.gson.fromJson(_tmp, RotationInfo.class);
                final TranslationInfo _tmpTranslationInfo;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTranslationInfo)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTranslationInfo);
                }
                _tmpTranslationInfo = converter.gson.fromJson(_tmp_1, TranslationInfo.class);
                final float _tmpParallaxScale;
                _tmpParallaxScale = _cursor.getFloat(_cursorIndexOfParallaxScale);
                final boolean _tmpParallaxOnlyOnTilt;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfParallaxOnlyOnTilt);
                _tmpParallaxOnlyOnTilt = _tmp_2 != 0;
                final WallpaperLayerLayoutParams _tmpLayoutParams;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLayoutParams)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfLayoutParams);
                }
                // Layout params text, or null, is decoded by the converter's stringToLayoutParams.
                _tmpLayoutParams = converter.stringToLayoutParams(_tmp_3);
                final String _tmpWallpaperRemixId;
                if (_cursor.isNull(_cursorIndexOfWallpaperRemixId)) {
                    _tmpWallpaperRemixId = null;
                } else {
                    _tmpWallpaperRemixId = _cursor.getString(_cursorIndexOfWallpaperRemixId);
                }
                final int _tmpLayerOrder;
                _tmpLayerOrder = _cursor.getInt(_cursorIndexOfLayerOrder);
                final boolean _tmpCenterInCutout;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCenterInCutout);
                _tmpCenterInCutout = _tmp_4 != 0;
                final int _tmpInheritLayerIndexCutoutOffset;
                _tmpInheritLayerIndexCutoutOffset = _cursor.getInt(_cursorIndexOfInheritLayerIndexCutoutOffset);
                final boolean _tmpAllowZoomScale;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAllowZoomScale);
                _tmpAllowZoomScale = _tmp_5 != 0;
                final String _tmpWallpaperLayerMedia;
                if (_cursor.isNull(_cursorIndexOfWallpaperLayerMedia)) {
                    _tmpWallpaperLayerMedia = null;
                } else {
                    _tmpWallpaperLayerMedia = _cursor.getString(_cursorIndexOfWallpaperLayerMedia);
                }
                final Integer _tmpModifierTintColor;
                if (_cursor.isNull(_cursorIndexOfModifierTintColor)) {
                    _tmpModifierTintColor = null;
                } else {
                    // The tint is read back with getInt only when the column is not NULL, so an
                    // unset tint stays null rather than 0.
                    _tmpModifierTintColor = _cursor.getInt(_cursorIndexOfModifierTintColor);
                }
                final String _tmpModifierBlendMode;
                if (_cursor.isNull(_cursorIndexOfModifierBlendMode)) {
                    _tmpModifierBlendMode = null;
                } else {
                    _tmpModifierBlendMode = _cursor.getString(_cursorIndexOfModifierBlendMode);
                }
                final Boolean _tmpModifierFlatColored;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfModifierFlatColored)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfModifierFlatColored);
                }
                // NULL gives null, 0 gives false, and any other value gives true, mirroring how
                // bind stored modifierFlatColored.
                if (_tmp_6 == null) {
                    _tmpModifierFlatColored = null;
                } else {
                    _tmpModifierFlatColored = _tmp_6 != 0;
                }
                // All 15 values are passed by position, so their order must match the entity
                // constructor's parameters.
                _item = new WallpaperVideoLayerEntity(_tmpVideoUrl, _tmpRotationInfo, _tmpTranslationInfo, _tmpParallaxScale, _tmpParallaxOnlyOnTilt, _tmpLayoutParams, _tmpWallpaperRemixId, _tmpLayerOrder, _tmpCenterInCutout, _tmpInheritLayerIndexCutoutOffset, _tmpAllowZoomScale, _tmpWallpaperLayerMedia, _tmpModifierTintColor, _tmpModifierBlendMode, _tmpModifierFlatColored);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed, then the pooled query is released; both sit in finally so they
            // also run if decoding throws.
            _cursor.close();
            _statement.release();
        }
    }
}
