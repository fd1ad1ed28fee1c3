package ta;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQLite statement under the short names the DAO code uses: i0/N/D/u/Q bind null, long,
 * double, string and blob arguments, y runs an UPDATE or DELETE and returns the changed row count.
 */
public final class e_2 {
    public final SupportSQLiteStatement a;

    public e_2(SupportSQLiteStatement statement) {
        this.a = statement;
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

    public int y() {
        return this.a.executeUpdateDelete();
    }
}
