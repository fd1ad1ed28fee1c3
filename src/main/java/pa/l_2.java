package pa;

import androidx.room.RoomDatabase;

/**
 * RoomDatabase with the short transaction calls the DAO implementations make: b checks that no
 * suspending transaction is open, a that this is not the main thread, i begins a transaction, n
 * marks it successful and j ends it.
 */
public abstract class l_2 extends RoomDatabase {
    public void a() {
        assertNotMainThread();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void i() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }
}
