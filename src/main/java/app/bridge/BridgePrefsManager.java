package app.bridge;

import app.prefs2.MutablePreference;

/**
 * Hands each preference of a store to the cross-process bridge and returns the preference the
 * store keeps: the same one, or a wrapper whose writes also reach the other process.
 */
public interface BridgePrefsManager {

    <T> MutablePreference<T> wrap(MutablePreference<T> preference);

    // The stores call the same step bridge and register.
    default <T> MutablePreference<T> bridge(MutablePreference<T> preference) {
        return wrap(preference);
    }

    default <T> MutablePreference<T> register(MutablePreference<T> preference) {
        return wrap(preference);
    }
}
