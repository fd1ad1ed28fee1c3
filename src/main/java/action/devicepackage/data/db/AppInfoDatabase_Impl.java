/*
 * Implements AppInfoDatabase over one SQLite table, AppInfoEntity, whose rows are keyed by the
 * pair applicationId and className. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates that table and forwards create and open events to mCallbacks, then
 * passes it to the configured open-helper factory. clearAllTables empties the table off the main
 * thread, the invalidation tracker watches the same table, and appInfoDao lazily builds one shared
 * DAO.
 */
package action.devicepackage.data.db;

import android.content.Context;

import app.data.AppInfoDao;
import app.data.AppInfoDaoImpl;
import app.data.DebugStrings;
import app.data.MapSetHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppInfoDatabase_Impl extends AppInfoDatabase {

    /**
     * Holds the lazily created DAO; volatile so the unlocked read in appInfoDao sees a fully
     * published instance.
     */
    public volatile AppInfoDao openHelper;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 3 is the schema version this delegate describes; the first hash string passed
        // after the delegate matches the identity_hash written into room_master_table in
        // createAllTables.
        final RoomOpenHelper helper = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(3) {

                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // Two rows may share an applicationId when their className differs, while
                        // a duplicate pair violates the composite key; IF NOT EXISTS lets this run
                        // against a database that already has the table.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfoEntity` (`applicationId` TEXT NOT NULL, `className` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` BLOB NOT NULL, `iconHighlightColor` INTEGER NOT NULL, `isDebuggable` INTEGER NOT NULL, `isSystemApp` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, PRIMARY KEY(`applicationId`, `className`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9634734da7132caf29faacd3fff1e6bf')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `AppInfoEntity`");
                        if (AppInfoDatabase_Impl.this.mCallbacks != null) {
                            int size =  AppInfoDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++)
                                Objects.requireNonNull(AppInfoDatabase_Impl.this.mCallbacks.get(i));
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Callbacks run in list order with the same db; a null list just skips
                        // them.
                        if (AppInfoDatabase_Impl.this.mCallbacks != null) {
                            int size = AppInfoDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++)
                                AppInfoDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // The handle is stored in mDatabase before the invalidation tracker is set up and
                        // before each callback runs.
                        AppInfoDatabase_Impl.this.mDatabase = db;
                        // Initialising the tracker before the loop means callbacks that use the
                        // database already have change tracking in place.
                        AppInfoDatabase_Impl.this.internalInitInvalidationTracker(db);
                        if (AppInfoDatabase_Impl.this.mCallbacks != null) {
                            int size = AppInfoDatabase_Impl.this.mCallbacks.size();
                            for (int i = 0; i < size; i++)
                                AppInfoDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        final HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
                        // Column arguments include name, SQL type, not-null flag, primary-key
                        // position and default; applicationId at 1 and className at 2 mirror the
                        // PRIMARY KEY order in createAllTables, and 0 marks non-key columns.
                        columns.put("applicationId", new TableInfo.Column("applicationId", "TEXT", true, 1, null, 1));
                        columns.put("className", new TableInfo.Column("className", "TEXT", true, 2, null, 1));
                        columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                        columns.put("icon", new TableInfo.Column("icon", "BLOB", true, 0, null, 1));
                        columns.put("iconHighlightColor", new TableInfo.Column("iconHighlightColor", "INTEGER", true, 0, null, 1));
                        columns.put("isDebuggable", new TableInfo.Column("isDebuggable", "INTEGER", true, 0, null, 1));
                        columns.put("isSystemApp", new TableInfo.Column("isSystemApp", "INTEGER", true, 0, null, 1));
                        columns.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
                        // The ninth column goes through MapSetHelper.putAndCreateSet, whose
                        // returned set is used as the expected table's foreign keys.
                        HashSet foreignKeys =
                                MapSetHelper.putAndCreateSet(columns, "targetSdkVersion",
                                        new TableInfo.Column("targetSdkVersion", "INTEGER", true, 0, null, 1), 0);
                        final HashSet<TableInfo.Index> indices = new HashSet<>(0);
                        final TableInfo expected = new TableInfo("AppInfoEntity", columns, foreignKeys, indices);
                        final TableInfo existing = TableInfo.read(db, "AppInfoEntity");
                        // Any difference, e.g. a missing targetSdkVersion column or a nullable
                        // icon, gives an invalid result whose message shows both the expected and
                        // found table definitions.
                        if (!expected.equals(existing)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    DebugStrings.concat("AppInfoEntity(action.devicepackage.data.db.AppInfoEntity).\n Expected:\n",
                                            expected, "\n Found:\n", existing));
                        } else return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "9634734da7132caf29faacd3fff1e6bf", "ccce8ef69f3c07c215d2c5f0abb56e5f");
        final Context context = config.context;
        final String name = config.name;
        // The null check comes after the helper is built, so a missing context fails here before
        // the factory is called.
        if (context == null) throw new IllegalArgumentException(
                "Must set a non-null context to create the configuration.");
        final SupportSQLiteOpenHelper.Configuration configuration =
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helper).noBackupDirectory(false).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppInfoEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps are in finally, so the checkpoint and VACUUM still run when the DELETE
            // throws; VACUUM is skipped while a transaction is still open, as SQLite cannot VACUUM
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTables = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only AppInfoEntity is tracked, with no shadow or view tables, so observers hear about
        // changes to that table alone.
        return new InvalidationTracker(this, shadowTables, viewTables, "AppInfoEntity");
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No auto-migrations are declared, so this list and the spec set below are empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // AppInfoDao is mapped to an empty list, meaning it needs no type converters.
        converters.put(AppInfoDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public AppInfoDao appInfoDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from each building one.
        if (openHelper != null) return openHelper;
        else {
            synchronized (this) {
                if (openHelper == null) openHelper = new AppInfoDaoImpl(this);
                return openHelper;
            }
        }
    }
}
