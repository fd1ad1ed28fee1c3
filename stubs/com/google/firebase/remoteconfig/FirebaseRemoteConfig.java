// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). It holds
// the defaults the app sets and the values a test sets in place of the server
// (setServerValues); fetch takes those values, activate makes them the ones read. A value is read
// from the activated ones first, then from the defaults, as the library does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> serverValues = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Stand-in only: the values the server would serve from now on (a test sets them). */
    public synchronized void setServerValues(Map<String, Object> values) {
        serverValues.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            serverValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched = new HashMap<>(serverValues);
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the ones read; false when nothing new was fetched. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(activated)) {
            fetched = null;
            return Tasks.forResult(false);
        }
        activated.clear();
        activated.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.get(key);
        if (value != null) {
            if (TRUE.matcher(value).matches()) {
                return true;
            }
            if (FALSE.matcher(value).matches()) {
                return false;
            }
        }
        value = defaults.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public synchronized double getDouble(String key) {
        Double value = toDouble(activated.get(key));
        if (value == null) {
            value = toDouble(defaults.get(key));
        }
        return value == null ? 0.0D : value;
    }

    public synchronized long getLong(String key) {
        Long value = toLong(activated.get(key));
        if (value == null) {
            value = toLong(defaults.get(key));
        }
        return value == null ? 0L : value;
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    private static Double toDouble(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long toLong(String value) {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
