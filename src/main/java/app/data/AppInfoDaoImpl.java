/*
 * Writes AppInfoEntity rows to and reads them from the AppInfoEntity SQL table through the
 * database object held in __db. The constructor builds one insertion adapter that supplies an
 * INSERT OR REPLACE statement and binds the entity's nine fields to its placeholders in
 * column-list order. insert passes the entity to that adapter between calls on __db.
 * findByApplicationAndClass binds both keys to a one-row SELECT, maps the first cursor row back
 * into an entity by column name, and returns null when nothing matches.
 */
package app.data;

import android.database.Cursor;

import pa.l_2;
import pa.n_2;

import ra.b_2;
import ra.c_2;

import ta.e_2;

@SuppressWarnings("unchecked")
public final class AppInfoDaoImpl extends AppInfoDao {
    /**
     * Used by insert and by the query method, and handed to the insertion adapter when it is
     * built.
     */
    public final l_2 __db;

    /**
     * Built once in the constructor and reused for every insert call.
     */
    public final pa.e_2<AppInfoEntity> __insertionAdapterOfAppInfoEntity;

    public AppInfoDaoImpl(l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppInfoEntity = new pa.e_2<AppInfoEntity>(__db) {
            @Override
            public String c() {
                // With OR REPLACE, a row that clashes with an existing row on a unique constraint
                // replaces that row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `AppInfoEntity` (`applicationId`,`className`,`label`,`icon`,`iconHighlightColor`,`isDebuggable`,`isSystemApp`,`versionCode`,`targetSdkVersion`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Binds placeholders 1 to 9 in the same order as the column list above; each of the
            // four nullable fields (applicationId, className, label, icon) has its own branch for
            // null.
            @Override
            public void e(e_2 __stmt, AppInfoEntity value) {
                if (value.applicationId == null) {
                    __stmt.i0(1);
                } else {
                    __stmt.u(1, value.applicationId);
                }
                if (value.className == null) {
                    __stmt.i0(2);
                } else {
                    __stmt.u(2, value.className);
                }
                if (value.label == null) {
                    __stmt.i0(3);
                } else {
                    __stmt.u(3, value.label);
                }
                if (value.icon == null) {
                    __stmt.i0(4);
                } else {
                    __stmt.Q(4, value.icon);
                }
                __stmt.N(5, value.iconHighlightColor);
                final int _tmp;
                // Booleans are stored as 1 for true and 0 for false; the read path turns any
                // nonzero value back into true.
                _tmp = value.isDebuggable ? 1 : 0;
                __stmt.N(6, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isSystemApp ? 1 : 0;
                __stmt.N(7, _tmp_1);
                // versionCode is written from a long and read back with getLong, while
                // targetSdkVersion uses an int both ways.
                __stmt.N(8, value.versionCode);
                __stmt.N(9, value.targetSdkVersion);
            }
        };
    }

    @Override
    public void insert(final AppInfoEntity appInfo) {
        // Inserts the entity inside a database transaction.
        __db.b();
        __db.a();
        __db.i();
        // __db.n() runs only when the adapter call returns normally, while __db.j() in finally
        // runs on every path, including when g throws.
        try {
            __insertionAdapterOfAppInfoEntity.g(appInfo);
            __db.n();
        } finally {
            __db.j();
        }
    }

    @Override
    public AppInfoEntity findByApplicationAndClass(String applicationId, String className) {
        // LIMIT 1 keeps the result to at most one row even if several rows share the same
        // applicationId and className.
        final String _sql = "\n        SELECT *\n" +
                "        FROM AppInfoEntity\n" +
                "        WHERE applicationId = ?\n" +
                "        AND className = ?\n" +
                "        LIMIT 1\n" +
                "        ";
        // Declares two arguments to match the two ? markers: applicationId is bound to position 1
        // and className to position 2.
        final n_2 _statement = n_2.b(_sql, 2);
        int _argIndex = 1;
        _statement.u(_argIndex, applicationId);
        _argIndex = 2;
        _statement.u(_argIndex, className);
        __db.b();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            // Column positions are looked up by name before any row is read, so the mapping below
            // does not depend on the table's column order.
            final int _cursorIndexOfApplicationId = b_2.a(_cursor, "applicationId");
            final int _cursorIndexOfClassName = b_2.a(_cursor, "className");
            final int _cursorIndexOfLabel = b_2.a(_cursor, "label");
            final int _cursorIndexOfIcon = b_2.a(_cursor, "icon");
            final int _cursorIndexOfIconHighlightColor = b_2.a(_cursor, "iconHighlightColor");
            final int _cursorIndexOfIsDebuggable = b_2.a(_cursor, "isDebuggable");
            final int _cursorIndexOfIsSystemApp = b_2.a(_cursor, "isSystemApp");
            final int _cursorIndexOfVersionCode = b_2.a(_cursor, "versionCode");
            final int _cursorIndexOfTargetSdkVersion = b_2.a(_cursor, "targetSdkVersion");
            final AppInfoEntity _result;
            // moveToFirst is false when no row matched, and that case leads to the null return.
            if(_cursor.moveToFirst()) {
                final String _tmpApplicationId;
                // Text and blob columns are checked with isNull first, so a stored NULL comes back
                // as a null field rather than being read as a value.
                if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                    _tmpApplicationId = null;
                } else {
                    _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                }
                final String _tmpClassName;
                if (_cursor.isNull(_cursorIndexOfClassName)) {
                    _tmpClassName = null;
                } else {
                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final byte[] _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }
                final int _tmpIconHighlightColor;
                _tmpIconHighlightColor = _cursor.getInt(_cursorIndexOfIconHighlightColor);
                final boolean _tmpIsDebuggable;
                // Any nonzero value becomes true; for example, a stored 1 or 2 both give
                // isDebuggable = true, and only 0 gives false.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDebuggable);
                _tmpIsDebuggable = _tmp != 0;
                final boolean _tmpIsSystemApp;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystemApp);
                _tmpIsSystemApp = _tmp_1 != 0;
                final long _tmpVersionCode;
                _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode);
                final int _tmpTargetSdkVersion;
                _tmpTargetSdkVersion = _cursor.getInt(_cursorIndexOfTargetSdkVersion);
                // The constructor arguments follow the same nine-field order as the insert column
                // list.
                _result = new AppInfoEntity(_tmpApplicationId,_tmpClassName,_tmpLabel,_tmpIcon,_tmpIconHighlightColor,_tmpIsDebuggable,_tmpIsSystemApp,_tmpVersionCode,_tmpTargetSdkVersion);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and the call on _statement both sit in finally, so they also run
            // when a read above throws.
            _cursor.close();
            _statement.e();
        }
    }
}
