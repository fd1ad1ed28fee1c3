package qa;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room Migration whose step the app writes as a.
 */
public abstract class b_2 extends Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(ta.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new ta.a_2(database));
    }
}
