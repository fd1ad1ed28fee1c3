/*
 * Builds a SettingsStore in mode 1. Before the super call, the bitmask i decides which of the
 * three dependencies are replaced by fresh defaults. Each helper takes either the caller's object
 * or a new instance, passes it to p_2.g with its parameter name, and returns it. The helpers are
 * evaluated in argument order: preferences, then shared preferences, then the bridge manager.
 */
package app.licensecheck;

import app.bridge.BridgePrefsManager;
import app.bridge.BridgePrefsManagerImpl;
import app.prefs.InMemoryPreferences;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import eo.p_2;

public final class DefaultSettingsStore extends SettingsStore {

  public DefaultSettingsStore(
      final AppPreferences preferenceDefaults,
      final InMemoryPreferences sharedPreferences,
      final BridgePrefsManager pelraDexPreferenceManager,
      final int i) {
    // The mode passed to super is always 1, whatever i holds, so SettingsStore always runs its
    // path that reads stored values directly.
    super(
        preferenceDefaultsOrNew(preferenceDefaults, i),
        sharedPreferencesOrNew(sharedPreferences, i),
        pelraDexManagerOrNew(pelraDexPreferenceManager, i),
        1);
  }

  // Each set bit of i replaces the matching argument with a new default instance.
  private static AppPreferences preferenceDefaultsOrNew(final AppPreferences given, final int i) {
    // Bit value 1 picks a fresh AppPreferences. For example, i = 5 sets bits 1 and 4, so this
    // helper and the bridge helper build new objects while the given shared preferences are kept.
    AppPreferences preferenceDefaults = (i & 1) != 0
      ? new AppPreferences(
          new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127))
      : given;
    p_2.g(preferenceDefaults, "preferenceDefaults");
    return preferenceDefaults;
  }

  private static InMemoryPreferences sharedPreferencesOrNew(final InMemoryPreferences given, final int i) {
    InMemoryPreferences sharedPreferences = (i & 2) != 0 ? new InMemoryPreferences() : given;
    p_2.g(sharedPreferences, "sharedPreferences");
    return sharedPreferences;
  }

  private static BridgePrefsManager pelraDexManagerOrNew(final BridgePrefsManager given, final int i) {
    final BridgePrefsManager pelraDexPreferenceManager =
      (i & 4) != 0 ? new BridgePrefsManagerImpl() : given;
    p_2.g(pelraDexPreferenceManager, "pelraDexPreferenceManager");
    return pelraDexPreferenceManager;
  }
}
