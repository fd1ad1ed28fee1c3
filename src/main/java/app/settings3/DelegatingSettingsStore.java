/*
 * Implements SettingsStore as a thin forwarder: every preference accessor returns the matching
 * preference from the device AppSettings storage, the upgrade state comes from the AppConfig, and
 * the two key strings are default values held in AppPreferences. The class keeps no state of its
 * own beyond the three collaborators fixed at construction, so each call reaches them afresh and
 * no set-up order is needed.
 */
package app.settings3;

import telmeto.upgrade.MonetizationMethod;

import app.config.AppConfig;

import gesture.DetailLevel;

import app.prefs2.MutablePreference;

import app.prefs3.AppPreferences;
import app.prefs3.AppSettings;

/**
 * Implementation of {@link SettingsStore} that reads preferences
 * from the device preference storage, preference keys from the
 * preference defaults and the upgrade type from the {@link AppConfig}.
 */
public final class DelegatingSettingsStore implements SettingsStore {
    /**
     * Source of every MutablePreference returned here, including those whose method names differ
     * from the storage method names.
     */
    public final AppSettings storage;

    /**
     * Consulted only by getFirstKey and getSecondKey, for default values rather than stored ones.
     */
    public final AppPreferences defaults;

    /**
     * Consulted only by getUpgradeState.
     */
    public final AppConfig flavor;

    /**
     * Arguments are stored without checks; a null collaborator surfaces as a NullPointerException
     * only when a method that uses it is called.
     */
    public DelegatingSettingsStore(final AppSettings devicePreferenceStorage,
                                   final AppPreferences preferenceDefaults,
                                   final AppConfig flavorConfig) {
        this.storage = devicePreferenceStorage;
        this.defaults = preferenceDefaults;
        this.flavor = flavorConfig;
    }

    @Override
    public MonetizationMethod getUpgradeState() {
        // Comes from the flavour configuration, not from device storage.
        return flavor.getUpgradeType();
    }

    @Override
    public MutablePreference<DetailLevel> observeRecordV() {
        return storage.observeRecordV();
    }

    @Override
    public MutablePreference<Boolean> observeFlagQ() {
        return storage.observeFlagQ();
    }

    @Override
    public MutablePreference<Boolean> observeFlagE() {
        return storage.observeFlagE();
    }

    @Override
    public MutablePreference<Boolean> observeFlagS() {
        return storage.observeFlagS();
    }

    @Override
    public MutablePreference<Boolean> observeFlagLow() {
        return storage.observeFlagLow();
    }

    @Override
    public MutablePreference<Boolean> observeFlagH() {
        return storage.observeFlagH();
    }

    @Override
    public MutablePreference<Boolean> observeFlagD() {
        return storage.observeFlagD();
    }

    @Override
    public MutablePreference<Boolean> observeFlagC() {
        return storage.observeFlagC();
    }

    @Override
    public MutablePreference<Boolean> observeFlagP() {
        return storage.observeFlagP();
    }

    @Override
    public MutablePreference<Boolean> randomFeedFlag() {
        // The names differ: the interface calls it randomFeedFlag, storage calls it
        // randomizeFeedPreviewsPref.
        return storage.randomizeFeedPreviewsPref();
    }

    @Override
    public MutablePreference<Boolean> observeFlagF() {
        return storage.observeFlagF();
    }

    @Override
    public MutablePreference<Boolean> observeFlagT() {
        return storage.observeFlagT();
    }

    @Override
    public MutablePreference<String> observeTextZ() {
        return storage.observeTextZ();
    }

    @Override
    public MutablePreference<Integer> observeCountN() {
        return storage.observeCountN();
    }

    @Override
    public MutablePreference<Boolean> observeFlagR() {
        return storage.observeFlagR();
    }

    @Override
    public MutablePreference<Boolean> observeFlagL() {
        return storage.observeFlagL();
    }

    @Override
    public String getFirstKey() {
        // The flavour's default design id: the default value of its defaults entry, produced by
        // invoke() on every call rather than stored.
        return defaults.getDefaultDesignId().getDefaultValue().invoke();
    }

    @Override
    public String getSecondKey() {
        // Same as getFirstKey, but the flavour's default remix id.
        return defaults.getDefaultRemixId().getDefaultValue().invoke();
    }

    /**
     * Returns the same storage preference as observeFlagD, so the two accessors read one setting.
     */
    @Override
    public MutablePreference<Boolean> debugOverlay() {
        // The debug overlay draws the bitmap bounds.
        return storage.observeFlagD();
    }

    @Override
    public MutablePreference<Boolean> getRotationEnabled() {
        // Backed by storage.oppositeRotationPref despite the getRotationEnabled name.
        return storage.oppositeRotationPref();
    }
}
