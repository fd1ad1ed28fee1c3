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

import pa.i_2;
import pa.m_2;

import ra.e_2;

public final class AppInfoDatabase_Impl extends AppInfoDatabase {

    public volatile AppInfoDao openHelper;

    @Override
    public ta.b_2 d(pa.c_2 config) {
        final m_2 helper = new m_2(config,
                new m_2.a_2(3) {

                    @Override
                    public void a(ta.a_2 db) {
                        db.t("CREATE TABLE IF NOT EXISTS `AppInfoEntity` (`applicationId` TEXT NOT NULL, `className` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` BLOB NOT NULL, `iconHighlightColor` INTEGER NOT NULL, `isDebuggable` INTEGER NOT NULL, `isSystemApp` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, PRIMARY KEY(`applicationId`, `className`))");
                        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // This hash is the same string passed as the first hash argument below;
                        // keep both identical.
                        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9634734da7132caf29faacd3fff1e6bf')");
                    }

                    @Override
                    public void b(ta.a_2 db) {
                        db.t("DROP TABLE IF EXISTS `AppInfoEntity`");
                        if (AppInfoDatabase_Impl.this.f != null) {
                            int size =  AppInfoDatabase_Impl.this.f.size();
                            for (int i = 0; i < size; i++)
                                Objects.requireNonNull(AppInfoDatabase_Impl.this.f.get(i));
                        }
                    }

                    @Override
                    public void c(ta.a_2 db) {
                        if (AppInfoDatabase_Impl.this.f != null) {
                            int size = AppInfoDatabase_Impl.this.f.size();
                            for (int i = 0; i < size; i++)
                                AppInfoDatabase_Impl.this.f.get(i).a(db);
                        }
                    }

                    @Override
                    public void d(ta.a_2 db) {
                        // The handle is stored in a before k runs and before each callback in f
                        // runs.
                        AppInfoDatabase_Impl.this.a = db;
                        AppInfoDatabase_Impl.this.k(db);
                        if (AppInfoDatabase_Impl.this.f != null) {
                            int size = AppInfoDatabase_Impl.this.f.size();
                            for (int i = 0; i < size; i++)
                                AppInfoDatabase_Impl.this.f.get(i).b(db);
                        }
                    }

                    @Override
                    public void e(ta.a_2 db) {
                    }

                    @Override
                    public void f(ta.a_2 db) {
                        ra.c_2.a(db);
                    }

                    @Override
                    public m_2.b_2 g(ta.a_2 db) {
                        // There are nine columns in all: eight are put directly and the ninth,
                        // targetSdkVersion, is added by putAndCreateSet.
                        final HashMap<String, e_2.a_2> columns = new HashMap<>(9);
                        // Key positions 1 and 2 match PRIMARY KEY(applicationId, className); every
                        // other column uses 0.
                        columns.put("applicationId", new e_2.a_2("applicationId", "TEXT", true, 1, null, 1));
                        columns.put("className", new e_2.a_2("className", "TEXT", true, 2, null, 1));
                        columns.put("label", new e_2.a_2("label", "TEXT", true, 0, null, 1));
                        columns.put("icon", new e_2.a_2("icon", "BLOB", true, 0, null, 1));
                        columns.put("iconHighlightColor", new e_2.a_2("iconHighlightColor", "INTEGER", true, 0, null, 1));
                        columns.put("isDebuggable", new e_2.a_2("isDebuggable", "INTEGER", true, 0, null, 1));
                        columns.put("isSystemApp", new e_2.a_2("isSystemApp", "INTEGER", true, 0, null, 1));
                        columns.put("versionCode", new e_2.a_2("versionCode", "INTEGER", true, 0, null, 1));
                        HashSet foreignKeys =
                                MapSetHelper.putAndCreateSet(columns, "targetSdkVersion",
                                        new e_2.a_2("targetSdkVersion", "INTEGER", true, 0, null, 1), 0);
                        final HashSet<e_2.d_2> indices = new HashSet<>(0);
                        final e_2 expected = new e_2("AppInfoEntity", columns, foreignKeys, indices);
                        final e_2 existing = e_2.a(db, "AppInfoEntity");
                        // Any difference between the expected and existing table gives an invalid
                        // result, whose message holds both schemas.
                        if (!expected.equals(existing)) {
                            return new m_2.b_2(false,
                                    DebugStrings.concat("AppInfoEntity(action.devicepackage.data.db.AppInfoEntity).\n Expected:\n",
                                            expected, "\n Found:\n", existing));
                        } else return new m_2.b_2(true, null);
                    }
                }, "9634734da7132caf29faacd3fff1e6bf", "ccce8ef69f3c07c215d2c5f0abb56e5f");
        final Context context = config.b;
        final String name = config.c;
        // A null context fails here, before any configuration is built.
        if (context == null) throw new IllegalArgumentException(
                "Must set a non-null context to create the configuration.");
        final ta.b_2.b_3 configuration =
                new ta.b_2.b_3(context, name, helper, false);
        return config.a.a(configuration);
    }

    @Override
    public i_2 c() {
        // No shadow tables and no view tables exist; AppInfoEntity is the only table passed on.
        final HashMap<String, String> shadowTables = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new i_2(this, shadowTables, viewTables, "AppInfoEntity");
    }

    @Override
    public List<qa.b_2> e(final Map<Class<? extends qa.a_2>, qa.a_2> specs) {
        // No entries are returned, whatever specs holds.
        return Arrays.asList(new qa.b_2[0]);
    }

    @Override
    public Set<Class<? extends qa.a_2>> f() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // AppInfoDao is registered with an empty list.
        converters.put(AppInfoDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public AppInfoDao appInfoDao() {
        // This is double-checked creation. The volatile field lets the unlocked first read see a
        // fully built instance, and the second check under the lock keeps two threads from each
        // creating one.
        if (openHelper != null) return openHelper;
        else {
            synchronized (this) {
                if (openHelper == null) openHelper = new AppInfoDaoImpl(this);
                return openHelper;
            }
        }
    }
}
