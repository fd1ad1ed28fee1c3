package app.settings3;

import telmeto.upgrade.MonetizationMethod;

import gesture.DetailLevel;

import app.prefs2.MutablePreference;

/**
 * Settings access: observable preferences, the upgrade method, and two preference keys.
 */
public interface SettingsStore {
    MutablePreference<Integer> observeCountN();
    MutablePreference<Boolean> observeFlagR();
    MonetizationMethod getUpgradeState();
    MutablePreference<Boolean> observeFlagS();
    MutablePreference<Boolean> observeFlagD();
    MutablePreference<Boolean> observeFlagLow();
    MutablePreference<Boolean> observeFlagH();
    MutablePreference<String> observeTextZ();
    MutablePreference<Boolean> observeFlagT();
    /**
     * The flavour's default design id (the default of its preference, not the value stored under it).
     */
    String getFirstKey();
    MutablePreference<Boolean> observeFlagP();
    /** Whether feed previews show a random remix of their design. */
    MutablePreference<Boolean> randomFeedFlag();
    MutablePreference<Boolean> observeFlagQ();
    MutablePreference<Boolean> observeFlagE();
    MutablePreference<Boolean> observeFlagL();
    /**
     * The flavour's default remix id, read like getFirstKey.
     */
    String getSecondKey();
    MutablePreference<Boolean> observeFlagF();
    MutablePreference<Boolean> observeFlagC();
    MutablePreference<DetailLevel> observeRecordV();

    /**
     * Debug only: loaded bitmaps get coloured stripes drawn over them.
     */
    MutablePreference<Boolean> debugOverlay();

    /** Whether layers may spin the other way ("pref_enable_opposite_rotation"). */
    MutablePreference<Boolean> getRotationEnabled();

    /** The catalogue data bucket chosen in place of the default ("bucketOverride"). */
    default MutablePreference<String> dataSourcePref() {
        return observeTextZ();
    }

    /** The feed animation switch ("feedAnimationEnabled"). */
    default MutablePreference<Boolean> feedFlag() {
        return observeFlagP();
    }

    /** Whether feed previews are dimmed ("pref_dim_feed_previews"). */
    default MutablePreference<Boolean> dimFeedPreviews() {
        return observeFlagQ();
    }

    /** Makes catalogue refreshes fail, for testing ("simulateNetworkFailure"). */
    default MutablePreference<Boolean> forceRefreshFailurePref() {
        return observeFlagT();
    }
}
