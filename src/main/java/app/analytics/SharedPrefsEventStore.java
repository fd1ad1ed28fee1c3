/*
 * Persists the names of logged events as a single string set in SharedPreferences under
 * key_tracker_logged_events, so that logOnce can skip events across runs.
 */
package app.analytics;

import android.content.SharedPreferences;

import eo.p_2;

import java.util.HashSet;
import java.util.Set;

import ol.t_2;

public final class SharedPrefsEventStore implements LoggedEventStore {
    public final SharedPreferences sharedPreferences;

    public SharedPrefsEventStore(SharedPreferences sharedPreferences) {
        p_2.g(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void markLogged(String str) {
        p_2.g(str, "event");
        // The stored set is copied before the add, because a set returned by getStringSet must not
        // be modified, and apply writes the new set asynchronously.
        Set s = this.sharedPreferences.getStringSet("key_tracker_logged_events", t_2.p);
        if (s != null) {
            HashSet hashSet = new HashSet(s);
            // Adding a name that is already present leaves the set as it was.
            hashSet.add(str);
            this.sharedPreferences.edit().putStringSet("key_tracker_logged_events", hashSet).apply();
        }
    }

    @Override
    public boolean wasLogged(String str) {
        p_2.g(str, "event");
        Set<String> stringSet = this.sharedPreferences.getStringSet("key_tracker_logged_events", t_2.p);
        // A null set reads as never logged, and otherwise the result is plain set membership.
        if (stringSet != null) {
            return stringSet.contains(str);
        }
        return false;
    }
}
