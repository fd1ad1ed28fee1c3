/*
 * Maps WallpaperDesignEntity objects to and from rows of the WallpaperDesign table. saveDesigns
 * hands its list to an insertion adapter whose e() writes each entity's ten fields into the INSERT
 * OR REPLACE placeholders. deleteAll runs one shared DELETE statement, and getAll reads every row
 * back through a Cursor. The category order is the only field that passes through RemixConverters:
 * it is written as JSON of its orderMap and read back by toCategoryOrder, while the rest are
 * stored as plain text. Both write methods call __db.b(), a() and i() before the work, n() only
 * after it succeeds, and j() on every path.
 */
package telmeto.wallpapers.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.wallpaper.design.CategoryOrder;
import wallpaper.data.WallpaperDesignEntity;

public final class WallpaperDesignDaoImpl implements WallpaperDesignDao {
  private final pa.l_2 __db;

  /**
   * Carries the INSERT OR REPLACE text in c() and the per-entity binding in e(). With OR REPLACE,
   * a row that clashes with a stored row on a uniqueness constraint replaces that row instead of
   * making the insert fail.
   */
  private final pa.e_2<WallpaperDesignEntity> __insertionAdapterOfWallpaperDesignEntity;

  /**
   * Created once per DAO. Its json member serializes the category order on write and its
   * toCategoryOrder parses it on read, so both sides must agree on the same text format.
   */
  private final RemixConverters __remixConverters = new RemixConverters();

  /**
   * Built once in the constructor and reused by every deleteAll call; its field c is compared
   * against the statement each call obtains.
   */
  private final pa.p_2 __preparedStmtOfDeleteAll;

  public WallpaperDesignDaoImpl(pa.l_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperDesignEntity = new pa.e_2<WallpaperDesignEntity>(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `WallpaperDesign` (`designId`,`label`,`previewRemixId`,`categoryOrder`,`sourceLink`,`sourceLinkDescription`,`buyLink`,`buyLinkDescription`,`author`,`authorLink`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column order in c(), so adding or reordering a column means
      // changing the SQL and these indexes together. Each nullable field takes the i0 branch when
      // null and the u branch otherwise. For example, a design with no author uses i0(9) and
      // leaves the other nine positions unaffected.
      @Override
      public void e(ta.e_2 stmt, WallpaperDesignEntity value) {
        if (value.designId == null) {
          stmt.i0(1);
        } else {
          stmt.u(1, value.designId);
        }
        if (value.label == null) {
          stmt.i0(2);
        } else {
          stmt.u(2, value.label);
        }
        if (value.previewRemixId == null) {
          stmt.i0(3);
        } else {
          stmt.u(3, value.previewRemixId);
        }
        // Only the orderMap is serialized, not the CategoryOrder object itself. A null
        // categoryOrder passes null to toJson, and column 4 takes the i0 branch only if toJson
        // then returns null.
        final CategoryOrder _categoryOrder = value.categoryOrder;
        final String _tmp;
        _tmp = __remixConverters.json.toJson(_categoryOrder != null ? _categoryOrder.orderMap : null);
        if (_tmp == null) {
          stmt.i0(4);
        } else {
          stmt.u(4, _tmp);
        }
        if (value.sourceLink == null) {
          stmt.i0(5);
        } else {
          stmt.u(5, value.sourceLink);
        }
        if (value.sourceLinkDescription == null) {
          stmt.i0(6);
        } else {
          stmt.u(6, value.sourceLinkDescription);
        }
        if (value.buyLink == null) {
          stmt.i0(7);
        } else {
          stmt.u(7, value.buyLink);
        }
        if (value.buyLinkDescription == null) {
          stmt.i0(8);
        } else {
          stmt.u(8, value.buyLinkDescription);
        }
        if (value.author == null) {
          stmt.i0(9);
        } else {
          stmt.u(9, value.author);
        }
        if (value.authorLink == null) {
          stmt.i0(10);
        } else {
          stmt.u(10, value.authorLink);
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new pa.p_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM WallpaperDesign";
        return _query;
      }
    };
  }

  /**
   * f() receives the whole list between i() and n(). If it throws, n() is skipped, the finally
   * still runs j(), and the exception reaches the caller.
   */
  @Override
  public void saveDesigns(final List<WallpaperDesignEntity> items) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfWallpaperDesignEntity.f(items);
      __db.n();
    } finally {
      __db.j();
    }
  }

  /**
   * The statement is taken from the shared holder before i(). On failure, j() runs and the
   * statement goes back through d() before the error is rethrown. On success, j() runs and the
   * statement is released only when it is the holder's cached instance c.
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
   * Reads every row of the table into a new list, in the order the cursor returns them; an empty
   * table gives an empty list, not null.
   */
  @Override
  public List<WallpaperDesignEntity> getAll() {
    final String _sql = "SELECT * FROM WallpaperDesign";
    final pa.n_2 _statement = pa.n_2.b(_sql, 0);
    __db.b();
    final Cursor _cursor = ra.c_2.b(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and then used for every row
      // through the Cursor's isNull and getString.
      final int _cursorIndexOfDesignId = ra.b_2.a(_cursor, "designId");
      final int _cursorIndexOfLabel = ra.b_2.a(_cursor, "label");
      final int _cursorIndexOfPreviewRemixId = ra.b_2.a(_cursor, "previewRemixId");
      final int _cursorIndexOfCategoryOrder = ra.b_2.a(_cursor, "categoryOrder");
      final int _cursorIndexOfSourceLink = ra.b_2.a(_cursor, "sourceLink");
      final int _cursorIndexOfSourceLinkDescription = ra.b_2.a(_cursor, "sourceLinkDescription");
      final int _cursorIndexOfBuyLink = ra.b_2.a(_cursor, "buyLink");
      final int _cursorIndexOfBuyLinkDescription = ra.b_2.a(_cursor, "buyLinkDescription");
      final int _cursorIndexOfAuthor = ra.b_2.a(_cursor, "author");
      final int _cursorIndexOfAuthorLink = ra.b_2.a(_cursor, "authorLink");
      // Sized from getCount() so the list need not grow while rows are added.
      final List<WallpaperDesignEntity> _result = new ArrayList<WallpaperDesignEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperDesignEntity _item;
        final String _tmpDesignId;
        // A SQL NULL is detected with isNull first and kept as a Java null rather than read
        // through getString.
        if (_cursor.isNull(_cursorIndexOfDesignId)) {
          _tmpDesignId = null;
        } else {
          _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpPreviewRemixId;
        if (_cursor.isNull(_cursorIndexOfPreviewRemixId)) {
          _tmpPreviewRemixId = null;
        } else {
          _tmpPreviewRemixId = _cursor.getString(_cursorIndexOfPreviewRemixId);
        }
        final CategoryOrder _tmpCategoryOrder;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategoryOrder);
        }
        // The raw text, or null, goes to toCategoryOrder, which has to parse the orderMap JSON
        // that e() writes at position 4.
        _tmpCategoryOrder = __remixConverters.toCategoryOrder(_tmp);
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
        // Argument order must match the WallpaperDesignEntity constructor. Nine of the ten
        // arguments are Strings and one is the CategoryOrder, so swapping two text columns would
        // still compile.
        _item = new WallpaperDesignEntity(_tmpDesignId,_tmpLabel,_tmpPreviewRemixId,_tmpCategoryOrder,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }
}
