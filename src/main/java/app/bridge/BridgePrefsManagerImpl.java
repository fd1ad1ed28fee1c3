package app.bridge;

import app.prefs2.MutablePreference;

/**
 * The bridge of a store that stays in its own process: every preference is kept as it is.
 */
public final class BridgePrefsManagerImpl implements BridgePrefsManager {

    @Override
    public <T> MutablePreference<T> wrap(MutablePreference<T> preference) {
        return preference;
    }
}
