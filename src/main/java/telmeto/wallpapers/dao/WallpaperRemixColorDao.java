/*
 * Stores WallpaperRemixColorEntity rows in the WallpaperRemixColor table and reads them back. The
 * constructor prepares an insert whose 21 placeholders are bound field by field from an entity,
 * and a delete-all statement. insertAll and deleteAll run those inside a bracket of calls on __db
 * closed in a finally block. getById and getAll run SELECT * queries and rebuild entities column
 * by column. Image fields pass through the one RemixConverters instance in both directions, and
 * booleans are stored as the integers 1 or 0, so the insert binder and both readers must agree on
 * every column.
 */
package telmeto.wallpapers.dao;

import android.database.Cursor;

import app.image2.Image;
import wallpaper.remix2.WallpaperRemixColorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WallpaperRemixColorDao implements WallpaperSetDao {
  /**
   * Database handle shared by every method; insertAll, deleteAll, getById and getAll each call b()
   * on it before anything else touches data.
   */
  public final pa.l_2 __db;

  /**
   * Supplies the insert SQL from c() and binds one entity per row in e(); insertAll hands it the
   * whole list through f().
   */
  public final pa.e_2<WallpaperRemixColorEntity> __insertionAdapterOfWallpaperRemixColorEntity;

  /**
   * One converter instance serves both writing and reading, so the string imageToString produces
   * at insert time is the text stringToImage later receives from the same column.
   */
  public final RemixConverters __converters=new RemixConverters();

  /**
   * Holds the DELETE text; deleteAll takes a statement from it with a() and passes that same
   * statement to d() when finished.
   */
  public final pa.p_2 __preparedStmtOfDeleteAll;

  public WallpaperRemixColorDao(final pa.l_2 __db) {
    this.__db = __db;
    // Anonymous subclass supplying the insert SQL and the per-entity binding, built on the same
    // __db this constructor received.
    this.__insertionAdapterOfWallpaperRemixColorEntity = new pa.e_2<WallpaperRemixColorEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes SQLite delete a row that clashes on a unique or primary key and
        // insert the new one, so writing an existing entity again overwrites it instead of
        // failing. Placeholder positions 1 to 21 follow this column list, and e() binds by those
        // positions.
        return "INSERT OR REPLACE INTO `WallpaperRemixColor` (`id`,`label`,`color`,`designId`,`isDark`,`displayOrder`,`multiColumnImage`,`singleColumnImage`,`thumbnailImage`,`sceneAlignment`,`cutoutSide`,`isMultilayer`,`contentTier`,`inputRotationScaler`,`sourceLink`,`sourceLinkDescription`,`buyLink`,`buyLinkDescription`,`author`,`authorLink`,`fallbackImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields to positions 1 to 21 in column-list order. Each nullable field takes the i0
      // branch when null and otherwise u for strings, N for integers or D for the double, so any
      // change to the column list needs matching index changes here.
      @Override
      public void e(final ta.e_2 statement,
          final WallpaperRemixColorEntity entity) {
        if (entity.id == null) {
          statement.i0(1);
        } else {
          statement.u(1, entity.id);
        }
        if (entity.label == null) {
          statement.i0(2);
        } else {
          statement.u(2, entity.label);
        }
        // color, isDark and displayOrder are primitives with no null branch, so a value is bound
        // for them on every insert.
        statement.N(3, entity.color);
        if (entity.designId == null) {
          statement.i0(4);
        } else {
          statement.u(4, entity.designId);
        }
        // true is written as 1 and false as 0; the readers turn any nonzero value back into true.
        final int _tmp = entity.isDark ? 1 : 0;
        statement.N(5, _tmp);
        statement.N(6, entity.displayOrder);
        // The converter's output, not the entity field, picks the branch: if imageToString returns
        // null, position 7 takes the i0 path.
        final String _tmp_1 = __converters.imageToString(entity.multiColumnImage);
        if (_tmp_1 == null) {
          statement.i0(7);
        } else {
          statement.u(7, _tmp_1);
        }
        final String _tmp_2 = __converters.imageToString(entity.singleColumnImage);
        if (_tmp_2 == null) {
          statement.i0(8);
        } else {
          statement.u(8, _tmp_2);
        }
        final String _tmp_3 = __converters.imageToString(entity.thumbnailImage);
        if (_tmp_3 == null) {
          statement.i0(9);
        } else {
          statement.u(9, _tmp_3);
        }
        if (entity.sceneAlignment == null) {
          statement.i0(10);
        } else {
          statement.u(10, entity.sceneAlignment);
        }
        if (entity.cutoutSide == null) {
          statement.i0(11);
        } else {
          statement.u(11, entity.cutoutSide);
        }
        // isMultilayer is a nullable Boolean, so three states are kept: null goes to the i0 path,
        // true becomes 1 and false 0, for example Boolean.FALSE ends up as N(12, 0).
        final Integer _tmp_4;
        if (entity.isMultilayer == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isMultilayer ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.i0(12);
        } else {
          statement.N(12, _tmp_4);
        }
        if (entity.contentTier == null) {
          statement.i0(13);
        } else {
          statement.u(13, entity.contentTier);
        }
        // inputRotationScaler is the only floating-point column and is bound through D rather than
        // N.
        if (entity.inputRotationScaler == null) {
          statement.i0(14);
        } else {
          statement.D(14, entity.inputRotationScaler);
        }
        if (entity.sourceLink == null) {
          statement.i0(15);
        } else {
          statement.u(15, entity.sourceLink);
        }
        if (entity.sourceLinkDescription == null) {
          statement.i0(16);
        } else {
          statement.u(16, entity.sourceLinkDescription);
        }
        if (entity.buyLink == null) {
          statement.i0(17);
        } else {
          statement.u(17, entity.buyLink);
        }
        if (entity.buyLinkDescription == null) {
          statement.i0(18);
        } else {
          statement.u(18, entity.buyLinkDescription);
        }
        if (entity.author == null) {
          statement.i0(19);
        } else {
          statement.u(19, entity.author);
        }
        if (entity.authorLink == null) {
          statement.i0(20);
        } else {
          statement.u(20, entity.authorLink);
        }
        if (entity.fallbackImageUrl == null) {
          statement.i0(21);
        } else {
          statement.u(21, entity.fallbackImageUrl);
        }
      }
    };
    final AtomicBoolean __schemaUpdateLock = new AtomicBoolean(false);
    // Its c() yields a DELETE with no WHERE clause, so running it removes every row of
    // WallpaperRemixColor.
    this.__preparedStmtOfDeleteAll = new pa.p_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM WallpaperRemixColor";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one bracketed block. n() is reached only if f(entities) returns
   * normally, while j() in finally runs whether f returns or throws. Entities whose key matches an
   * existing row replace it because of the OR REPLACE clause.
   */
  @Override
  public void insertAll(final List<WallpaperRemixColorEntity> entities) {
    // These three calls run before the try, so if any of them throws, neither f nor j() is
    // reached.
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfWallpaperRemixColorEntity.f(entities);
      __db.n();
    } finally {
      __db.j();
    }
  }

  /**
   * Empties the table with the prepared DELETE. The statement is taken before the bracket and
   * given to d() after j() in finally, so it goes back both when y() succeeds and when it throws.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final ta.e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.i();
    try {
      // y() runs the DELETE; n() follows only if it completes without throwing.
      _stmt.y();
      __db.n();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  /**
   * Returns the first row whose id matches, rebuilt as an entity, or null when nothing matches.
   */
  @Override
  public WallpaperRemixColorEntity getById(final String id) {
    final String _sql = "SELECT * FROM WallpaperRemixColor WHERE id = ?";
    // The second argument 1 is the count of '?' placeholders in _sql, and argument index 1
    // addresses that single placeholder.
    final pa.n_2 _statement = pa.n_2.b(_sql, 1);
    int _argIndex = 1;
    // A null id takes the i0 branch instead of u, the same split e() uses when writing the id.
    if (id == null) {
      _statement.i0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    __db.b();
    // The cursor is opened only after b(); both it and _statement are released in the finally
    // block, including when mapping a row throws.
    final Cursor _cursor = ra.c_2.b(__db, _statement, false, null);
    try {
      // Each column's position is looked up by name once, up front, and reused for every field
      // read below.
      final int _cursorIndexOfId = ra.b_2.a(_cursor, "id");
      final int _cursorIndexOfLabel = ra.b_2.a(_cursor, "label");
      final int _cursorIndexOfColor = ra.b_2.a(_cursor, "color");
      final int _cursorIndexOfDesignId = ra.b_2.a(_cursor, "designId");
      final int _cursorIndexOfIsDark = ra.b_2.a(_cursor, "isDark");
      final int _cursorIndexOfDisplayOrder = ra.b_2.a(_cursor, "displayOrder");
      final int _cursorIndexOfMultiColumnImage = ra.b_2.a(_cursor, "multiColumnImage");
      final int _cursorIndexOfSingleColumnImage = ra.b_2.a(_cursor, "singleColumnImage");
      final int _cursorIndexOfThumbnailImage = ra.b_2.a(_cursor, "thumbnailImage");
      final int _cursorIndexOfSceneAlignment = ra.b_2.a(_cursor, "sceneAlignment");
      final int _cursorIndexOfCutoutSide = ra.b_2.a(_cursor, "cutoutSide");
      final int _cursorIndexOfIsMultilayer = ra.b_2.a(_cursor, "isMultilayer");
      final int _cursorIndexOfContentTier = ra.b_2.a(_cursor, "contentTier");
      final int _cursorIndexOfInputRotationScaler = ra.b_2.a(_cursor, "inputRotationScaler");
      final int _cursorIndexOfSourceLink = ra.b_2.a(_cursor, "sourceLink");
      final int _cursorIndexOfSourceLinkDescription = ra.b_2.a(_cursor, "sourceLinkDescription");
      final int _cursorIndexOfBuyLink = ra.b_2.a(_cursor, "buyLink");
      final int _cursorIndexOfBuyLinkDescription = ra.b_2.a(_cursor, "buyLinkDescription");
      final int _cursorIndexOfAuthor = ra.b_2.a(_cursor, "author");
      final int _cursorIndexOfAuthorLink = ra.b_2.a(_cursor, "authorLink");
      final int _cursorIndexOfFallbackImageUrl = ra.b_2.a(_cursor, "fallbackImageUrl");
      final WallpaperRemixColorEntity _result;
      // moveToFirst returns false on an empty result, which gives null; if several rows match,
      // only the first is turned into an entity.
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
        final int _tmpColor;
        // color is read with getInt and no isNull check, unlike the nullable string columns around
        // it.
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpDesignId;
        if (_cursor.isNull(_cursorIndexOfDesignId)) {
          _tmpDesignId = null;
        } else {
          _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
        }
        final boolean _tmpIsDark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDark);
        // Any nonzero stored value counts as dark: 1 or 2 both give true, only 0 gives false.
        _tmpIsDark = _tmp != 0;
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final Image _tmpMultiColumnImage;
        final String _tmp_1;
        // A NULL image column hands null to stringToImage, which then decides what the entity
        // receives for this field.
        if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMultiColumnImage);
        }
        _tmpMultiColumnImage = __converters.stringToImage(_tmp_1);
        final Image _tmpSingleColumnImage;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSingleColumnImage);
        }
        _tmpSingleColumnImage = __converters.stringToImage(_tmp_2);
        final Image _tmpThumbnailImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        _tmpThumbnailImage = __converters.stringToImage(_tmp_3);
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
        final Integer _tmp_4;
        // Reads back the three-way value written by e(): NULL gives a null Boolean, 0 gives false
        // and any other integer true.
        if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMultilayer);
        }
        if (_tmp_4 == null) {
          _tmpIsMultilayer = null;
        } else {
          _tmpIsMultilayer = _tmp_4 != 0;
        }
        final String _tmpContentTier;
        if (_cursor.isNull(_cursorIndexOfContentTier)) {
          _tmpContentTier = null;
        } else {
          _tmpContentTier = _cursor.getString(_cursorIndexOfContentTier);
        }
        final Double _tmpInputRotationScaler;
        // The isNull check keeps a NULL rotation scaler as a null Double rather than a number.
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
        // Arguments follow the same 21-column order as the insert, so reordering entity fields
        // means changing this call, the one in getAll and the bindings in e() together.
        _result = new WallpaperRemixColorEntity(_tmpId,_tmpLabel,_tmpColor,_tmpDesignId,_tmpIsDark,_tmpDisplayOrder,_tmpMultiColumnImage,_tmpSingleColumnImage,_tmpThumbnailImage,_tmpSceneAlignment,_tmpCutoutSide,_tmpIsMultilayer,_tmpContentTier,_tmpInputRotationScaler,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink,_tmpFallbackImageUrl);
      } else {
        _result = null;
      }
      // Returned from inside try; the finally block still closes the cursor and calls e() on the
      // query object before control leaves.
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  /**
   * Reads every row into a new list; an empty table gives an empty list, never null. The per-row
   * mapping repeats getById field by field, so a column change must be made in both places.
   */
  @Override
  public List<WallpaperRemixColorEntity> getAll() {
    final String _sql = "SELECT * FROM WallpaperRemixColor";
    // The placeholder count is 0 because this SQL has no '?'.
    final pa.n_2 _statement = pa.n_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = ra.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = ra.b_2.a(_cursor, "id");
      final int _cursorIndexOfLabel = ra.b_2.a(_cursor, "label");
      final int _cursorIndexOfColor = ra.b_2.a(_cursor, "color");
      final int _cursorIndexOfDesignId = ra.b_2.a(_cursor, "designId");
      final int _cursorIndexOfIsDark = ra.b_2.a(_cursor, "isDark");
      final int _cursorIndexOfDisplayOrder = ra.b_2.a(_cursor, "displayOrder");
      final int _cursorIndexOfMultiColumnImage = ra.b_2.a(_cursor, "multiColumnImage");
      final int _cursorIndexOfSingleColumnImage = ra.b_2.a(_cursor, "singleColumnImage");
      final int _cursorIndexOfThumbnailImage = ra.b_2.a(_cursor, "thumbnailImage");
      final int _cursorIndexOfSceneAlignment = ra.b_2.a(_cursor, "sceneAlignment");
      final int _cursorIndexOfCutoutSide = ra.b_2.a(_cursor, "cutoutSide");
      final int _cursorIndexOfIsMultilayer = ra.b_2.a(_cursor, "isMultilayer");
      final int _cursorIndexOfContentTier = ra.b_2.a(_cursor, "contentTier");
      final int _cursorIndexOfInputRotationScaler = ra.b_2.a(_cursor, "inputRotationScaler");
      final int _cursorIndexOfSourceLink = ra.b_2.a(_cursor, "sourceLink");
      final int _cursorIndexOfSourceLinkDescription = ra.b_2.a(_cursor, "sourceLinkDescription");
      final int _cursorIndexOfBuyLink = ra.b_2.a(_cursor, "buyLink");
      final int _cursorIndexOfBuyLinkDescription = ra.b_2.a(_cursor, "buyLinkDescription");
      final int _cursorIndexOfAuthor = ra.b_2.a(_cursor, "author");
      final int _cursorIndexOfAuthorLink = ra.b_2.a(_cursor, "authorLink");
      final int _cursorIndexOfFallbackImageUrl = ra.b_2.a(_cursor, "fallbackImageUrl");
      // Presized to the cursor's row count so the list does not need to grow while it is filled.
      final List<WallpaperRemixColorEntity> _result = new ArrayList<WallpaperRemixColorEntity>(_cursor.getCount());
      // One entity is added per row in cursor order; with no ORDER BY, SQLite guarantees no
      // particular order, so the list is not sorted by displayOrder.
      while (_cursor.moveToNext()) {
        final WallpaperRemixColorEntity _item;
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
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpDesignId;
        if (_cursor.isNull(_cursorIndexOfDesignId)) {
          _tmpDesignId = null;
        } else {
          _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
        }
        final boolean _tmpIsDark;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDark);
        // Same rule as in getById: 0 is false and any other stored integer is true.
        _tmpIsDark = _tmp != 0;
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final Image _tmpMultiColumnImage;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMultiColumnImage);
        }
        _tmpMultiColumnImage = __converters.stringToImage(_tmp_1);
        final Image _tmpSingleColumnImage;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSingleColumnImage);
        }
        _tmpSingleColumnImage = __converters.stringToImage(_tmp_2);
        final Image _tmpThumbnailImage;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        _tmpThumbnailImage = __converters.stringToImage(_tmp_3);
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
        final Integer _tmp_4;
        // NULL, 0 and nonzero map to null, false and true, matching the write in e().
        if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMultilayer);
        }
        if (_tmp_4 == null) {
          _tmpIsMultilayer = null;
        } else {
          _tmpIsMultilayer = _tmp_4 != 0;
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
        // Built with the same argument order as in getById; every row yields a new entity object.
        _item = new WallpaperRemixColorEntity(_tmpId,_tmpLabel,_tmpColor,_tmpDesignId,_tmpIsDark,_tmpDisplayOrder,_tmpMultiColumnImage,_tmpSingleColumnImage,_tmpThumbnailImage,_tmpSceneAlignment,_tmpCutoutSide,_tmpIsMultilayer,_tmpContentTier,_tmpInputRotationScaler,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink,_tmpFallbackImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after the return or any exception, closing the cursor and then calling e() on the
      // query object, in the same order as getById.
      _cursor.close();
      _statement.e();
    }
  }
}
