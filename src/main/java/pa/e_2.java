package pa;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * EntityInsertionAdapter whose subclasses give the insert SQL in c and bind one entity in e; f
 * inserts many entities and g one.
 */
public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(ta.e_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        e(new ta.e_2(statement), entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final void g(T entity) {
        insert(entity);
    }
}
