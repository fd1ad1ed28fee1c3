package app.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prefs2.MutablePreference;
import app.prefs3.SettingsStore2;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;

/**
 * Restore side: every key the backup registry restores is the key of the preference it
 * writes, so a restored value lands in the preference it was backed up from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceRegistryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyKeyWritesItsOwnPreference() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        PreferenceRegistry registry = new PreferenceRegistry(SettingsFixture.defaults(), settings, settings);

        int count = 0;
        for (Map<String, MutablePreference<?>> table : (List<Map<String, MutablePreference<?>>>) registry.mergedMap) {
            for (Map.Entry<String, MutablePreference<?>> entry : table.entrySet()) {
                assertEquals(entry.getKey(), entry.getValue().key());
                count++;
            }
        }
        assertEquals(45, count);
    }
}
