/*
 * Creates, opens, validates and clears the SQLite schema behind WallpaperDatabase, and hands out
 * the DAO objects that read and write it. createOpenHelper wraps a delegate in RoomOpenHelper.
 * RoomOpenHelper calls createAllTables on a new file, calls onPostMigrate and checks every table
 * with onValidateSchema after migrations, and sends each open through onOpen, which records the
 * database and starts invalidation tracking. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each list the same eleven tables, so a table added
 * in one of them has to be added in all of them. The ten DAO getters share this instance; each
 * builds its DAO on first use and returns the cached one after that.
 */
package telmeto.wallpapers.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import telmeto.wallpapers.dao.AnimatedLayerDao;
import telmeto.wallpapers.dao.AnimatedLayerDaoImpl;
import telmeto.wallpapers.dao.AudioLayerDao;
import telmeto.wallpapers.dao.AudioLayerDaoImpl;
import telmeto.wallpapers.dao.BucketDao;
import telmeto.wallpapers.dao.BucketDaoImpl;
import telmeto.wallpapers.dao.EntityDao;
import telmeto.wallpapers.dao.RemixImageDaoImpl;
import telmeto.wallpapers.dao.RemixImageStore;
import telmeto.wallpapers.dao.RemixRecordDao;
import telmeto.wallpapers.dao.WallpaperCategoryDaoImpl;
import telmeto.wallpapers.dao.WallpaperDesignDao;
import telmeto.wallpapers.dao.WallpaperDesignDaoImpl;
import telmeto.wallpapers.dao.WallpaperLayerDao;
import telmeto.wallpapers.dao.WallpaperLayerDaoImpl;
import telmeto.wallpapers.dao.WallpaperRemixColorDao;
import telmeto.wallpapers.dao.WallpaperRemixParallaxDaoImpl;
import telmeto.wallpapers.dao.WallpaperSetDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Uses several members it inherits rather than declares: mCallbacks, mDatabase,
 * internalInitInvalidationTracker, getOpenHelper, assertNotMainThread and the transaction methods.
 */
public final class WallpaperDatabase_Impl extends WallpaperDatabase {

    /**
     * Holds the DAO built by favoriteDao(). Each of these ten fields starts null and is filled by
     * its getter below. Each is volatile so that the unlocked read in the getter sees a fully
     * built object. Field names do not match their getters: categoryDao is filled by
     * favoriteDao(), while the method categoryDao() fills animatedImageLayerDao. When changing one
     * of them, trace it by type, not by name.
     */
    public volatile RemixRecordDao categoryDao;
    /**
     * Filled by scheduleDao() with a WallpaperRemixParallaxDaoImpl.
     */
    public volatile RemixImageStore remixParallaxDao;
    /**
     * Filled by mediaDao() with a RemixImageDaoImpl.
     */
    public volatile EntityDao remixImageDao;
    /**
     * Filled by layerDao() with a WallpaperRemixColorDao.
     */
    public volatile WallpaperSetDao remixColorDao;
    /**
     * Filled by tagDao() with a WallpaperLayerDaoImpl.
     */
    public volatile WallpaperLayerDao imageLayerDao;
    /**
     * Filled by the method categoryDao() with an AnimatedLayerDaoImpl.
     */
    public volatile AnimatedLayerDao animatedImageLayerDao;
    /**
     * Filled by historyDao() with a WallpaperVideoLayerDaoImpl.
     */
    public volatile WallpaperVideoLayerDao videoLayerDao;
    /**
     * Filled by collectionDao() with an AudioLayerDaoImpl.
     */
    public volatile AudioLayerDao audioLayerDao;
    /**
     * Filled by playlistDao() with a WallpaperDesignDaoImpl.
     */
    public volatile WallpaperDesignDao designDao;
    /**
     * Filled by the method of the same name with a BucketDaoImpl.
     */
    public volatile BucketDao albumDao;

