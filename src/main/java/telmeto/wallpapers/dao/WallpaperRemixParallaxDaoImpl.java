/*
 * Saves and loads RemixImageItem rows in the SQLite table WallpaperRemixParallax through Room, as
 * the RemixImageStore implementation. The constructor builds two reusable statements against one
 * RoomDatabase: an INSERT OR REPLACE adapter that maps each item's 23 fields onto placeholders,
 * and a parameterless DELETE. insertAll and deleteAll each run inside a transaction that commits
 * only if the statement finishes without throwing. getById and getAll take a pooled query, read
 * the cursor column by column, and rebuild items through the shared RemixConverters. They then
 * close the cursor and release the query in finally blocks. Colors and the three Image fields are
 * stored as text, and booleans as 0/1 integers.
 */
package telmeto.wallpapers.dao;

import telmeto.wallpapers.model.Colors;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image2.Image;

import java.util.ArrayList;
import java.util.List;

import wallpaper.remix2.RemixImageItem;

/**
 * Every field is final and is set when the object is built, so an instance stays bound to the one
 * database it was given. All four store operations share the same adapter, statement and
 * converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperRemixParallaxDaoImpl implements RemixImageStore {
    // The database that every transaction, prepared statement and query in this class runs
    // against; both statements built in the constructor are tied to it.
    private final RoomDatabase __db;

    // Holds the insert SQL and the bind step for one RemixImageItem; insertAll hands it the whole
    // list and it binds and executes once per item.
    private final EntityInsertionAdapter<RemixImageItem> __insertionAdapterOfRemixImageItem;

    // Compiled DELETE kept for reuse; each deleteAll call acquires it and must release it, or the
    // next call cannot reuse the same instance.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Encodes colors and images on write and decodes them on read. The formats used in bind and
    // the decoding in getById and getAll must stay paired, or rows written by one will not read
    // back through the other.
    private final RemixConverters converter = new RemixConverters();

    // Only defines the SQL and the binding logic; no database access happens while the object is
    // being built.
    public WallpaperRemixParallaxDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRemixImageItem = new EntityInsertionAdapter<RemixImageItem>(__db) {
            @Override
            public String createQuery() {
                // The order of this column list fixes the placeholder positions: bind must put id
                // at 1 through fallbackImageUrl at 23, so adding or moving a column means changing
                // both together. With OR REPLACE, a row whose key clashes with an existing row
                // replaces that row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `WallpaperRemixParallax` (`id`,`label`,`colors`,`portraitHorizontalAlignment`,`portraitVerticalAlignment`,`designId`,`isDark`,`displayOrder`,`multiColumnImage`,`singleColumnImage`,`thumbnailImage`,`sceneAlignment`,`cutoutSide`,`isMultilayer`,`contentTier`,`inputRotationScaler`,`sourceLink`,`sourceLinkDescription`,`buyLink`,`buyLinkDescription`,`author`,`authorLink`,`fallbackImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RemixImageItem value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.label == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.label);
                }
                final String _tmp;
                // Colors are written as JSON text using the converter's gson instance, while the
                // image fields go through imageToString; on read, stringToColors is what turns
                // this column back into a Colors value.
                _tmp = converter.gson.toJson(value.colors);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // The float is widened to double for binding, and widening is exact, so 0.25f is
                // stored as 0.25 and getFloat in the readers gives back 0.25f.
                stmt.bindDouble(4, value.portraitHorizontalAlignment);
                stmt.bindDouble(5, value.portraitVerticalAlignment);
                if (value.designId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.designId);
                }
                final int _tmp_1;
                // The flag is stored as an integer, true as 1 and false as 0; the readers treat
                // any nonzero value as true.
                _tmp_1 = value.isDark ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                // The int is widened to long for binding and is read back with getInt.
                stmt.bindLong(8, value.displayOrder);
                final String _tmp_2;
                // Each of the three image fields is turned into text by the converter first, and a
                // null result from it is stored as SQL NULL.
                _tmp_2 = converter.imageToString(value.multiColumnImage);
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = converter.imageToString(value.singleColumnImage);
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = converter.imageToString(value.thumbnailImage);
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                if (value.sceneAlignment == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.sceneAlignment);
                }
                if (value.cutoutSide == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.cutoutSide);
                }
                // isMultilayer is a nullable Boolean with three states: null is stored as NULL,
                // true as 1 and false as 0. This lets the readers tell an unset value apart from
                // false.
                final Integer _tmp_5;
                if (value.isMultilayer == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isMultilayer ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_5);
                }
                if (value.contentTier == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.contentTier);
                }
                // The Double is unboxed only after the null check, so a null value is bound as
                // NULL and never reaches bindDouble.
                if (value.inputRotationScaler == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindDouble(16, value.inputRotationScaler);
                }
                if (value.sourceLink == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.sourceLink);
                }
                if (value.sourceLinkDescription == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.sourceLinkDescription);
                }
                if (value.buyLink == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.buyLink);
                }
                if (value.buyLinkDescription == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.buyLinkDescription);
                }
                if (value.author == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.author);
                }
                if (value.authorLink == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.authorLink);
                }
                if (value.fallbackImageUrl == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.fallbackImageUrl);
                }
            }
        };
        // The DELETE takes no arguments, so one compiled instance can serve every deleteAll call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so running it removes every row in the table.
                final String _query = "DELETE FROM WallpaperRemixParallax";
                return _query;
            }
        };
    }

    // All items are written in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so either every item is stored or none is. An empty
    // list commits a transaction that changes nothing.
    @Override
    public void insertAll(final List<RemixImageItem> items) {
        // Room check that throws if this blocking call is made from a different thread while a
        // suspending transaction is open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and runs its single compiled statement once per item, in list
            // order. Because of OR REPLACE, if two items in the list share a key, the later one is
            // what remains.
            __insertionAdapterOfRemixImageItem.insert(items);
            // Marks the transaction for commit; this line is reached only after every insert has
            // succeeded.
            __db.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is always closed: it commits if marked
            // successful and rolls back otherwise.
            __db.endTransaction();
        }
    }

    // Empties the table inside its own transaction, so the delete either completes or leaves every
    // row in place.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, but that count is not used here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing the statement lets the next deleteAll reuse the compiled DELETE instead of
            // compiling it again.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns the item whose id matches, or null when no row matches. Only the cursor's first row
    // is read, so if several rows matched, the rest would be ignored.
    @Override
    public RemixImageItem getById(String id) {
        final String _sql = "SELECT * FROM WallpaperRemixParallax WHERE id = ?";
        // Takes a query object from Room's shared pool, sized for one bind argument; the finally
        // block returns it after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. In SQL, id = NULL is never true, so this path finds no row
        // and the method returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, and null means no
        // cancellation signal, so the cursor reads from the database directly until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read, so the column
            // order of SELECT * does not matter. A missing column throws IllegalArgumentException
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
            final int _cursorIndexOfPortraitHorizontalAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitHorizontalAlignment");
            final int _cursorIndexOfPortraitVerticalAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitVerticalAlignment");
            final int _cursorIndexOfDesignId = CursorUtil.getColumnIndexOrThrow(_cursor, "designId");
            final int _cursorIndexOfIsDark = CursorUtil.getColumnIndexOrThrow(_cursor, "isDark");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfMultiColumnImage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiColumnImage");
            final int _cursorIndexOfSingleColumnImage = CursorUtil.getColumnIndexOrThrow(_cursor, "singleColumnImage");
            final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
            final int _cursorIndexOfSceneAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneAlignment");
            final int _cursorIndexOfCutoutSide = CursorUtil.getColumnIndexOrThrow(_cursor, "cutoutSide");
            final int _cursorIndexOfIsMultilayer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultilayer");
            final int _cursorIndexOfContentTier = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTier");
            final int _cursorIndexOfInputRotationScaler = CursorUtil.getColumnIndexOrThrow(_cursor, "inputRotationScaler");
            final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLink");
            final int _cursorIndexOfSourceLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLinkDescription");
            final int _cursorIndexOfBuyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buyLink");
            final int _cursorIndexOfBuyLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "buyLinkDescription");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLink");
            final int _cursorIndexOfFallbackImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fallbackImageUrl");
            final RemixImageItem _result;
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final Colors _tmpColors;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfColors)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfColors);
                }
                // The raw text, or null when the column is NULL, is passed to the converter, which
                // decides what Colors value results.
                _tmpColors = converter.stringToColors(_tmp);
                final float _tmpPortraitHorizontalAlignment;
                // The two alignment columns are read into primitive floats with no null check,
                // unlike the nullable columns around them.
                _tmpPortraitHorizontalAlignment = _cursor.getFloat(_cursorIndexOfPortraitHorizontalAlignment);
                final float _tmpPortraitVerticalAlignment;
                _tmpPortraitVerticalAlignment = _cursor.getFloat(_cursorIndexOfPortraitVerticalAlignment);
                final String _tmpDesignId;
                if (_cursor.isNull(_cursorIndexOfDesignId)) {
                    _tmpDesignId = null;
                } else {
                    _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
                }
                final boolean _tmpIsDark;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDark);
                // Integer to boolean: 1 gives true, 0 gives false, and any other nonzero value
                // also gives true.
                _tmpIsDark = _tmp_1 != 0;
                final int _tmpDisplayOrder;
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                final Image _tmpMultiColumnImage;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMultiColumnImage);
                }
                // Each image column's text, or null, goes through the converter's stringToImage,
                // which is the counterpart of imageToString in bind.
                _tmpMultiColumnImage = converter.stringToImage(_tmp_2);
                final Image _tmpSingleColumnImage;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSingleColumnImage);
                }
                _tmpSingleColumnImage = converter.stringToImage(_tmp_3);
                final Image _tmpThumbnailImage;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfThumbnailImage);
                }
                _tmpThumbnailImage = converter.stringToImage(_tmp_4);
                final String _tmpSceneAlignment;
                if (_cursor.isNull(_cursorIndexOfSceneAlignment)) {
                    _tmpSceneAlignment = null;
                } else {
                    _tmpSceneAlignment = _cursor.getString(_cursorIndexOfSceneAlignment);
                }
                final String _tmpCutoutSide;
                if (_cursor.isNull(_cursorIndexOfCutoutSide)) {
                    _tmpCutoutSide = null;
                } else {
                    _tmpCutoutSide = _cursor.getString(_cursorIndexOfCutoutSide);
                }
                final Boolean _tmpIsMultilayer;
                final Integer _tmp_5;
                // Reads the flag back into three states: NULL gives null, 0 gives false, and any
                // other value gives true. This mirrors how bind wrote it.
                if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsMultilayer);
                }
                if (_tmp_5 == null) {
                    _tmpIsMultilayer = null;
                } else {
                    _tmpIsMultilayer = _tmp_5 != 0;
                }
                final String _tmpContentTier;
                if (_cursor.isNull(_cursorIndexOfContentTier)) {
                    _tmpContentTier = null;
                } else {
                    _tmpContentTier = _cursor.getString(_cursorIndexOfContentTier);
                }
                // The Double is read only when the column is not NULL, so a stored NULL stays null
                // rather than becoming 0.0.
                final Double _tmpInputRotationScaler;
                if (_cursor.isNull(_cursorIndexOfInputRotationScaler)) {
                    _tmpInputRotationScaler = null;
                } else {
                    _tmpInputRotationScaler = _cursor.getDouble(_cursorIndexOfInputRotationScaler);
                }
                final String _tmpSourceLink;
                if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                    _tmpSourceLink = null;
                } else {
                    _tmpSourceLink = _cursor.getString(_cursorIndexOfSourceLink);
                }
                final String _tmpSourceLinkDescription;
                if (_cursor.isNull(_cursorIndexOfSourceLinkDescription)) {
                    _tmpSourceLinkDescription = null;
                } else {
                    _tmpSourceLinkDescription = _cursor.getString(_cursorIndexOfSourceLinkDescription);
                }
                final String _tmpBuyLink;
                if (_cursor.isNull(_cursorIndexOfBuyLink)) {
                    _tmpBuyLink = null;
                } else {
                    _tmpBuyLink = _cursor.getString(_cursorIndexOfBuyLink);
                }
                final String _tmpBuyLinkDescription;
                if (_cursor.isNull(_cursorIndexOfBuyLinkDescription)) {
                    _tmpBuyLinkDescription = null;
                } else {
                    _tmpBuyLinkDescription = _cursor.getString(_cursorIndexOfBuyLinkDescription);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorLink;
                if (_cursor.isNull(_cursorIndexOfAuthorLink)) {
                    _tmpAuthorLink = null;
                } else {
                    _tmpAuthorLink = _cursor.getString(_cursorIndexOfAuthorLink);
                }
                final String _tmpFallbackImageUrl;
                if (_cursor.isNull(_cursorIndexOfFallbackImageUrl)) {
                    _tmpFallbackImageUrl = null;
                } else {
                    _tmpFallbackImageUrl = _cursor.getString(_cursorIndexOfFallbackImageUrl);
                }
                // All 23 values are passed by position, so their order here must match the
                // RemixImageItem constructor's parameters exactly.
                _result = new RemixImageItem(_tmpId, _tmpLabel, _tmpColors, _tmpPortraitHorizontalAlignment, _tmpPortraitVerticalAlignment, _tmpDesignId, _tmpIsDark, _tmpDisplayOrder, _tmpMultiColumnImage, _tmpSingleColumnImage, _tmpThumbnailImage, _tmpSceneAlignment, _tmpCutoutSide, _tmpIsMultilayer, _tmpContentTier, _tmpInputRotationScaler, _tmpSourceLink, _tmpSourceLinkDescription, _tmpBuyLink, _tmpBuyLinkDescription, _tmpAuthor, _tmpAuthorLink, _tmpFallbackImageUrl);
            } else {
                // No row matched the id.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to the pool. Both steps sit
            // in finally, so they also run when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every row into a new list; an empty table gives an empty list, not null. With no ORDER
    // BY, the row order is left to SQLite and is not sorted by displayOrder.
    @Override
    public List<RemixImageItem> getAll() {
        final String _sql = "SELECT * FROM WallpaperRemixParallax";
        // Pooled query with zero bind arguments, because this SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
            final int _cursorIndexOfPortraitHorizontalAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitHorizontalAlignment");
            final int _cursorIndexOfPortraitVerticalAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitVerticalAlignment");
            final int _cursorIndexOfDesignId = CursorUtil.getColumnIndexOrThrow(_cursor, "designId");
            final int _cursorIndexOfIsDark = CursorUtil.getColumnIndexOrThrow(_cursor, "isDark");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfMultiColumnImage = CursorUtil.getColumnIndexOrThrow(_cursor, "multiColumnImage");
            final int _cursorIndexOfSingleColumnImage = CursorUtil.getColumnIndexOrThrow(_cursor, "singleColumnImage");
            final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
            final int _cursorIndexOfSceneAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "sceneAlignment");
            final int _cursorIndexOfCutoutSide = CursorUtil.getColumnIndexOrThrow(_cursor, "cutoutSide");
            final int _cursorIndexOfIsMultilayer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultilayer");
            final int _cursorIndexOfContentTier = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTier");
            final int _cursorIndexOfInputRotationScaler = CursorUtil.getColumnIndexOrThrow(_cursor, "inputRotationScaler");
            final int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLink");
            final int _cursorIndexOfSourceLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLinkDescription");
            final int _cursorIndexOfBuyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buyLink");
            final int _cursorIndexOfBuyLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "buyLinkDescription");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfAuthorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLink");
            final int _cursorIndexOfFallbackImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fallbackImageUrl");
            // The list is presized to the row count, so adding every row never forces it to grow.
            final List<RemixImageItem> _result = new ArrayList<RemixImageItem>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext moves to row 0, and
            // the loop ends after the last row.
            while (_cursor.moveToNext()) {
                final RemixImageItem _item;
                final String _tmpId;
                // Rows are decoded the same way as in getById, so any change to a column's mapping
                // must be made in both methods.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final Colors _tmpColors;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfColors)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfColors);
                }
                // Colors text goes through the same stringToColors call that getById uses.
                _tmpColors = converter.stringToColors(_tmp);
                final float _tmpPortraitHorizontalAlignment;
                _tmpPortraitHorizontalAlignment = _cursor.getFloat(_cursorIndexOfPortraitHorizontalAlignment);
                final float _tmpPortraitVerticalAlignment;
                _tmpPortraitVerticalAlignment = _cursor.getFloat(_cursorIndexOfPortraitVerticalAlignment);
                final String _tmpDesignId;
                if (_cursor.isNull(_cursorIndexOfDesignId)) {
                    _tmpDesignId = null;
                } else {
                    _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
                }
                final boolean _tmpIsDark;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDark);
                // Same 0/1 to boolean rule as in getById: any nonzero value is true.
                _tmpIsDark = _tmp_1 != 0;
                final int _tmpDisplayOrder;
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                final Image _tmpMultiColumnImage;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfMultiColumnImage);
                }
                _tmpMultiColumnImage = converter.stringToImage(_tmp_2);
                final Image _tmpSingleColumnImage;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSingleColumnImage);
                }
                _tmpSingleColumnImage = converter.stringToImage(_tmp_3);
                final Image _tmpThumbnailImage;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfThumbnailImage);
                }
                _tmpThumbnailImage = converter.stringToImage(_tmp_4);
                final String _tmpSceneAlignment;
                if (_cursor.isNull(_cursorIndexOfSceneAlignment)) {
                    _tmpSceneAlignment = null;
                } else {
                    _tmpSceneAlignment = _cursor.getString(_cursorIndexOfSceneAlignment);
                }
                final String _tmpCutoutSide;
                if (_cursor.isNull(_cursorIndexOfCutoutSide)) {
                    _tmpCutoutSide = null;
                } else {
                    _tmpCutoutSide = _cursor.getString(_cursorIndexOfCutoutSide);
                }
                final Boolean _tmpIsMultilayer;
                final Integer _tmp_5;
                // Nullable flag: NULL gives null, 0 gives false, and other values give true.
                if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsMultilayer);
                }
                if (_tmp_5 == null) {
                    _tmpIsMultilayer = null;
                } else {
                    _tmpIsMultilayer = _tmp_5 != 0;
                }
                final String _tmpContentTier;
                if (_cursor.isNull(_cursorIndexOfContentTier)) {
                    _tmpContentTier = null;
                } else {
                    _tmpContentTier = _cursor.getString(_cursorIndexOfContentTier);
                }
                final Double _tmpInputRotationScaler;
                if (_cursor.isNull(_cursorIndexOfInputRotationScaler)) {
                    _tmpInputRotationScaler = null;
                } else {
                    _tmpInputRotationScaler = _cursor.getDouble(_cursorIndexOfInputRotationScaler);
                }
                final String _tmpSourceLink;
                if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                    _tmpSourceLink = null;
                } else {
                    _tmpSourceLink = _cursor.getString(_cursorIndexOfSourceLink);
                }
                final String _tmpSourceLinkDescription;
                if (_cursor.isNull(_cursorIndexOfSourceLinkDescription)) {
                    _tmpSourceLinkDescription = null;
                } else {
                    _tmpSourceLinkDescription = _cursor.getString(_cursorIndexOfSourceLinkDescription);
                }
                final String _tmpBuyLink;
                if (_cursor.isNull(_cursorIndexOfBuyLink)) {
                    _tmpBuyLink = null;
                } else {
                    _tmpBuyLink = _cursor.getString(_cursorIndexOfBuyLink);
                }
                final String _tmpBuyLinkDescription;
                if (_cursor.isNull(_cursorIndexOfBuyLinkDescription)) {
                    _tmpBuyLinkDescription = null;
                } else {
                    _tmpBuyLinkDescription = _cursor.getString(_cursorIndexOfBuyLinkDescription);
                }
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final String _tmpAuthorLink;
                if (_cursor.isNull(_cursorIndexOfAuthorLink)) {
                    _tmpAuthorLink = null;
                } else {
                    _tmpAuthorLink = _cursor.getString(_cursorIndexOfAuthorLink);
                }
                final String _tmpFallbackImageUrl;
                if (_cursor.isNull(_cursorIndexOfFallbackImageUrl)) {
                    _tmpFallbackImageUrl = null;
                } else {
                    _tmpFallbackImageUrl = _cursor.getString(_cursorIndexOfFallbackImageUrl);
                }
                // A new item is built for each row, with the 23 values in constructor order.
                _item = new RemixImageItem(_tmpId, _tmpLabel, _tmpColors, _tmpPortraitHorizontalAlignment, _tmpPortraitVerticalAlignment, _tmpDesignId, _tmpIsDark, _tmpDisplayOrder, _tmpMultiColumnImage, _tmpSingleColumnImage, _tmpThumbnailImage, _tmpSceneAlignment, _tmpCutoutSide, _tmpIsMultilayer, _tmpContentTier, _tmpInputRotationScaler, _tmpSourceLink, _tmpSourceLinkDescription, _tmpBuyLink, _tmpBuyLinkDescription, _tmpAuthor, _tmpAuthorLink, _tmpFallbackImageUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing in finally returns the pooled query even if decoding a row
            // throws partway through.
            _cursor.close();
            _statement.release();
        }
    }
}
