package aq;

import android.util.Log;

/**
 * The app's logging calls (Timber's static API under short names), written to android.util.Log:
 * a logs at debug level, c and d an error with its throwable, e at info and f at verbose level.
 * Messages with arguments are String.format patterns.
 */
public final class a_2 {
    private static final String TAG = "CryptoWalls";

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void c(Throwable t) {
        Log.e(TAG, Log.getStackTraceString(t));
    }

    public static void d(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static void e(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void f(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    private static String format(String message, Object[] args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
