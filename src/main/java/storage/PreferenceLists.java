package storage;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

/**
 * The preference files a store listens to.
 */
public final class PreferenceLists {

    private PreferenceLists() {
    }

    // A store over one file listens to that file alone.
    public static List<SharedPreferences> callbacks(SharedPreferences preferences) {
        return Collections.singletonList(preferences);
    }
}
