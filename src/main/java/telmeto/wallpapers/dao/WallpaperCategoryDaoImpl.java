/*
 * Stores wallpaper categories and their links to designs in SQLite, and reads every category back
 * with its designs attached. Two insert adapters, built once in the constructor, bind entity
 * fields to INSERT OR REPLACE statements, and deleteAll reuses one prepared DELETE. getExtra reads
 * all category rows and gathers their categoryIds into a map of empty lists. The relationship
 * fetcher fills those lists from a join of the cross-reference and design tables, and getExtra
 * then pairs each row with its list. Every public method calls __db in the order b, a, i, then
 * does its work, then n and j, and j still runs when the work throws.
 */
package telmeto.wallpapers.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.util.StringUtil;

import wallpaper.data.WallpaperCategoryDesignCrossRef;
import wallpaper.data.WallpaperCategoryEntity;
import wallpaper.data.WallpaperCategoryWithDesignsEntity;
import wallpaper.data.WallpaperDesignEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import app.wallpaper.design.CategoryOrder;

/**
 * Implements RemixRecordDao on the single __db handle passed to the constructor, and every field
 * is final and set before any method runs.
 */
@SuppressWarnings({ "deprecation", "rawtypes" })
public final class WallpaperCategoryDaoImpl implements RemixRecordDao {
   // Shared by every method, and handed to both insert adapters and the prepared delete statement
   // in the constructor.
   public final pa.l_2 __db;

   // Binds one WallpaperCategoryEntity per row, and insertAll hands it the whole list at once.
   public final pa.e_2<WallpaperCategoryEntity> __insertionAdapterOfWallpaperCategoryEntity;

   // Used only by insertExtra to write categoryId and designId link rows.
   public final pa.e_2<WallpaperCategoryDesignCrossRef> __insertionAdapterOfWallpaperCategoryDesignCrossRef;

   // Built once and reused by every deleteAll call rather than rebuilt per call.
   public final pa.p_2 __preparedStmtOfDeleteAll;

   // Used only by the relationship fetcher, to turn the categoryOrder text column into a
   // CategoryOrder.
   public final RemixConverters typeConverter = new RemixConverters();

