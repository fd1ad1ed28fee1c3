/*
 * Maps CreditsSpentEntity objects to and from the CreditsSpent table through the database handle
 * given to the constructor. Writes go through a reusable insertion adapter that upserts five
 * columns per entity, and the table-wide delete reuses one statement holder. insert and deleteAll
 * run between __db.i() and __db.j() and reach __db.n() only when the work completes without
 * throwing. getAll walks a cursor and rebuilds one entity per row, keeping NULL text columns as
 * Java null.
 */
package credits;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import pa.e_2;
import pa.l_2;
import pa.n_2;
import pa.p_2;
import ra.b_2;
import ra.c_2;

public final class CreditsSpentDao_Impl implements CreditsSpentDao {
    public final l_2 __db;

    public final e_2<CreditsSpentEntity> __insertionAdapterOfCreditsSpentEntity;

    public final p_2 __preparedStmtOfDeleteAll;

    public CreditsSpentDao_Impl(l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreditsSpentEntity = new e_2<CreditsSpentEntity>(__db) {
            @Override
            public String c() {
                // A row that conflicts on a unique or primary key overwrites the stored one rather
                // than failing. The five placeholders map, 1-based, to the listed columns.
                return "INSERT OR REPLACE INTO `CreditsSpent` (`dateTime`,`credits`,`transactionId`,`designId`,`remixIds`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(ta.e_2 stmt, CreditsSpentEntity value) {
                stmt.N(1, value.dateTime);
                stmt.N(2, value.credits);
                // Each of the three text columns is bound the same way: null goes in as SQL NULL
                // via i0, and any other value goes through u.
                if (value.transactionId == null) {
                    stmt.i0(3);
                } else {
                    stmt.u(3, value.transactionId);
                }
                if (value.designId == null) {
                    stmt.i0(4);
                } else {
                    stmt.u(4, value.designId);
                }
                if (value.remixIds == null) {
                    stmt.i0(5);
                } else {
                    stmt.u(5, value.remixIds);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new p_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM CreditsSpent";
            }
        };
    }

    @Override
    public void insert(List<CreditsSpentEntity> entities) {
        this.__db.b();
        this.__db.a();
        this.__db.i();
        try {
            // When f() throws, n() is skipped, yet j() still runs in finally and the exception
            // propagates.
            this.__insertionAdapterOfCreditsSpentEntity.f(entities);
            this.__db.n();
        } finally {
            this.__db.j();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        ta.e_2 stmt = this.__preparedStmtOfDeleteAll.a();
        this.__db.a();
        this.__db.i();
        try {
            // On the failure path, j() runs, the statement is handed to d(), and then the original
            // Throwable is rethrown unchanged.
            stmt.y();
            this.__db.n();
        } catch (Throwable e) {
            this.__db.j();
            this.__preparedStmtOfDeleteAll.d(stmt);
            throw e;
        }
        this.__db.j();
        // Release the shared statement so it can be reused
        if (stmt == this.__preparedStmtOfDeleteAll.c) {
            this.__preparedStmtOfDeleteAll.a.set(false);
        }
    }

    @Override
    public List<CreditsSpentEntity> getAll() {
        String sql = "SELECT * FROM CreditsSpent";
        n_2 _statement = n_2.b(sql, 0);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            // Columns are found by name before the loop, so the column order from SELECT * does
            // not matter.
            int _cursorIndexOfDateTime = b_2.a(_cursor, "dateTime");
            int _cursorIndexOfCredits = b_2.a(_cursor, "credits");
            int _cursorIndexOfTransactionId = b_2.a(_cursor, "transactionId");
            int _cursorIndexOfDesignId = b_2.a(_cursor, "designId");
            int _cursorIndexOfRemixIds = b_2.a(_cursor, "remixIds");
            // Capacity comes from the row count; no rows means an empty list, never null.
            List<CreditsSpentEntity> _result = new ArrayList<CreditsSpentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                final int _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                final String _tmpDesignId;
                // designId and remixIds follow the same NULL-to-null rule as transactionId, while
                // dateTime and credits are read without a null check.
                if (_cursor.isNull(_cursorIndexOfDesignId)) {
                    _tmpDesignId = null;
                } else {
                    _tmpDesignId = _cursor.getString(_cursorIndexOfDesignId);
                }
                final String _tmpRemixIds;
                if (_cursor.isNull(_cursorIndexOfRemixIds)) {
                    _tmpRemixIds = null;
                } else {
                    _tmpRemixIds = _cursor.getString(_cursorIndexOfRemixIds);
                }
                _result.add(new CreditsSpentEntity(_tmpDateTime, _tmpCredits, _tmpTransactionId, _tmpDesignId, _tmpRemixIds));
            }
            return _result;
        } finally {
            // The finally block closes the cursor and calls e() on the query even when a row fails
            // to map.
            _cursor.close();
            _statement.e();
        }
    }
}
