package ra;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil; a finds a column index or throws.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
