/*
 * Maps CreditsPurchasedEntity objects to and from the CreditsPurchased table through the database
 * handle given to the constructor. The constructor builds an insertion adapter that holds the
 * upsert SQL and the per-row binding, plus a holder for the delete statement. insert and deleteAll
 * bracket their work between __db.i() and __db.j(), and call __db.n() only after that work
 * succeeds. getAll reads rows back through a cursor.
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

public final class CreditsPurchasedDao_Impl implements CreditsPurchasedDao {
    public final l_2 __db;

    public final e_2<CreditsPurchasedEntity> __insertionAdapterOfCreditsPurchasedEntity;

    public final p_2 __preparedStmtOfDeleteAll;

    public CreditsPurchasedDao_Impl(l_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreditsPurchasedEntity = new e_2<CreditsPurchasedEntity>(__db) {
            @Override
            public String c() {
                // A row that conflicts on a unique or primary key replaces the stored row instead
                // of raising an error.
                return "INSERT OR REPLACE INTO `CreditsPurchased` (`dateTime`,`credits`,`transactionId`) VALUES (?,?,?)";
            }

            @Override
            public void e(ta.e_2 stmt, CreditsPurchasedEntity value) {
                // Placeholders are 1-based and follow the column order in the SQL.
                stmt.N(1, value.dateTime);
                stmt.N(2, value.credits);
                // A null transactionId is bound as SQL NULL via i0.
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
                return "DELETE FROM CreditsPurchased";
            }
        };
    }

    @Override
    public void insert(List<CreditsPurchasedEntity> entities) {
        this.__db.b();
        this.__db.a();
        this.__db.i();
        // If f() throws, n() is skipped, but j() still runs in finally.
        try {
            this.__insertionAdapterOfCreditsPurchasedEntity.f(entities);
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
        // On failure, j() runs and the statement goes back through d() before the error is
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
    public List<CreditsPurchasedEntity> getAll() {
        String sql = "SELECT * FROM CreditsPurchased";
        n_2 _statement = n_2.b(sql, 0);
        this.__db.b();
        Cursor _cursor = c_2.b(this.__db, _statement, false, null);
        try {
            // Columns are located by name once, so the loop does not rely on the column order that
            // SELECT * returns.
            int _cursorIndexOfDateTime = b_2.a(_cursor, "dateTime");
            int _cursorIndexOfCredits = b_2.a(_cursor, "credits");
            int _cursorIndexOfTransactionId = b_2.a(_cursor, "transactionId");
            // An empty table yields an empty list, not null.
            List<CreditsPurchasedEntity> _result = new ArrayList<CreditsPurchasedEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                final int _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
                final String _tmpTransactionId;
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _tmpTransactionId = null;
                } else {
                    _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                _result.add(new CreditsPurchasedEntity(_tmpDateTime, _tmpCredits, _tmpTransactionId));
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is always closed and e() is always
            // called.
            _cursor.close();
            _statement.e();
        }
    }
}
