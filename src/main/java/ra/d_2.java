package ra;

import androidx.room.util.StringUtil;

/**
 * Room's StringUtil; a appends count comma-separated placeholders.
 */
public final class d_2 {
    private d_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
