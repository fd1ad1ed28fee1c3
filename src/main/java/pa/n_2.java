package pa;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled RoomSQLiteQuery under the short names the DAO code uses: b acquires one for the SQL and
 * argument count, i0/N/D/u/Q bind null, long, double, string and blob arguments, e releases it.
 */
public final class n_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery a;

    private n_2(RoomSQLiteQuery query) {
        this.a = query;
    }

    public static n_2 b(String sql, int argumentCount) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void e() {
        this.a.release();
    }

    public void i0(int index) {
        this.a.bindNull(index);
    }

    public void N(int index, long value) {
        this.a.bindLong(index, value);
    }

    public void D(int index, double value) {
        this.a.bindDouble(index, value);
    }

    public void u(int index, String value) {
        this.a.bindString(index, value);
    }

    public void Q(int index, byte[] value) {
        this.a.bindBlob(index, value);
    }

    @Override
    public String getSql() {
        return this.a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        this.a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return this.a.getArgCount();
    }
}
