// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served) under the
// obfuscated name the app uses: b() is FirebaseCrashlytics.getInstance(), b(throwable) is
// recordException(throwable). The reports are kept in this process and written to the log.
package oh;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class p0_2 {
    private static p0_2 instance;

    private final List<Throwable> recorded = new ArrayList<>();

    private p0_2() {
    }

    public static synchronized p0_2 b() {
        if (instance == null) {
            instance = new p0_2();
        }
        return instance;
    }

    public void b(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        synchronized (recorded) {
            recorded.add(throwable);
        }
        Log.w("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }

    /** Stand-in only: the exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }
}