   public WallpaperCategoryDaoImpl(pa.l_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfWallpaperCategoryEntity = new pa.e_2<WallpaperCategoryEntity>(__db) {
         @Override
         public String c() {
            // The column order here fixes the parameter indexes used by e below, with categoryId
            // at 1 and authorLink at 10. With OR REPLACE, a row that clashes with an existing one
            // on a key constraint replaces it instead of failing the insert.
            return "INSERT OR REPLACE INTO `WallpaperCategory` (`categoryId`,`label`,`previewRemixId`,`displayOrder`,`sourceLink`,`sourceLinkDescription`,`buyLink`,`buyLinkDescription`,`author`,`authorLink`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void e(ta.e_2 stmt, WallpaperCategoryEntity value) {
            // Each nullable String goes through i0 when null and through u otherwise, at the index
            // that matches its column in c().
            if (value.categoryId == null) {
               stmt.i0(1);
            } else {
               stmt.u(1, value.categoryId);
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

            // displayOrder is a primitive int, so it has no null branch and is always bound
            // through N at index 4.
            stmt.N(4, value.displayOrder);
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
      this.__insertionAdapterOfWallpaperCategoryDesignCrossRef = new pa.e_2<WallpaperCategoryDesignCrossRef>(__db) {
         @Override
         public String c() {
            // Column 1 is categoryId and column 2 is designId, and e binds them in that order,
            // sending nulls through i0 as the category adapter does.
            return "INSERT OR REPLACE INTO `WallpaperCategoryDesignCrossRef` (`categoryId`,`designId`) VALUES (?,?)";
         }

         @Override
         public void e(ta.e_2 stmt, WallpaperCategoryDesignCrossRef value) {
            if (value.categoryId == null) {
               stmt.i0(1);
            } else {
               stmt.u(1, value.categoryId);
            }

            if (value.designId == null) {
               stmt.i0(2);
            } else {
               stmt.u(2, value.designId);
            }

         }
      };
      new AtomicBoolean(false);
      // The statement text has no parameters and no WHERE clause, so each run removes every
      // WallpaperCategory row.
      this.__preparedStmtOfDeleteAll = new pa.p_2(__db) {
         @Override
         public String c() {
            return "DELETE FROM WallpaperCategory";
         }
      };
   }

   @Override
   public void insertAll(final List<WallpaperCategoryEntity> entities) {
      // The i call opens the bracket that n and j close. n follows only a batch that returned
      // normally, while j in finally runs either way, so a throw partway through the list never
      // reaches n.
      this.__db.b();
      this.__db.a();
      this.__db.i();
      try {
         // f receives the whole list in one call, so all entities share one bracket, and a later
         // entity with the same key replaces an earlier one under the OR REPLACE text.
         this.__insertionAdapterOfWallpaperCategoryEntity.f(entities);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }

   @Override
   public void deleteAll() {
      this.__db.b();
      // The statement is taken before the bracket opens, so both exit paths below hand it back:
      // the catch path through d, and the normal path after j.
      ta.e_2 _stmt = this.__preparedStmtOfDeleteAll.a();
      this.__db.a();
      this.__db.i();
      try {
         _stmt.y();
         this.__db.n();
      } catch (Throwable e) {
         this.__db.j();
         this.__preparedStmtOfDeleteAll.d(_stmt);
         throw e;
      }
      this.__db.j();
      // hand the shared statement back
      if (_stmt == this.__preparedStmtOfDeleteAll.c) {
         this.__preparedStmtOfDeleteAll.a.set(false);
      }

   }

   @Override
   public void insertExtra(final List<WallpaperCategoryDesignCrossRef> entities) {
      // This has the same bracket shape as insertAll, but writes category-to-design link rows
      // through the cross-reference adapter.
      this.__db.b();
      this.__db.a();
      this.__db.i();
      try {
         this.__insertionAdapterOfWallpaperCategoryDesignCrossRef.f(entities);
         this.__db.n();
      } finally {
         this.__db.j();
      }

   }

   @Override
   public List<WallpaperCategoryWithDesignsEntity> getExtra() {
      // The query takes no bind arguments and no filter, so it returns every category row.
      final String _sql = "SELECT * FROM WallpaperCategory";
      final pa.n_2 _statement = pa.n_2.b(_sql, 0);
      this.__db.b();
      this.__db.a();
      this.__db.i();
      try {
         // The cursor is closed in the inner finally, together with releasing the statement
         // through e, before j runs in the outer finally.
         final Cursor _cursor = ra.c_2.b(this.__db, _statement, true, null);
         try {
            // Each lookup takes a column name, and its result is the index that the reads below
            // use for that column.
            final int _cursorIndexOfCategoryId = ra.b_2.a(_cursor, "categoryId");
            final int _cursorIndexOfLabel = ra.b_2.a(_cursor, "label");
            final int _cursorIndexOfPreviewRemixId = ra.b_2.a(_cursor, "previewRemixId");
            final int _cursorIndexOfDisplayOrder = ra.b_2.a(_cursor, "displayOrder");
            final int _cursorIndexOfSourceLink = ra.b_2.a(_cursor, "sourceLink");
            final int _cursorIndexOfSourceLinkDescription = ra.b_2.a(_cursor, "sourceLinkDescription");
            final int _cursorIndexOfBuyLink = ra.b_2.a(_cursor, "buyLink");
            final int _cursorIndexOfBuyLinkDescription = ra.b_2.a(_cursor, "buyLinkDescription");
            final int _cursorIndexOfAuthor = ra.b_2.a(_cursor, "author");
            final int _cursorIndexOfAuthorLink = ra.b_2.a(_cursor, "authorLink");
            // Holds one list per distinct categoryId. ArrayMap accepts a null key, so rows with a
            // null categoryId share one entry too.
            final ArrayMap<String, ArrayList<WallpaperDesignEntity>> _collectionDesigns = new ArrayMap<>();
            // The first pass only collects keys. For rows with ids A, B, A, the map ends as {A:
            // [], B: []}, which is two entries for three rows.
            while (_cursor.moveToNext()) {
               final String _tmpKey = _cursor.getString(_cursorIndexOfCategoryId);
               ArrayList<WallpaperDesignEntity> _tmpRelation = _collectionDesigns.get(_tmpKey);
               if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<>();
                  _collectionDesigns.put(_tmpKey, _tmpRelation);
               }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts again at
            // row one. Without this, that loop would find the cursor already exhausted and return
            // an empty list.
            _cursor.moveToPosition(-1);
            // Fills the empty lists in place, and the lists put into _result below are these same
            // objects.
            __fetchRelationshipWallpaperDesignAswallpaperWallpaperDesignEntityAscomWallpaperWallpaperCategoryDesignCrossRef(_collectionDesigns);
            // Builds one result per cursor row, not per distinct key, so in the A, B, A example
            // both A items hold the same designs list object.
            final List<WallpaperCategoryWithDesignsEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
               final WallpaperCategoryEntity _tmpCategory;
               // A row whose ten columns are all null yields a null category, but it still
               // produces a result item with a designs list.
               if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfPreviewRemixId) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfSourceLink) && _cursor.isNull(_cursorIndexOfSourceLinkDescription) && _cursor.isNull(_cursorIndexOfBuyLink) && _cursor.isNull(_cursorIndexOfBuyLinkDescription) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAuthorLink)) {
                  _tmpCategory = null;
               } else {
                  final String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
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
                  final int _tmpDisplayOrder;
                  _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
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
                  _tmpCategory = new WallpaperCategoryEntity(_tmpCategoryId,_tmpLabel,_tmpPreviewRemixId,_tmpDisplayOrder,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink);
               }
               // Looks up the list again by the raw categoryId. A missing entry falls back to a
               // new empty list, so _tmpDesigns is never null.
               final ArrayList<WallpaperDesignEntity> _tmpDesignsCollection = _collectionDesigns.get(_cursor.getString(_cursorIndexOfCategoryId));
               final ArrayList<WallpaperDesignEntity> _tmpDesigns;
               if(_tmpDesignsCollection != null) {
                  _tmpDesigns = _tmpDesignsCollection;
               } else {
                  _tmpDesigns = new ArrayList<WallpaperDesignEntity>();
               }
               final WallpaperCategoryWithDesignsEntity _item = new WallpaperCategoryWithDesignsEntity(_tmpCategory,_tmpDesigns);
               _result.add(_item);
            }
            // n is reached only after every row has been mapped, and the list returned is already
            // built before the finally blocks close the cursor and run j.
            this.__db.n();
            return _result;
         } finally {
            _cursor.close();
            _statement.e();
         }
      } finally {
         this.__db.j();
      }
   }

   // Appends WallpaperDesignEntity objects to the lists already held in _map, keyed by categoryId.
   // It returns nothing and never adds or removes keys.
   public final void __fetchRelationshipWallpaperDesignAswallpaperWallpaperDesignEntityAscomWallpaperWallpaperCategoryDesignCrossRef(
         final ArrayMap<String, ArrayList<WallpaperDesignEntity>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      // With no keys, no query is built and the lists stay as they are.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // too many keys for one query: fetch in batches of 999
      if (_map.size() > 999) {
         // With 2500 keys, this recurses on batches of 999, 999 and then the last 502. The inner
         // maps hold the same list objects as _map, so designs added there land in the caller's
         // lists.
         ArrayMap<String, ArrayList<WallpaperDesignEntity>> _tmpInnerMap = new ArrayMap<>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            if (_tmpIndex == 999) {
               __fetchRelationshipWallpaperDesignAswallpaperWallpaperDesignEntityAscomWallpaperWallpaperCategoryDesignCrossRef(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<>(999);
               _tmpIndex = 0;
            }
         }
         if (_tmpIndex > 0) {
            __fetchRelationshipWallpaperDesignAswallpaperWallpaperDesignEntityAscomWallpaperWallpaperCategoryDesignCrossRef(_tmpInnerMap);
         }
         // Returns here so that the full key set is not queried again after the batches.
         return;
      }
      final StringBuilder _stringBuilder = new StringBuilder();
      // The eleven selected columns are listed in a fixed order that the hard-coded indexes 0 to
      // 10 below depend on. Reordering this text means renumbering those indexes.
      _stringBuilder.append("SELECT `WallpaperDesign`.`designId` AS `designId`,`WallpaperDesign`.`label` AS `label`,`WallpaperDesign`.`previewRemixId` AS `previewRemixId`,`WallpaperDesign`.`categoryOrder` AS `categoryOrder`,`WallpaperDesign`.`sourceLink` AS `sourceLink`,`WallpaperDesign`.`sourceLinkDescription` AS `sourceLinkDescription`,`WallpaperDesign`.`buyLink` AS `buyLink`,`WallpaperDesign`.`buyLinkDescription` AS `buyLinkDescription`,`WallpaperDesign`.`author` AS `author`,`WallpaperDesign`.`authorLink` AS `authorLink`,_junction.`categoryId` FROM `WallpaperCategoryDesignCrossRef` AS _junction INNER JOIN `WallpaperDesign` ON (_junction.`designId` = `WallpaperDesign`.`designId`) WHERE _junction.`categoryId` IN (");
      final int _inputSize = __mapKeySet.size();
      // Adds one placeholder per key, comma-separated, so three keys give IN (?,?,?).
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final pa.n_2 _stmt = pa.n_2.b(_sql, _argCount);
      int _argIndex = 1;
      // Binds keys in key set iteration order starting at index 1, which matches the placeholders
      // one for one.
      for (String _item : __mapKeySet) {
         if (_item == null) {
            _stmt.i0(_argIndex);
         } else {
            _stmt.u(_argIndex, _item);
         }
         _argIndex++;
      }
      final Cursor _cursor = ra.c_2.b(this.__db, _stmt, false, null);
      try {
         // _itemKeyIndex = junction.categoryId
         final int _itemKeyIndex = 10;
         // Indexes 0 to 9 follow the ten design columns in the order the SELECT text lists them.
         final int _cursorIndexOfDesignId = 0;
         final int _cursorIndexOfLabel = 1;
         final int _cursorIndexOfPreviewRemixId = 2;
         final int _cursorIndexOfCategoryOrder = 3;
         final int _cursorIndexOfSourceLink = 4;
         final int _cursorIndexOfSourceLinkDescription = 5;
         final int _cursorIndexOfBuyLink = 6;
         final int _cursorIndexOfBuyLinkDescription = 7;
         final int _cursorIndexOfAuthor = 8;
         final int _cursorIndexOfAuthorLink = 9;
         while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_itemKeyIndex);
            // A join row whose categoryId has no list in _map is skipped.
            final ArrayList<WallpaperDesignEntity> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
               final String _tmpDesignId;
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
               final String _tmp;
               if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
                  _tmp = null;
               } else {
                  _tmp = _cursor.getString(_cursorIndexOfCategoryOrder);
               }
               // categoryOrder is stored as text, possibly null, and the converter's result is
               // what the entity receives.
               final CategoryOrder _tmpCategoryOrder = this.typeConverter.fromString(_tmp);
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
               final WallpaperDesignEntity _item_1 = new WallpaperDesignEntity(_tmpDesignId,_tmpLabel,_tmpPreviewRemixId,_tmpCategoryOrder,_tmpSourceLink,_tmpSourceLinkDescription,_tmpBuyLink,_tmpBuyLinkDescription,_tmpAuthor,_tmpAuthorLink);
               // A design linked to several requested categories is built once per link, so each
               // list gets its own object.
               _tmpRelation.add(_item_1);
            }
         }
      } finally {
         // The cursor is closed even if building an entity throws partway through the rows.
         _cursor.close();
      }
   }
}
