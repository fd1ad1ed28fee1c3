package l9;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under the name the app uses; b reads a colour.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
