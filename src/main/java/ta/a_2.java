package ta;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database a migration step runs on; t executes one SQL statement.
 */
public final class a_2 {
    public final SupportSQLiteDatabase a;

    public a_2(SupportSQLiteDatabase database) {
        this.a = database;
    }

    public void t(String sql) {
        this.a.execSQL(sql);
    }
}