    /**
     * Builds the SQLite open helper for this database. The delegate below holds the schema.
     * RoomOpenHelper turns it into the open-helper callback that creates, migrates, validates and
     * identity-checks the file. The factory from the configuration then produces the helper.
     * Nothing touches the file here; it opens only when a readable or writable database is first
     * requested.
     */
    @Override

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(8) declares schema version 8, so a file at a lower version goes through
        // migration. On open, RoomOpenHelper compares the hash stored in room_master_table with
        // the first hash string passed after this delegate, and accepts the second string as an
        // alternative. A schema change therefore needs a new version and new hashes together, with
        // the CREATE statements and onValidateSchema kept identical to each other.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Builds the whole schema on an empty file. Every statement uses IF NOT EXISTS, so
            // running it over existing tables adds only what is missing and never fails on a
            // duplicate. That covers the case after dropAllTables, which leaves room_master_table
            // in place.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Categories have a single-column key, so two categories with the same categoryId
                // cannot coexist. displayOrder is NOT NULL, so every category row needs an
                // explicit order value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperCategory` (`categoryId` TEXT NOT NULL, `label` TEXT NOT NULL, `previewRemixId` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `sourceLink` TEXT, `sourceLinkDescription` TEXT, `buyLink` TEXT, `buyLinkDescription` TEXT, `author` TEXT, `authorLink` TEXT, PRIMARY KEY(`categoryId`))");
                // The three remix tables share a composite key (id, designId), so the same remix
                // id may appear once under each design. For example, id "a" under designs "d1" and
                // "d2" gives two separate rows, while a second ("a", "d1") row collides. Only the
                // parallax table carries the two portrait alignment REAL columns, and both are NOT
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRemixParallax` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `colors` TEXT NOT NULL, `portraitHorizontalAlignment` REAL NOT NULL, `portraitVerticalAlignment` REAL NOT NULL, `designId` TEXT NOT NULL, `isDark` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `multiColumnImage` TEXT, `singleColumnImage` TEXT, `thumbnailImage` TEXT, `sceneAlignment` TEXT, `cutoutSide` TEXT, `isMultilayer` INTEGER, `contentTier` TEXT, `inputRotationScaler` REAL, `sourceLink` TEXT, `sourceLinkDescription` TEXT, `buyLink` TEXT, `buyLinkDescription` TEXT, `author` TEXT, `authorLink` TEXT, `fallbackImageUrl` TEXT, PRIMARY KEY(`id`, `designId`))");
                // Image remixes differ from the other two remix tables in two ways. fullImage is
                // required here. multiColumnImage and singleColumnImage are also NOT NULL here,
                // while the parallax and color tables allow null in both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRemixImage` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `colors` TEXT NOT NULL, `fullImage` TEXT NOT NULL, `designId` TEXT NOT NULL, `isDark` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `multiColumnImage` TEXT NOT NULL, `singleColumnImage` TEXT NOT NULL, `thumbnailImage` TEXT, `sceneAlignment` TEXT, `cutoutSide` TEXT, `isMultilayer` INTEGER, `contentTier` TEXT, `inputRotationScaler` REAL, `sourceLink` TEXT, `sourceLinkDescription` TEXT, `buyLink` TEXT, `buyLinkDescription` TEXT, `author` TEXT, `authorLink` TEXT, `fallbackImageUrl` TEXT, PRIMARY KEY(`id`, `designId`))");
                // Color remixes store a single color as an INTEGER where the other remix tables
                // hold colors as TEXT, and all of the image columns here stay nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperRemixColor` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `color` INTEGER NOT NULL, `designId` TEXT NOT NULL, `isDark` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `multiColumnImage` TEXT, `singleColumnImage` TEXT, `thumbnailImage` TEXT, `sceneAlignment` TEXT, `cutoutSide` TEXT, `isMultilayer` INTEGER, `contentTier` TEXT, `inputRotationScaler` REAL, `sourceLink` TEXT, `sourceLinkDescription` TEXT, `buyLink` TEXT, `buyLinkDescription` TEXT, `author` TEXT, `authorLink` TEXT, `fallbackImageUrl` TEXT, PRIMARY KEY(`id`, `designId`))");
                // Layer rows are keyed by (image, wallpaperRemixId). One image can belong to many
                // obnovel, but only once per remix.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperImageLayer` (`image` TEXT NOT NULL, `parallaxScale` REAL NOT NULL, `parallaxOnlyOnTilt` INTEGER NOT NULL, `layoutParams` TEXT, `useImageSubset` INTEGER NOT NULL, `wallpaperRemixId` TEXT NOT NULL, `bounceAnimation` INTEGER, `layerOrder` INTEGER NOT NULL, `centerInCutout` INTEGER NOT NULL, `inheritLayerIndexCutoutOffset` INTEGER NOT NULL, `allowZoomScale` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, `modifierTintColor` INTEGER, `modifierBlendMode` TEXT, `modifierFlatColored` INTEGER, PRIMARY KEY(`image`, `wallpaperRemixId`))");
                // Animated layers drop useImageSubset and bounceAnimation and add nullable
                // rotationInfo and translationInfo. Otherwise they mirror WallpaperImageLayer,
                // including its two-part key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperAnimatedImageLayer` (`image` TEXT NOT NULL, `rotationInfo` TEXT, `translationInfo` TEXT, `parallaxScale` REAL NOT NULL, `parallaxOnlyOnTilt` INTEGER NOT NULL, `layoutParams` TEXT, `wallpaperRemixId` TEXT NOT NULL, `layerOrder` INTEGER NOT NULL, `centerInCutout` INTEGER NOT NULL, `inheritLayerIndexCutoutOffset` INTEGER NOT NULL, `allowZoomScale` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, `modifierTintColor` INTEGER, `modifierBlendMode` TEXT, `modifierFlatColored` INTEGER, PRIMARY KEY(`image`, `wallpaperRemixId`))");
                // Video layers use the animated-layer column set but key on videoUrl, so one video
                // may appear once per remix and many times across remixes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperVideoLayer` (`videoUrl` TEXT NOT NULL, `rotationInfo` TEXT, `translationInfo` TEXT, `parallaxScale` REAL NOT NULL, `parallaxOnlyOnTilt` INTEGER NOT NULL, `layoutParams` TEXT, `wallpaperRemixId` TEXT NOT NULL, `layerOrder` INTEGER NOT NULL, `centerInCutout` INTEGER NOT NULL, `inheritLayerIndexCutoutOffset` INTEGER NOT NULL, `allowZoomScale` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, `modifierTintColor` INTEGER, `modifierBlendMode` TEXT, `modifierFlatColored` INTEGER, PRIMARY KEY(`videoUrl`, `wallpaperRemixId`))");
                // Audio layers keep only five columns: the URL, parallax scale, owning remix,
                // order and media. They have no layout, tilt, cutout or modifier settings.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperAudioLayer` (`audioUrl` TEXT NOT NULL, `parallaxScale` REAL NOT NULL, `wallpaperRemixId` TEXT NOT NULL, `layerOrder` INTEGER NOT NULL, `wallpaperLayerMedia` TEXT, PRIMARY KEY(`audioUrl`, `wallpaperRemixId`))");
                // categoryOrder is required TEXT held in this one column. It is separate from the
                // category-design links stored in the cross-reference table below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperDesign` (`designId` TEXT NOT NULL, `label` TEXT NOT NULL, `previewRemixId` TEXT NOT NULL, `categoryOrder` TEXT NOT NULL, `sourceLink` TEXT, `sourceLinkDescription` TEXT, `buyLink` TEXT, `buyLinkDescription` TEXT, `author` TEXT, `authorLink` TEXT, PRIMARY KEY(`designId`))");
                // Links categories and designs many-to-many. The pair is the key, so a design can
                // sit in several categories but each pairing appears once. No foreign keys are
                // declared, so SQLite does not stop a link from naming a missing category or
                // design.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperCategoryDesignCrossRef` (`categoryId` TEXT NOT NULL, `designId` TEXT NOT NULL, PRIMARY KEY(`categoryId`, `designId`))");
                // The primary key's index leads with categoryId, which serves lookups by category.
                // This separate index on designId serves the reverse lookup, from designs to
                // categories, without a full scan. onValidateSchema expects the index under
                // exactly this name, non-unique and ascending.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WallpaperCategoryDesignCrossRef_designId` ON `WallpaperCategoryDesignCrossRef` (`designId`)");
                // Bucket holds nothing but its key, so a row records only that a bucketId is
                // present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bucket` (`bucketId` TEXT NOT NULL, PRIMARY KEY(`bucketId`))");
                // Bookkeeping table that RoomOpenHelper reads when the file opens. It holds no app
                // data and is left out of dropAllTables, clearAllTables and the invalidation
                // tracker.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash in a single row with a fixed id. INSERT OR
                // REPLACE overwrites that row rather than adding another on each run. The hash
                // must equal the first hash string given to RoomOpenHelper, or opening the file
                // fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a81582a76d6e5c992d058a4a91b6f40')");
            }

            // Removes the app's eleven tables for a destructive migration that discards all data.
            // room_master_table stays, and its hash is written again when createAllTables runs.
            // Dropping a table also drops its indexes, so the designId index needs no statement of
            // its own.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table references another through a foreign key, so the order of these drops
                // carries no constraint.
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperRemixParallax`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperRemixImage`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperRemixColor`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperImageLayer`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperAnimatedImageLayer`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperVideoLayer`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperAudioLayer`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperDesign`");
                _db.execSQL("DROP TABLE IF EXISTS `WallpaperCategoryDesignCrossRef`");
                _db.execSQL("DROP TABLE IF EXISTS `Bucket`");
                // Callbacks registered on the builder hear about the wipe only after every table
                // is gone. The null check covers a database built without any callbacks, and the
                // size is read once before the loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs when the file is first created, after the tables exist. It only forwards to the
            // registered callbacks, in the order they were registered.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after any create or upgrade step has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The inherited database reference is set before anything else, so code reached
                // from the tracker setup or from the callbacks finds the open database already in
                // place.
                mDatabase = _db;
                // Sets up change tracking on this connection for the tables named in
                // createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                // User callbacks come last, so they find both the database field and invalidation
                // tracking already set up.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // After migrations, drops any FTS content-sync triggers left in the file. This schema
            // declares no FTS tables, as the empty shadow-table map in createInvalidationTracker
            // shows.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table's live shape, read from the file, with the shape this code
            // expects. It checks the tables in a fixed order and stops at the first mismatch, so
            // later tables go unchecked in that call. RoomOpenHelper runs it after migrations and
            // treats an invalid result as an error. Any migration that leaves a column, key or
            // index different from the CREATE statements above is caught here.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each map is sized to its table's column count, 10 for WallpaperCategory. The
                // keys are column names, and each entry must describe its column exactly as
                // createAllTables declares it.
                final HashMap<String, TableInfo.Column> _columnsWallpaperCategory = new HashMap<String, TableInfo.Column>(10);
                // The Column arguments are name, SQLite type, NOT NULL flag, position in the
                // primary key (1-based, 0 when not part of it), default value and origin.
                // categoryId is the only key column, so its position is 1 and every other column
                // in this table has 0.
                _columnsWallpaperCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("previewRemixId", new TableInfo.Column("previewRemixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("sourceLinkDescription", new TableInfo.Column("sourceLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("buyLink", new TableInfo.Column("buyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("buyLinkDescription", new TableInfo.Column("buyLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategory.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty foreign-key and index sets mean this table must have neither. An extra
                // foreign key or index found in the file makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperCategory = new HashSet<TableInfo.Index>(0);
                // Bundles the expected name, columns, foreign keys and indexes into one value that
                // can be compared with what the file holds.
                final TableInfo _infoWallpaperCategory = new TableInfo("WallpaperCategory", _columnsWallpaperCategory, _foreignKeysWallpaperCategory, _indicesWallpaperCategory);
                // Reads the table's current columns, keys and indexes from the open file. If the
                // table is missing, the result carries no columns and cannot equal the expected
                // shape.
                final TableInfo _existingWallpaperCategory = TableInfo.read(_db, "WallpaperCategory");
                // On a mismatch, the result names the table and its entity class and prints both
                // shapes, so the expected and found column lists can be compared line by line.
                if (!_infoWallpaperCategory.equals(_existingWallpaperCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperCategory(telmeto.wallpapers.db.entity.WallpaperCategoryEntity).\n"
                            + " Expected:\n" + _infoWallpaperCategory + "\n"
                            + " Found:\n" + _existingWallpaperCategory);
                }
                // WallpaperRemixParallax: 23 columns under the two-part key (id, designId).
                final HashMap<String, TableInfo.Column> _columnsWallpaperRemixParallax = new HashMap<String, TableInfo.Column>(23);
                _columnsWallpaperRemixParallax.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("portraitHorizontalAlignment", new TableInfo.Column("portraitHorizontalAlignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("portraitVerticalAlignment", new TableInfo.Column("portraitVerticalAlignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // designId is the second key column, position 2, matching PRIMARY KEY(`id`,
                // `designId`). Swapping the positions of id and designId would describe a
                // different key and fail validation, even though the columns are the same.
                _columnsWallpaperRemixParallax.put("designId", new TableInfo.Column("designId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("isDark", new TableInfo.Column("isDark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("multiColumnImage", new TableInfo.Column("multiColumnImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("singleColumnImage", new TableInfo.Column("singleColumnImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("sceneAlignment", new TableInfo.Column("sceneAlignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("cutoutSide", new TableInfo.Column("cutoutSide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("isMultilayer", new TableInfo.Column("isMultilayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("contentTier", new TableInfo.Column("contentTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("inputRotationScaler", new TableInfo.Column("inputRotationScaler", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("sourceLinkDescription", new TableInfo.Column("sourceLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("buyLink", new TableInfo.Column("buyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("buyLinkDescription", new TableInfo.Column("buyLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixParallax.put("fallbackImageUrl", new TableInfo.Column("fallbackImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRemixParallax = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperRemixParallax = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperRemixParallax = new TableInfo("WallpaperRemixParallax", _columnsWallpaperRemixParallax, _foreignKeysWallpaperRemixParallax, _indicesWallpaperRemixParallax);
                final TableInfo _existingWallpaperRemixParallax = TableInfo.read(_db, "WallpaperRemixParallax");
                if (!_infoWallpaperRemixParallax.equals(_existingWallpaperRemixParallax)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperRemixParallax(telmeto.wallpapers.db.entity.wallpaperremix.WallpaperRemixParallaxEntity).\n"
                            + " Expected:\n" + _infoWallpaperRemixParallax + "\n"
                            + " Found:\n" + _existingWallpaperRemixParallax);
                }
                // WallpaperRemixImage: 22 columns. That is one fewer than the parallax table,
                // because it gains fullImage and lacks the two portrait alignments (23 - 2 + 1).
                final HashMap<String, TableInfo.Column> _columnsWallpaperRemixImage = new HashMap<String, TableInfo.Column>(22);
                _columnsWallpaperRemixImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("fullImage", new TableInfo.Column("fullImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("designId", new TableInfo.Column("designId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("isDark", new TableInfo.Column("isDark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // true marks NOT NULL. Here multiColumnImage and singleColumnImage are required,
                // while the same columns in the parallax and color blocks pass false.
                _columnsWallpaperRemixImage.put("multiColumnImage", new TableInfo.Column("multiColumnImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("singleColumnImage", new TableInfo.Column("singleColumnImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("sceneAlignment", new TableInfo.Column("sceneAlignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("cutoutSide", new TableInfo.Column("cutoutSide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("isMultilayer", new TableInfo.Column("isMultilayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("contentTier", new TableInfo.Column("contentTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("inputRotationScaler", new TableInfo.Column("inputRotationScaler", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("sourceLinkDescription", new TableInfo.Column("sourceLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("buyLink", new TableInfo.Column("buyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("buyLinkDescription", new TableInfo.Column("buyLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixImage.put("fallbackImageUrl", new TableInfo.Column("fallbackImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRemixImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperRemixImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperRemixImage = new TableInfo("WallpaperRemixImage", _columnsWallpaperRemixImage, _foreignKeysWallpaperRemixImage, _indicesWallpaperRemixImage);
                final TableInfo _existingWallpaperRemixImage = TableInfo.read(_db, "WallpaperRemixImage");
                if (!_infoWallpaperRemixImage.equals(_existingWallpaperRemixImage)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperRemixImage(telmeto.wallpapers.db.entity.wallpaperremix.WallpaperRemixImageEntity).\n"
                            + " Expected:\n" + _infoWallpaperRemixImage + "\n"
                            + " Found:\n" + _existingWallpaperRemixImage);
                }
                // WallpaperRemixColor: 21 columns. color INTEGER takes the place of colors TEXT,
                // and there are no fullImage or alignment columns.
                final HashMap<String, TableInfo.Column> _columnsWallpaperRemixColor = new HashMap<String, TableInfo.Column>(21);
                _columnsWallpaperRemixColor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("designId", new TableInfo.Column("designId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("isDark", new TableInfo.Column("isDark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("multiColumnImage", new TableInfo.Column("multiColumnImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("singleColumnImage", new TableInfo.Column("singleColumnImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("sceneAlignment", new TableInfo.Column("sceneAlignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("cutoutSide", new TableInfo.Column("cutoutSide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("isMultilayer", new TableInfo.Column("isMultilayer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("contentTier", new TableInfo.Column("contentTier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("inputRotationScaler", new TableInfo.Column("inputRotationScaler", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("sourceLinkDescription", new TableInfo.Column("sourceLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("buyLink", new TableInfo.Column("buyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("buyLinkDescription", new TableInfo.Column("buyLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperRemixColor.put("fallbackImageUrl", new TableInfo.Column("fallbackImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperRemixColor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperRemixColor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperRemixColor = new TableInfo("WallpaperRemixColor", _columnsWallpaperRemixColor, _foreignKeysWallpaperRemixColor, _indicesWallpaperRemixColor);
                final TableInfo _existingWallpaperRemixColor = TableInfo.read(_db, "WallpaperRemixColor");
                if (!_infoWallpaperRemixColor.equals(_existingWallpaperRemixColor)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperRemixColor(telmeto.wallpapers.db.entity.wallpaperremix.WallpaperRemixColorEntity).\n"
                            + " Expected:\n" + _infoWallpaperRemixColor + "\n"
                            + " Found:\n" + _existingWallpaperRemixColor);
                }
                // WallpaperImageLayer: 15 columns, with image as key position 1 and
                // wallpaperRemixId as position 2.
                final HashMap<String, TableInfo.Column> _columnsWallpaperImageLayer = new HashMap<String, TableInfo.Column>(15);
                _columnsWallpaperImageLayer.put("image", new TableInfo.Column("image", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("parallaxScale", new TableInfo.Column("parallaxScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("parallaxOnlyOnTilt", new TableInfo.Column("parallaxOnlyOnTilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("layoutParams", new TableInfo.Column("layoutParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("useImageSubset", new TableInfo.Column("useImageSubset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("wallpaperRemixId", new TableInfo.Column("wallpaperRemixId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                // Apart from the modifier columns, bounceAnimation is the only nullable INTEGER in
                // this table, so a layer may leave it unset.
                _columnsWallpaperImageLayer.put("bounceAnimation", new TableInfo.Column("bounceAnimation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("layerOrder", new TableInfo.Column("layerOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("centerInCutout", new TableInfo.Column("centerInCutout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("inheritLayerIndexCutoutOffset", new TableInfo.Column("inheritLayerIndexCutoutOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("allowZoomScale", new TableInfo.Column("allowZoomScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("wallpaperLayerMedia", new TableInfo.Column("wallpaperLayerMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("modifierTintColor", new TableInfo.Column("modifierTintColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("modifierBlendMode", new TableInfo.Column("modifierBlendMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperImageLayer.put("modifierFlatColored", new TableInfo.Column("modifierFlatColored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperImageLayer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperImageLayer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperImageLayer = new TableInfo("WallpaperImageLayer", _columnsWallpaperImageLayer, _foreignKeysWallpaperImageLayer, _indicesWallpaperImageLayer);
                final TableInfo _existingWallpaperImageLayer = TableInfo.read(_db, "WallpaperImageLayer");
                if (!_infoWallpaperImageLayer.equals(_existingWallpaperImageLayer)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperImageLayer(telmeto.wallpapers.db.entity.wallpaperlayer.WallpaperImageLayerEntity).\n"
                            + " Expected:\n" + _infoWallpaperImageLayer + "\n"
                            + " Found:\n" + _existingWallpaperImageLayer);
                }
                // WallpaperAnimatedImageLayer: also 15 columns, with rotationInfo and
                // translationInfo in place of useImageSubset and bounceAnimation.
                final HashMap<String, TableInfo.Column> _columnsWallpaperAnimatedImageLayer = new HashMap<String, TableInfo.Column>(15);
                _columnsWallpaperAnimatedImageLayer.put("image", new TableInfo.Column("image", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("rotationInfo", new TableInfo.Column("rotationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("translationInfo", new TableInfo.Column("translationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("parallaxScale", new TableInfo.Column("parallaxScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("parallaxOnlyOnTilt", new TableInfo.Column("parallaxOnlyOnTilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("layoutParams", new TableInfo.Column("layoutParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("wallpaperRemixId", new TableInfo.Column("wallpaperRemixId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("layerOrder", new TableInfo.Column("layerOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("centerInCutout", new TableInfo.Column("centerInCutout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("inheritLayerIndexCutoutOffset", new TableInfo.Column("inheritLayerIndexCutoutOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("allowZoomScale", new TableInfo.Column("allowZoomScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("wallpaperLayerMedia", new TableInfo.Column("wallpaperLayerMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("modifierTintColor", new TableInfo.Column("modifierTintColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("modifierBlendMode", new TableInfo.Column("modifierBlendMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAnimatedImageLayer.put("modifierFlatColored", new TableInfo.Column("modifierFlatColored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperAnimatedImageLayer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperAnimatedImageLayer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperAnimatedImageLayer = new TableInfo("WallpaperAnimatedImageLayer", _columnsWallpaperAnimatedImageLayer, _foreignKeysWallpaperAnimatedImageLayer, _indicesWallpaperAnimatedImageLayer);
                final TableInfo _existingWallpaperAnimatedImageLayer = TableInfo.read(_db, "WallpaperAnimatedImageLayer");
                if (!_infoWallpaperAnimatedImageLayer.equals(_existingWallpaperAnimatedImageLayer)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperAnimatedImageLayer(telmeto.wallpapers.db.entity.wallpaperlayer.WallpaperAnimatedImageLayerEntity).\n"
                            + " Expected:\n" + _infoWallpaperAnimatedImageLayer + "\n"
                            + " Found:\n" + _existingWallpaperAnimatedImageLayer);
                }
                // WallpaperVideoLayer: the animated-layer column set, with videoUrl as the first
                // key column in place of image.
                final HashMap<String, TableInfo.Column> _columnsWallpaperVideoLayer = new HashMap<String, TableInfo.Column>(15);
                _columnsWallpaperVideoLayer.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("rotationInfo", new TableInfo.Column("rotationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("translationInfo", new TableInfo.Column("translationInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("parallaxScale", new TableInfo.Column("parallaxScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("parallaxOnlyOnTilt", new TableInfo.Column("parallaxOnlyOnTilt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("layoutParams", new TableInfo.Column("layoutParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("wallpaperRemixId", new TableInfo.Column("wallpaperRemixId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("layerOrder", new TableInfo.Column("layerOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("centerInCutout", new TableInfo.Column("centerInCutout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("inheritLayerIndexCutoutOffset", new TableInfo.Column("inheritLayerIndexCutoutOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("allowZoomScale", new TableInfo.Column("allowZoomScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("wallpaperLayerMedia", new TableInfo.Column("wallpaperLayerMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("modifierTintColor", new TableInfo.Column("modifierTintColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("modifierBlendMode", new TableInfo.Column("modifierBlendMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperVideoLayer.put("modifierFlatColored", new TableInfo.Column("modifierFlatColored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperVideoLayer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperVideoLayer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperVideoLayer = new TableInfo("WallpaperVideoLayer", _columnsWallpaperVideoLayer, _foreignKeysWallpaperVideoLayer, _indicesWallpaperVideoLayer);
                final TableInfo _existingWallpaperVideoLayer = TableInfo.read(_db, "WallpaperVideoLayer");
                if (!_infoWallpaperVideoLayer.equals(_existingWallpaperVideoLayer)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperVideoLayer(telmeto.wallpapers.db.entity.wallpaperlayer.WallpaperVideoLayerEntity).\n"
                            + " Expected:\n" + _infoWallpaperVideoLayer + "\n"
                            + " Found:\n" + _existingWallpaperVideoLayer);
                }
                // WallpaperAudioLayer: five columns, keyed by audioUrl then wallpaperRemixId.
                final HashMap<String, TableInfo.Column> _columnsWallpaperAudioLayer = new HashMap<String, TableInfo.Column>(5);
                _columnsWallpaperAudioLayer.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAudioLayer.put("parallaxScale", new TableInfo.Column("parallaxScale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAudioLayer.put("wallpaperRemixId", new TableInfo.Column("wallpaperRemixId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAudioLayer.put("layerOrder", new TableInfo.Column("layerOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperAudioLayer.put("wallpaperLayerMedia", new TableInfo.Column("wallpaperLayerMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperAudioLayer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperAudioLayer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperAudioLayer = new TableInfo("WallpaperAudioLayer", _columnsWallpaperAudioLayer, _foreignKeysWallpaperAudioLayer, _indicesWallpaperAudioLayer);
                final TableInfo _existingWallpaperAudioLayer = TableInfo.read(_db, "WallpaperAudioLayer");
                if (!_infoWallpaperAudioLayer.equals(_existingWallpaperAudioLayer)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperAudioLayer(telmeto.wallpapers.db.entity.wallpaperlayer.WallpaperAudioLayerEntity).\n"
                            + " Expected:\n" + _infoWallpaperAudioLayer + "\n"
                            + " Found:\n" + _existingWallpaperAudioLayer);
                }
                // WallpaperDesign: ten columns, with designId as the only key column.
                final HashMap<String, TableInfo.Column> _columnsWallpaperDesign = new HashMap<String, TableInfo.Column>(10);
                _columnsWallpaperDesign.put("designId", new TableInfo.Column("designId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("previewRemixId", new TableInfo.Column("previewRemixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("categoryOrder", new TableInfo.Column("categoryOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("sourceLink", new TableInfo.Column("sourceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("sourceLinkDescription", new TableInfo.Column("sourceLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("buyLink", new TableInfo.Column("buyLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("buyLinkDescription", new TableInfo.Column("buyLinkDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperDesign.put("authorLink", new TableInfo.Column("authorLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperDesign = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperDesign = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWallpaperDesign = new TableInfo("WallpaperDesign", _columnsWallpaperDesign, _foreignKeysWallpaperDesign, _indicesWallpaperDesign);
                final TableInfo _existingWallpaperDesign = TableInfo.read(_db, "WallpaperDesign");
                if (!_infoWallpaperDesign.equals(_existingWallpaperDesign)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperDesign(telmeto.wallpapers.db.entity.WallpaperDesignEntity).\n"
                            + " Expected:\n" + _infoWallpaperDesign + "\n"
                            + " Found:\n" + _existingWallpaperDesign);
                }
                // The cross-reference table is the only one in this schema with an expected index.
                final HashMap<String, TableInfo.Column> _columnsWallpaperCategoryDesignCrossRef = new HashMap<String, TableInfo.Column>(2);
                _columnsWallpaperCategoryDesignCrossRef.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWallpaperCategoryDesignCrossRef.put("designId", new TableInfo.Column("designId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperCategoryDesignCrossRef = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWallpaperCategoryDesignCrossRef = new HashSet<TableInfo.Index>(1);
                // Describes the index created in createAllTables: the same name, not unique, one
                // column designId, ascending. Renaming it or making it unique in one place but not
                // the other fails validation.
                _indicesWallpaperCategoryDesignCrossRef.add(new TableInfo.Index("index_WallpaperCategoryDesignCrossRef_designId", false, Arrays.asList("designId"), Arrays.asList("ASC")));
                final TableInfo _infoWallpaperCategoryDesignCrossRef = new TableInfo("WallpaperCategoryDesignCrossRef", _columnsWallpaperCategoryDesignCrossRef, _foreignKeysWallpaperCategoryDesignCrossRef, _indicesWallpaperCategoryDesignCrossRef);
                final TableInfo _existingWallpaperCategoryDesignCrossRef = TableInfo.read(_db, "WallpaperCategoryDesignCrossRef");
                if (!_infoWallpaperCategoryDesignCrossRef.equals(_existingWallpaperCategoryDesignCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "WallpaperCategoryDesignCrossRef(telmeto.wallpapers.db.entity.WallpaperCategoryDesignCrossRef).\n"
                            + " Expected:\n" + _infoWallpaperCategoryDesignCrossRef + "\n"
                            + " Found:\n" + _existingWallpaperCategoryDesignCrossRef);
                }
                // Bucket: a single column, which is also its key.
                final HashMap<String, TableInfo.Column> _columnsBucket = new HashMap<String, TableInfo.Column>(1);
                _columnsBucket.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBucket = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBucket = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBucket = new TableInfo("Bucket", _columnsBucket, _foreignKeysBucket, _indicesBucket);
                final TableInfo _existingBucket = TableInfo.read(_db, "Bucket");
                if (!_infoBucket.equals(_existingBucket)) {
                    return new RoomOpenHelper.ValidationResult(false, "Bucket(telmeto.wallpapers.db.entity.BucketEntity).\n"
                            + " Expected:\n" + _infoBucket + "\n"
                            + " Found:\n" + _existingBucket);
                }
                // Every table matched, so the schema is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8a81582a76d6e5c992d058a4a91b6f40", "7fc48c16be5ec836a5c4526bbde6d0ac");
        // The file name comes from the configuration; SupportSQLiteOpenHelper treats a null name
        // as an in-memory database. The RoomOpenHelper callback is what runs the delegate's hooks
        // when the helper opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory in the configuration chooses the concrete SQLite implementation. This method
        // only builds and returns the helper, and no database is opened here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose changes observers can be told about.
     */
    @Override

    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views that would
        // need their base tables resolved.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the table names in createAllTables exactly. A table left out here
        // would still change, but observers would never be told.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WallpaperCategory", "WallpaperRemixParallax", "WallpaperRemixImage", "WallpaperRemixColor", "WallpaperImageLayer", "WallpaperAnimatedImageLayer", "WallpaperVideoLayer", "WallpaperAudioLayer", "WallpaperDesign", "WallpaperCategoryDesignCrossRef", "Bucket");
    }

    /**
     * Deletes the rows of all eleven tables in one transaction and then vacuums the file; the
     * tables themselves stay.
     */
    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, because deleting every row and then vacuuming can
        // take a long time.
        super.assertNotMainThread();
        // Getting the writable database may itself create or migrate the file if it has not been
        // opened yet.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the base class rather than _db directly, so the base
            // class can do its own transaction bookkeeping first.
            super.beginTransaction();
            // All eleven deletes share one transaction: either every table is emptied or none is.
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls the deletes back.
            _db.execSQL("DELETE FROM `WallpaperCategory`");
            _db.execSQL("DELETE FROM `WallpaperRemixParallax`");
            _db.execSQL("DELETE FROM `WallpaperRemixImage`");
            _db.execSQL("DELETE FROM `WallpaperRemixColor`");
            _db.execSQL("DELETE FROM `WallpaperImageLayer`");
            _db.execSQL("DELETE FROM `WallpaperAnimatedImageLayer`");
            _db.execSQL("DELETE FROM `WallpaperVideoLayer`");
            _db.execSQL("DELETE FROM `WallpaperAudioLayer`");
            _db.execSQL("DELETE FROM `WallpaperDesign`");
            _db.execSQL("DELETE FROM `WallpaperCategoryDesignCrossRef`");
            _db.execSQL("DELETE FROM `Bucket`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs even after a failed delete. The transaction is ended first,
            // and the checkpoint and vacuum then run against whatever state remains.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file before
            // vacuuming. The cursor is closed at once, since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
            // transaction, endTransaction leaves the outer one open, inTransaction stays true, and
            // the vacuum is skipped instead of throwing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the type converter classes it needs. The ten keys are the same
     * interfaces the getters below return, and every list is empty, so no DAO here requires a
     * converter when the database is built.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RemixRecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(RemixImageStore.class, Collections.emptyList());
        _typeConvertersMap.put(EntityDao.class, Collections.emptyList());
        _typeConvertersMap.put(WallpaperSetDao.class, Collections.emptyList());
        _typeConvertersMap.put(WallpaperLayerDao.class, Collections.emptyList());
        _typeConvertersMap.put(AnimatedLayerDao.class, Collections.emptyList());
        _typeConvertersMap.put(WallpaperVideoLayerDao.class, Collections.emptyList());
        _typeConvertersMap.put(AudioLayerDao.class, Collections.emptyList());
        _typeConvertersMap.put(WallpaperDesignDao.class, Collections.emptyList());
        _typeConvertersMap.put(BucketDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration needs a spec object, so the returned set is empty; each call builds a new
     * one.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Supplies no automatic migrations, whatever specs are passed in. Moving an older file up to
     * version 8 depends on migrations or fallback options set on the builder.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.<Migration>asList();
    }

    /**
     * Returns the RemixRecordDao, building a WallpaperCategoryDaoImpl on the first call. The
     * unlocked read of the volatile field is the fast path taken after that.
     */
    @Override
    public RemixRecordDao favoriteDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            // Locks on the database instance itself, the same monitor every getter here uses.
            // Building one DAO therefore briefly blocks the first call to any other getter.
            synchronized (this) {
                // The second null check is what keeps two threads that both saw null from each
                // creating a DAO. The one that waited for the lock finds the other's instance and
                // returns it.
                if(categoryDao == null) {
                    // Every DAO receives this database instance, so all of them share one open
                    // helper, one transaction state and one invalidation tracker.
                    categoryDao = new WallpaperCategoryDaoImpl(WallpaperDatabase_Impl.this);
                }
                return categoryDao;
            }
        }
    }

    /**
     * Returns the RemixImageStore, cached in remixParallaxDao and built as a
     * WallpaperRemixParallaxDaoImpl, with the same check, lock and re-check pattern as
     * favoriteDao().
     */
    @Override
    public RemixImageStore scheduleDao() {
        if (remixParallaxDao != null) {
            return remixParallaxDao;
        } else {
            synchronized (this) {
                if(remixParallaxDao == null) {
                    // Reached only by the thread that finds the field still null inside the lock,
                    // so one instance is built per database.
                    remixParallaxDao = new WallpaperRemixParallaxDaoImpl(WallpaperDatabase_Impl.this);
                }
                return remixParallaxDao;
            }
        }
    }

    /**
     * Returns the EntityDao, a RemixImageDaoImpl cached in remixImageDao.
     */
    @Override
    public EntityDao mediaDao() {
        if (remixImageDao != null) {
            return remixImageDao;
        } else {
            synchronized (this) {
                if(remixImageDao == null) {
                    remixImageDao = new RemixImageDaoImpl(WallpaperDatabase_Impl.this);
                }
                return remixImageDao;
            }
        }
    }

    /**
     * Returns the WallpaperSetDao cached in remixColorDao, built as a WallpaperRemixColorDao.
     */
    @Override
    public WallpaperSetDao layerDao() {
        if (remixColorDao != null) {
            return remixColorDao;
        } else {
            synchronized (this) {
                if(remixColorDao == null) {
                    remixColorDao = new WallpaperRemixColorDao(WallpaperDatabase_Impl.this);
                }
                return remixColorDao;
            }
        }
    }

    /**
     * Returns the WallpaperLayerDao cached in imageLayerDao, built as a WallpaperLayerDaoImpl.
     */
    @Override
    public WallpaperLayerDao tagDao() {
        if (imageLayerDao != null) {
            return imageLayerDao;
        } else {
            synchronized (this) {
                if(imageLayerDao == null) {
                    imageLayerDao = new WallpaperLayerDaoImpl(WallpaperDatabase_Impl.this);
                }
                return imageLayerDao;
            }
        }
    }

    /**
     * The method categoryDao() does not touch the field categoryDao. It builds an
     * AnimatedLayerDaoImpl and caches it in animatedImageLayerDao.
     */
    @Override
    public AnimatedLayerDao categoryDao() {
        if (animatedImageLayerDao != null) {
            return animatedImageLayerDao;
        } else {
            synchronized (this) {
                if(animatedImageLayerDao == null) {
                    animatedImageLayerDao = new AnimatedLayerDaoImpl(WallpaperDatabase_Impl.this);
                }
                return animatedImageLayerDao;
            }
        }
    }

    /**
     * Returns the WallpaperVideoLayerDao cached in videoLayerDao, built as a
     * WallpaperVideoLayerDaoImpl.
     */
    @Override
    public WallpaperVideoLayerDao historyDao() {
        if (videoLayerDao != null) {
            return videoLayerDao;
        } else {
            synchronized (this) {
                if(videoLayerDao == null) {
                    videoLayerDao = new WallpaperVideoLayerDaoImpl(WallpaperDatabase_Impl.this);
                }
                return videoLayerDao;
            }
        }
    }

    /**
     * Returns the AudioLayerDao cached in audioLayerDao, built as an AudioLayerDaoImpl.
     */
    @Override
    public AudioLayerDao collectionDao() {
        if (audioLayerDao != null) {
            return audioLayerDao;
        } else {
            synchronized (this) {
                if(audioLayerDao == null) {
                    audioLayerDao = new AudioLayerDaoImpl(WallpaperDatabase_Impl.this);
                }
                return audioLayerDao;
            }
        }
    }

    /**
     * Returns the WallpaperDesignDao cached in designDao, built as a WallpaperDesignDaoImpl.
     */
    @Override
    public WallpaperDesignDao playlistDao() {
        if (designDao != null) {
            return designDao;
        } else {
            synchronized (this) {
                if(designDao == null) {
                    designDao = new WallpaperDesignDaoImpl(WallpaperDatabase_Impl.this);
                }
                return designDao;
            }
        }
    }

    /**
     * This getter shares its name with the field it fills. The BucketDaoImpl it creates is cached
     * there and returned on every later call.
     */
    @Override
    public BucketDao albumDao() {
        if (albumDao != null) {
            return albumDao;
        } else {
            synchronized (this) {
                if(albumDao == null) {
                    albumDao = new BucketDaoImpl(WallpaperDatabase_Impl.this);
                }
                return albumDao;
            }
        }
    }
}
