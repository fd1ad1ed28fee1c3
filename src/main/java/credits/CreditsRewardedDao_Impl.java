/*
 * Reads and writes CreditsRewardedEntity objects against the CreditsRewarded table, using the
 * database handle passed in. The constructor builds two helpers once: an insertion adapter that
 * carries the upsert SQL and per-row binding, and a holder for the delete-all statement. insert
 * and deleteAll run between __db.i() and __db.j() and call __db.n() only when their work succeeds.
 * getAll maps cursor rows back into entities.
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

public final class CreditsRewardedDao_Impl implements CreditsRewardedDao {
    public final l_2 __db;

    public final e_2<CreditsRewardedEntity> __insertionAdapterOfCreditsRewardedEntity;

    public final p_2 __preparedStmtOfDeleteAll;

    public CreditsRewardedDao_Impl(l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreditsRewardedEntity = new e_2<CreditsRewardedEntity>(__db) {
            @Override
            public String c() {
                // On a unique or primary key conflict, the stored row is replaced rather than the
                // insert failing.
                return "INSERT OR REPLACE INTO `CreditsRewarded` (`dateTime`,`credits`,`transactionId`) VALUES (?,?,?)";
            }

            @Override
            public void e(ta.e_2 stmt, CreditsRewardedEntity value) {
                // Indexes start at 1 and follow the column list in the SQL above.
                stmt.N(1, value.dateTime);
                stmt.N(2, value.credits);
                // A null transactionId becomes SQL NULL through i0.
                if (value.transactionId == null) {
                    stmt.i0(3);
                } else {
                    stmt.u(3, value.transactionId);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new p_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM CreditsRewarded";
            }
        };
    }

    @Override
    public void insert(List<CreditsRewardedEntity> entities) {
        this.__db.b();
        this.__db.a();
        this.__db.i();
        // A throw from f() skips n(), but the finally block still calls j().
        try {
            this.__insertionAdapterOfCreditsRewardedEntity.f(entities);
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
        // If execution fails, j() runs and d() takes the statement back before the error is
        // rethrown.
        try {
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
    public List<CreditsRewardedEntity> getAll() {
        String sql = "SELECT * FROM CreditsRewarded";
        n_2 _statement = n_2.b(sql, 0);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            // Looking columns up by name keeps the mapping independent of SELECT * ordering.
            int _cursorIndexOfDateTime = b_2.a(_cursor, "dateTime");
            int _cursorIndexOfCredits = b_2.a(_cursor, "credits");
            int _cursorIndexOfTransactionId = b_2.a(_cursor, "transactionId");
            // No rows gives an empty list, never null.
            List<CreditsRewardedEntity> _result = new ArrayList<CreditsRewardedEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                final int _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.add(new CreditsRewardedEntity(_tmpDateTime, _tmpCredits, _tmpTransactionId));
            }
            return _result;
        } finally {
            // Reached even when mapping throws, so the cursor is always closed and e() is always
            // called.
            _cursor.close();
            _statement.e();
        }
    }
}
