/*
 * Stores and loads WallpaperRemixImageEntity objects in the WallpaperRemixImage table, using the
 * l_2 passed to the constructor and implementing EntityDao's four operations. The SQL text and
 * column binding for writes are set up once in the constructor, through an insertion adapter, and
 * deleteAll reuses one statement holder kept in a field. Reads run a SELECT *, look up each
 * column's cursor index by name, and rebuild entities field by field. Nullable columns become
 * null, and colors and image columns are converted back through the shared RemixConverters
 * instance. The INSERT column list, the bind positions in e, and the reads in getById and getAll
 * all cover the same 22 columns in the same order, so changing one without the others puts data in
 * the wrong fields.
 */
package telmeto.wallpapers.dao;

import telmeto.wallpapers.model.Colors;

import android.database.Cursor;

import app.image2.Image;

import pa.l_2;
import pa.n_2;
import pa.p_2;

import ra.b_2;
import ra.c_2;

import wallpaper.remix2.WallpaperRemixImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method calls __db.b() before it runs its SQL, and all statement text here names the single
 * table WallpaperRemixImage.
 */
public final class RemixImageDaoImpl implements EntityDao {
  /**
   * Assigned once in the constructor and shared by the insertion adapter, the delete holder and
   * every method; the readers also pass it to c_2.b to get their cursor.
   */
  public final l_2 __db;

  /**
   * Built once per DAO instance: its c() supplies the INSERT text and its e() binds one entity, so
   * insertAll only has to hand it the list.
   */
  public final pa.e_2<WallpaperRemixImageEntity> __insertionAdapterOfWallpaperRemixImageEntity;

  /**
   * One converter instance serves both directions. The binder writes with imageToString and the
   * gson field, and the readers use stringToImage and stringToColors, so an image column reads
   * back as the same image only if the image methods agree on the text form.
   */
  public final RemixConverters __remixConverters = new RemixConverters();

