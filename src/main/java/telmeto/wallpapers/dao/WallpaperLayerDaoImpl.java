/*
 * Maps WallpaperImageLayerEntity objects to and from rows of the WallpaperImageLayer table.
 * insertAll passes its list to an insertion adapter whose e() writes fifteen typed fields.
 * deleteAll runs one shared DELETE statement, and getByRemixId selects the rows whose
 * wallpaperRemixId equals its argument. Booleans are written as 1 or 0 and read back as
 * nonzero-is-true, while image and layout params travel as RemixConverters text in both
 * directions. Write methods call __db.b(), a() and i() first, n() only on success, and j() on
 * every path.
 */
package telmeto.wallpapers.dao;

import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import android.database.Cursor;

import app.image2.Image;
import app.wallpaper.layer.WallpaperImageLayerEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WallpaperLayerDaoImpl implements WallpaperLayerDao {
  private final pa.l_2 __db;

  /**
   * Holds the INSERT OR REPLACE text in c() and the binding of all fifteen fields in e(). A row
   * clashing with a stored row on a uniqueness constraint replaces that row.
   */
  private final pa.e_2<WallpaperImageLayerEntity> __insertionAdapterOfWallpaperImageLayerEntity;

  /**
   * Supplies the paired fromImage/toImage and fromLayoutParams/toLayoutParams conversions, so the
   * text written by e() must be text the read path can parse back.
   */
  private final RemixConverters __remixConverters = new RemixConverters();

  /**
   * Created once and shared by every deleteAll call; its field c is compared against each obtained
   * statement before release.
   */
  private final pa.p_2 __preparedStmtOfDeleteAll;

  public WallpaperLayerDaoImpl(pa.l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperImageLayerEntity = new pa.e_2<WallpaperImageLayerEntity>(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `WallpaperImageLayer` (`image`,`parallaxScale`,`parallaxOnlyOnTilt`,`layoutParams`,`useImageSubset`,`wallpaperRemixId`,`bounceAnimation`,`layerOrder`,`centerInCutout`,`inheritLayerIndexCutoutOffset`,`allowZoomScale`,`wallpaperLayerMedia`,`modifierTintColor`,`modifierBlendMode`,`modifierFlatColored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 15 track the column list in c(), so columns must be added or reordered in
      // both places. Non-null primitives are bound directly with no null branch: parallaxScale
      // through D, and ints and 0/1 flags through N.
      @Override
      public void e(ta.e_2 stmt, WallpaperImageLayerEntity value) {
        final String _tmp;
        // The Image is stored as converter text; a null result from fromImage takes the i0 branch
        // at position 1.
        _tmp = __remixConverters.fromImage(value.image);
        if (_tmp == null) {
          stmt.i0(1);
        } else {
          stmt.u(1, _tmp);
        }
        stmt.D(2, value.parallaxScale);
        final int _tmp_1;
        // A primitive boolean becomes 1 or 0; for example, parallaxOnlyOnTilt true binds N(3, 1).
        _tmp_1 = value.parallaxOnlyOnTilt ? 1 : 0;
        stmt.N(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __remixConverters.fromLayoutParams(value.layoutParams);
        if (_tmp_2 == null) {
          stmt.i0(4);
        } else {
          stmt.u(4, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.useImageSubset ? 1 : 0;
        stmt.N(5, _tmp_3);
        if (value.wallpaperRemixId == null) {
          stmt.i0(6);
        } else {
          stmt.u(6, value.wallpaperRemixId);
        }
        // bounceAnimation is a nullable Boolean, so it has three outcomes: null takes i0(7), true
        // binds 1 and false binds 0. Mapping it straight to an int would lose the null case.
        final Integer _tmp_4;
        if (value.bounceAnimation == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.bounceAnimation ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.i0(7);
        } else {
          stmt.N(7, _tmp_4);
        }
        stmt.N(8, value.layerOrder);
        final int _tmp_5;
        _tmp_5 = value.centerInCutout ? 1 : 0;
        stmt.N(9, _tmp_5);
        stmt.N(10, value.inheritLayerIndexCutoutOffset);
        final int _tmp_6;
        _tmp_6 = value.allowZoomScale ? 1 : 0;
        stmt.N(11, _tmp_6);
        if (value.wallpaperLayerMedia == null) {
          stmt.i0(12);
        } else {
          stmt.u(12, value.wallpaperLayerMedia);
        }
        // modifierTintColor is a nullable Integer: null takes i0(13), and any other value is
        // unboxed into N.
        if (value.modifierTintColor == null) {
          stmt.i0(13);
        } else {
          stmt.N(13, value.modifierTintColor);
        }
        if (value.modifierBlendMode == null) {
          stmt.i0(14);
        } else {
          stmt.u(14, value.modifierBlendMode);
        }
        // Same three-way mapping as bounceAnimation, here for position 15.
        final Integer _tmp_7;
        if (value.modifierFlatColored == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.modifierFlatColored ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.i0(15);
        } else {
          stmt.N(15, _tmp_7);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new pa.p_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM WallpaperImageLayer";
        return _query;
      }
    };
  }

  /**
   * f() gets the whole list between i() and n(). A throw skips n(), runs j() in the finally block
   * and propagates to the caller.
   */
  @Override
  public void insertAll(final List<WallpaperImageLayerEntity> imageLayers) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfWallpaperImageLayerEntity.f(imageLayers);
      __db.n();
    } finally {
      __db.j();
    }
  }

  /**
   * On failure, j() runs and the statement goes back through d() before the rethrow. On success,
   * j() runs and the statement is released only if it is the holder's cached instance c.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final ta.e_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.i();
    try {
      _stmt.y();
      __db.n();
    } catch (Throwable _error) {
      __db.j();
      __preparedStmtOfDeleteAll.d(_stmt);
      throw _error;
    }
    __db.j();
    // release the shared statement for reuse
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }

  /**
   * Returns every layer whose wallpaperRemixId equals remixId; an unmatched id yields an empty
   * list. The query has no ORDER BY, so row order is not guaranteed, and layerOrder is read into
   * each entity but not applied here.
   */
  @Override
  public List<WallpaperImageLayerEntity> getByRemixId(final String remixId) {
    final String _sql = "SELECT * FROM WallpaperImageLayer WHERE wallpaperRemixId = ?";
    final pa.n_2 _statement = pa.n_2.b(_sql, 1);
    // The single ? is position 1; a null remixId takes the i0 branch instead of u.
    int _argIndex = 1;
    if (remixId == null) {
      _statement.i0(_argIndex);
    } else {
      _statement.u(_argIndex, remixId);
    }
    __db.b();
    final Cursor _cursor = ra.c_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, then reused for every row.
      final int _cursorIndexOfImage = ra.b_2.a(_cursor, "image");
      final int _cursorIndexOfParallaxScale = ra.b_2.a(_cursor, "parallaxScale");
      final int _cursorIndexOfParallaxOnlyOnTilt = ra.b_2.a(_cursor, "parallaxOnlyOnTilt");
      final int _cursorIndexOfLayoutParams = ra.b_2.a(_cursor, "layoutParams");
      final int _cursorIndexOfUseImageSubset = ra.b_2.a(_cursor, "useImageSubset");
      final int _cursorIndexOfWallpaperRemixId = ra.b_2.a(_cursor, "wallpaperRemixId");
      final int _cursorIndexOfBounceAnimation = ra.b_2.a(_cursor, "bounceAnimation");
      final int _cursorIndexOfLayerOrder = ra.b_2.a(_cursor, "layerOrder");
      final int _cursorIndexOfCenterInCutout = ra.b_2.a(_cursor, "centerInCutout");
      final int _cursorIndexOfInheritLayerIndexCutoutOffset = ra.b_2.a(_cursor, "inheritLayerIndexCutoutOffset");
      final int _cursorIndexOfAllowZoomScale = ra.b_2.a(_cursor, "allowZoomScale");
      final int _cursorIndexOfWallpaperLayerMedia = ra.b_2.a(_cursor, "wallpaperLayerMedia");
      final int _cursorIndexOfModifierTintColor = ra.b_2.a(_cursor, "modifierTintColor");
      final int _cursorIndexOfModifierBlendMode = ra.b_2.a(_cursor, "modifierBlendMode");
      final int _cursorIndexOfModifierFlatColored = ra.b_2.a(_cursor, "modifierFlatColored");
      final List<WallpaperImageLayerEntity> _result = new ArrayList<WallpaperImageLayerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperImageLayerEntity _item;
        final Image _tmpImage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImage);
        }
        // toImage receives the stored text or null and rebuilds the Image, mirroring fromImage on
        // write.
        _tmpImage = __remixConverters.toImage(_tmp);
        final float _tmpParallaxScale;
        // Non-nullable columns are read with getFloat or getInt directly, without an isNull check.
        _tmpParallaxScale = _cursor.getFloat(_cursorIndexOfParallaxScale);
        final boolean _tmpParallaxOnlyOnTilt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParallaxOnlyOnTilt);
        // Any nonzero value reads as true; for example, a stored 1 gives true and 0 gives false,
        // matching the 1/0 written by e().
        _tmpParallaxOnlyOnTilt = _tmp_1 != 0;
        final WallpaperLayerLayoutParams _tmpLayoutParams;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLayoutParams)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLayoutParams);
        }
        _tmpLayoutParams = __remixConverters.toLayoutParams(_tmp_2);
        final boolean _tmpUseImageSubset;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUseImageSubset);
        _tmpUseImageSubset = _tmp_3 != 0;
        final String _tmpWallpaperRemixId;
        if (_cursor.isNull(_cursorIndexOfWallpaperRemixId)) {
          _tmpWallpaperRemixId = null;
        } else {
          _tmpWallpaperRemixId = _cursor.getString(_cursorIndexOfWallpaperRemixId);
        }
        final Boolean _tmpBounceAnimation;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBounceAnimation)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfBounceAnimation);
        }
        // A SQL NULL stays null instead of becoming false, which preserves the third state written
        // by e(). For example, NULL gives null, 0 gives false and 1 gives true.
        _tmpBounceAnimation = _tmp_4 == null ? null : _tmp_4 != 0;
        final int _tmpLayerOrder;
        _tmpLayerOrder = _cursor.getInt(_cursorIndexOfLayerOrder);
        final boolean _tmpCenterInCutout;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCenterInCutout);
        _tmpCenterInCutout = _tmp_5 != 0;
        final int _tmpInheritLayerIndexCutoutOffset;
        _tmpInheritLayerIndexCutoutOffset = _cursor.getInt(_cursorIndexOfInheritLayerIndexCutoutOffset);
        final boolean _tmpAllowZoomScale;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowZoomScale);
        _tmpAllowZoomScale = _tmp_6 != 0;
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
          // getInt is boxed into an Integer only after the isNull check, so a missing tint stays
          // null rather than becoming 0.
          _tmpModifierTintColor = _cursor.getInt(_cursorIndexOfModifierTintColor);
        }
        final String _tmpModifierBlendMode;
        if (_cursor.isNull(_cursorIndexOfModifierBlendMode)) {
          _tmpModifierBlendMode = null;
        } else {
          _tmpModifierBlendMode = _cursor.getString(_cursorIndexOfModifierBlendMode);
        }
        final Boolean _tmpModifierFlatColored;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfModifierFlatColored)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfModifierFlatColored);
        }
        _tmpModifierFlatColored = _tmp_7 == null ? null : _tmp_7 != 0;
        // Arguments must follow the WallpaperImageLayerEntity constructor order. Several are int
        // or boolean, so swapping two same-typed columns would still compile.
        _item = new WallpaperImageLayerEntity(_tmpImage,_tmpParallaxScale,_tmpParallaxOnlyOnTilt,_tmpLayoutParams,_tmpUseImageSubset,_tmpWallpaperRemixId,_tmpBounceAnimation,_tmpLayerOrder,_tmpCenterInCutout,_tmpInheritLayerIndexCutoutOffset,_tmpAllowZoomScale,_tmpWallpaperLayerMedia,_tmpModifierTintColor,_tmpModifierBlendMode,_tmpModifierFlatColored);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement's e() runs even if building a row throws.
      _cursor.close();
      _statement.e();
    }
  }
}
