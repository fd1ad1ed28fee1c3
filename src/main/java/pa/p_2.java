package pa;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and shared, as Room's SharedSQLiteStatement: a hands out the shared
 * statement while it is free (a fresh one otherwise), d gives it back. The DAO code reads the
 * shared statement c and the in-use flag a directly.
 */
public abstract class p_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final RoomDatabase b;
    public volatile ta.e_2 c;

    public p_2(RoomDatabase database) {
        this.b = database;
    }

    /**
     * The SQL of the statement.
     */
    public abstract String c();

    public ta.e_2 a() {
        this.b.assertNotMainThread();
        if (this.a.compareAndSet(false, true)) {
            if (this.c == null) {
                this.c = new ta.e_2(this.b.compileStatement(c()));
            }
            return this.c;
        }
        return new ta.e_2(this.b.compileStatement(c()));
    }

    public void d(ta.e_2 statement) {
        if (statement == this.c) {
            this.a.set(false);
        }
    }
}