  /**
   * deleteAll gets its ta.e_2 from this holder through a() on every call instead of building a new
   * statement each time.
   */
  public final p_2 __preparedStmtOfDeleteAll;
  /**
   * Only builds the two statement holders; no SQL runs until one of the methods is called.
   */
  public RemixImageDaoImpl(l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperRemixImageEntity = new pa.e_2<WallpaperRemixImageEntity>(__db) {
      @Override
      public String c() {
        // Values are bound by position, so the Nth name here takes the value bound at index N in
        // e; for example, isDark is the sixth name and is bound at index 6. With OR REPLACE,
        // SQLite deletes an existing row when a new row would break a uniqueness constraint, so if
        // the list holds two entities with the same key, the later one is what remains.
        return "INSERT OR REPLACE INTO `WallpaperRemixImage` (`id`,`label`,`colors`,`fullImage`,`designId`,`isDark`,`displayOrder`,`multiColumnImage`,`singleColumnImage`,`thumbnailImage`,`sceneAlignment`,`cutoutSide`,`isMultilayer`,`contentTier`,`inputRotationScaler`,`sourceLink`,`sourceLinkDescription`,`buyLink`,`buyLinkDescription`,`author`,`authorLink`,`fallbackImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's columns; i0 binds null, u a string, N a long, D a double.
      @Override
      public void e(ta.e_2 statement, WallpaperRemixImageEntity value) {
        if (value.id == null) {
          statement.i0(1);
        } else {
          statement.u(1, value.id);
        }
        if (value.label == null) {
          statement.i0(2);
        } else {
          statement.u(2, value.label);
        }
        final String _tmp;
        // Unlike the image fields, colors is written through the converter's gson field rather
        // than a dedicated method, while the readers use stringToColors, so the text written here
        // must be a form that stringToColors accepts.
        _tmp = __remixConverters.gson.toJson(value.colors);
        if (_tmp == null) {
          statement.i0(3);
        } else {
          statement.u(3, _tmp);
        }
        final String _tmp_1;
        // The four image fields, bound at indexes 4, 8, 9 and 10, all go through imageToString;
        // when it returns null the column is stored as NULL and later read back through
        // stringToImage(null).
        _tmp_1 = __remixConverters.imageToString(value.fullImage);
        if (_tmp_1 == null) {
          statement.i0(4);
        } else {
          statement.u(4, _tmp_1);
        }
        if (value.designId == null) {
          statement.i0(5);
        } else {
          statement.u(5, value.designId);
        }
        final int _tmp_2;
        // isDark is a primitive boolean, so this column never receives NULL: true stores 1 and
        // false stores 0.
        _tmp_2 = value.isDark ? 1 : 0;
        statement.N(6, _tmp_2);
        statement.N(7, value.displayOrder);
        final String _tmp_3;
        _tmp_3 = __remixConverters.imageToString(value.multiColumnImage);
        if (_tmp_3 == null) {
          statement.i0(8);
        } else {
          statement.u(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __remixConverters.imageToString(value.singleColumnImage);
        if (_tmp_4 == null) {
          statement.i0(9);
        } else {
          statement.u(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __remixConverters.imageToString(value.thumbnailImage);
        if (_tmp_5 == null) {
          statement.i0(10);
        } else {
          statement.u(10, _tmp_5);
        }
        if (value.sceneAlignment == null) {
          statement.i0(11);
        } else {
          statement.u(11, value.sceneAlignment);
        }
        if (value.cutoutSide == null) {
          statement.i0(12);
        } else {
          statement.u(12, value.cutoutSide);
        }
        // isMultilayer has three states: null stores NULL, true stores 1 and false stores 0, so
        // the readers can tell an unset value apart from false.
        final Integer _tmp_6;
        if (value.isMultilayer == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isMultilayer ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.i0(13);
        } else {
          statement.N(13, _tmp_6);
        }
        if (value.contentTier == null) {
          statement.i0(14);
        } else {
          statement.u(14, value.contentTier);
        }
        if (value.inputRotationScaler == null) {
          statement.i0(15);
        } else {
          // A non-null inputRotationScaler is unboxed and bound through D; null takes the i0
          // branch instead.
          statement.D(15, value.inputRotationScaler);
        }
        if (value.sourceLink == null) {
          statement.i0(16);
        } else {
          statement.u(16, value.sourceLink);
        }
        if (value.sourceLinkDescription == null) {
          statement.i0(17);
        } else {
          statement.u(17, value.sourceLinkDescription);
        }
        if (value.buyLink == null) {
          statement.i0(18);
        } else {
          statement.u(18, value.buyLink);
        }
        if (value.buyLinkDescription == null) {
          statement.i0(19);
        } else {
          statement.u(19, value.buyLinkDescription);
        }
        if (value.author == null) {
          statement.i0(20);
        } else {
          statement.u(20, value.author);
        }
        if (value.authorLink == null) {
          statement.i0(21);
        } else {
          statement.u(21, value.authorLink);
        }
        if (value.fallbackImageUrl == null) {
          statement.i0(22);
        } else {
          statement.u(22, value.fallbackImageUrl);
        }
      }
    };
    new AtomicBoolean(false);
    // The DELETE has no WHERE clause, so each call removes every row of WallpaperRemixImage.
    this.__preparedStmtOfDeleteAll = new p_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM WallpaperRemixImage";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<WallpaperRemixImageEntity> images) {
    __db.b();
    // open the transaction
    __db.a();
    __db.i();
    // f(images) runs between i() and j(). n() is reached only if f returns normally, and the
    // finally block runs j() whether or not insertion throws part-way through the list.
    try {
      __insertionAdapterOfWallpaperRemixImageEntity.f(images);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is taken from the holder before a() and i(), so the catch path can pass this
    // same object to d() if execution fails.
    final ta.e_2 _stmt = __preparedStmtOfDeleteAll.a();
    // open the transaction
    __db.a();
    __db.i();
    try {
      _stmt.y();
      __db.n();
    } catch (Throwable e) {
      __db.j();
      __preparedStmtOfDeleteAll.d(_stmt);
      throw e;
    }
    // On the success path j() is called here, after n(), outside the try block.
    __db.j();
    // hand the shared statement back
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      // The flag is cleared only when _stmt is the very object held in c; the check compares
      // references, not equals.
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }

  @Override
  public WallpaperRemixImageEntity getById(final String id) {
    final String _sql = "SELECT * FROM WallpaperRemixImage WHERE id = ?";
    // Created for exactly one argument, matching the single placeholder in the SQL, so index 1 is
    // the only valid bind position.
    final n_2 _statement = n_2.b(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.i0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    __db.b();
    // Everything after this point sits in the try block, so the cursor is closed and
    // _statement.e() is called both on return and when a conversion throws.
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Each index is looked up once, by column name, before any row is read, so the reads below
      // do not depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfLabel = b_2.a(_cursor, "label");
      final int _cursorIndexOfColors = b_2.a(_cursor, "colors");
      final int _cursorIndexOfFullImage = b_2.a(_cursor, "fullImage");
      final int _cursorIndexOfDesignId = b_2.a(_cursor, "designId");
      final int _cursorIndexOfIsDark = b_2.a(_cursor, "isDark");
      final int _cursorIndexOfDisplayOrder = b_2.a(_cursor, "displayOrder");
      final int _cursorIndexOfMultiColumnImage = b_2.a(_cursor, "multiColumnImage");
      final int _cursorIndexOfSingleColumnImage = b_2.a(_cursor, "singleColumnImage");
      final int _cursorIndexOfThumbnailImage = b_2.a(_cursor, "thumbnailImage");
      final int _cursorIndexOfSceneAlignment = b_2.a(_cursor, "sceneAlignment");
      final int _cursorIndexOfCutoutSide = b_2.a(_cursor, "cutoutSide");
      final int _cursorIndexOfIsMultilayer = b_2.a(_cursor, "isMultilayer");
      final int _cursorIndexOfContentTier = b_2.a(_cursor, "contentTier");
      final int _cursorIndexOfInputRotationScaler = b_2.a(_cursor, "inputRotationScaler");
      final int _cursorIndexOfSourceLink = b_2.a(_cursor, "sourceLink");
      final int _cursorIndexOfSourceLinkDescription = b_2.a(_cursor, "sourceLinkDescription");
      final int _cursorIndexOfBuyLink = b_2.a(_cursor, "buyLink");
      final int _cursorIndexOfBuyLinkDescription = b_2.a(_cursor, "buyLinkDescription");
      final int _cursorIndexOfAuthor = b_2.a(_cursor, "author");
      final int _cursorIndexOfAuthorLink = b_2.a(_cursor, "authorLink");
      final int _cursorIndexOfFallbackImageUrl = b_2.a(_cursor, "fallbackImageUrl");
      final WallpaperRemixImageEntity _result;
      // Only the first row is read and any further matching rows are ignored; when nothing
      // matches, moveToFirst returns false and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColors);
        }
        final Colors _tmpColors;
        // stringToColors receives null when the column is NULL, so any handling of a missing
        // colors value happens inside the converter, not here.
        _tmpColors = __remixConverters.stringToColors(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFullImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFullImage);
        }
        final Image _tmpFullImage;
        _tmpFullImage = __remixConverters.stringToImage(_tmp_1);
        final String _tmpDesignId;
        if (_cursor.isNull(_cursorIndexOfDesignId)) {
          _tmpDesignId = null;
        } else {
          _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
        }
        final boolean _tmpIsDark;
        final int _tmp_2;
        // isDark is read without an isNull check, and any nonzero integer becomes true: 1 gives
        // true and 0 gives false, matching the 1/0 the binder writes.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDark);
        _tmpIsDark = _tmp_2 != 0;
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMultiColumnImage);
        }
        final Image _tmpMultiColumnImage;
        _tmpMultiColumnImage = __remixConverters.stringToImage(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSingleColumnImage);
        }
        final Image _tmpSingleColumnImage;
        _tmpSingleColumnImage = __remixConverters.stringToImage(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        final Image _tmpThumbnailImage;
        _tmpThumbnailImage = __remixConverters.stringToImage(_tmp_5);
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
        final Integer _tmp_6;
        // Mirrors the write side: NULL gives null, 0 gives false, and any other integer, for
        // example 1, gives true.
        if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMultilayer);
        }
        if (_tmp_6 == null) {
          _tmpIsMultilayer = null;
        } else {
          _tmpIsMultilayer = _tmp_6 != 0;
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
          // A NULL column yields null here, so the entity can tell a missing scaler apart from
          // 0.0.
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
        // The arguments follow the INSERT column order. A new column has to be added at the same
        // position both here and in getAll.
        _result = new WallpaperRemixImageEntity(_tmpId,_tmpLabel,_tmpColors,_tmpFullImage,_tmpDesignId,_tmpIsDark,_tmpDisplayOrder,_tmpMultiColumnImage,_tmpSingleColumnImage,_tmpThumbnailImage,_tmpSceneAlignment,_tmpCutoutSide,_tmpIsMultilayer,_tmpContentTier,_tmpInputRotationScaler,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink,_tmpFallbackImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }

  @Override
  public List<WallpaperRemixImageEntity> getAll() {
    final String _sql = "SELECT * FROM WallpaperRemixImage";
    final n_2 _statement = n_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfLabel = b_2.a(_cursor, "label");
      final int _cursorIndexOfColors = b_2.a(_cursor, "colors");
      final int _cursorIndexOfFullImage = b_2.a(_cursor, "fullImage");
      final int _cursorIndexOfDesignId = b_2.a(_cursor, "designId");
      final int _cursorIndexOfIsDark = b_2.a(_cursor, "isDark");
      final int _cursorIndexOfDisplayOrder = b_2.a(_cursor, "displayOrder");
      final int _cursorIndexOfMultiColumnImage = b_2.a(_cursor, "multiColumnImage");
      final int _cursorIndexOfSingleColumnImage = b_2.a(_cursor, "singleColumnImage");
      final int _cursorIndexOfThumbnailImage = b_2.a(_cursor, "thumbnailImage");
      final int _cursorIndexOfSceneAlignment = b_2.a(_cursor, "sceneAlignment");
      final int _cursorIndexOfCutoutSide = b_2.a(_cursor, "cutoutSide");
      final int _cursorIndexOfIsMultilayer = b_2.a(_cursor, "isMultilayer");
      final int _cursorIndexOfContentTier = b_2.a(_cursor, "contentTier");
      final int _cursorIndexOfInputRotationScaler = b_2.a(_cursor, "inputRotationScaler");
      final int _cursorIndexOfSourceLink = b_2.a(_cursor, "sourceLink");
      final int _cursorIndexOfSourceLinkDescription = b_2.a(_cursor, "sourceLinkDescription");
      final int _cursorIndexOfBuyLink = b_2.a(_cursor, "buyLink");
      final int _cursorIndexOfBuyLinkDescription = b_2.a(_cursor, "buyLinkDescription");
      final int _cursorIndexOfAuthor = b_2.a(_cursor, "author");
      final int _cursorIndexOfAuthorLink = b_2.a(_cursor, "authorLink");
      final int _cursorIndexOfFallbackImageUrl = b_2.a(_cursor, "fallbackImageUrl");
      // The list is presized from getCount() so it never needs to grow while rows are added; an
      // empty table returns an empty list, never null.
      final List<WallpaperRemixImageEntity> _result = new ArrayList<WallpaperRemixImageEntity>(_cursor.getCount());
      // Starting from the cursor's initial position before the first row, moveToNext visits each
      // row once. The SQL has no ORDER BY, so rows come back in whatever order SQLite returns
      // them, and displayOrder is not used for sorting here.
      while(_cursor.moveToNext()) {
        final WallpaperRemixImageEntity _item;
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColors);
        }
        final Colors _tmpColors;
        _tmpColors = __remixConverters.stringToColors(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFullImage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFullImage);
        }
        final Image _tmpFullImage;
        _tmpFullImage = __remixConverters.stringToImage(_tmp_1);
        final String _tmpDesignId;
        if (_cursor.isNull(_cursorIndexOfDesignId)) {
          _tmpDesignId = null;
        } else {
          _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
        }
        final boolean _tmpIsDark;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDark);
        _tmpIsDark = _tmp_2 != 0;
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMultiColumnImage)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMultiColumnImage);
        }
        final Image _tmpMultiColumnImage;
        _tmpMultiColumnImage = __remixConverters.stringToImage(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSingleColumnImage)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSingleColumnImage);
        }
        final Image _tmpSingleColumnImage;
        _tmpSingleColumnImage = __remixConverters.stringToImage(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        final Image _tmpThumbnailImage;
        _tmpThumbnailImage = __remixConverters.stringToImage(_tmp_5);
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
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsMultilayer)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsMultilayer);
        }
        if (_tmp_6 == null) {
          _tmpIsMultilayer = null;
        } else {
          _tmpIsMultilayer = _tmp_6 != 0;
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
        // Each row builds a new entity with the same per-field conversions as getById, so a change
        // to how one reader handles a column must be copied to the other.
        _item = new WallpaperRemixImageEntity(_tmpId,_tmpLabel,_tmpColors,_tmpFullImage,_tmpDesignId,_tmpIsDark,_tmpDisplayOrder,_tmpMultiColumnImage,_tmpSingleColumnImage,_tmpThumbnailImage,_tmpSceneAlignment,_tmpCutoutSide,_tmpIsMultilayer,_tmpContentTier,_tmpInputRotationScaler,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink,_tmpFallbackImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path, as in getById, so the cursor is always
      // closed and _statement.e() always runs.
      _cursor.close();
      _statement.e();
    }
  }
}
