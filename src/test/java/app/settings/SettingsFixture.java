package app.settings;

import android.content.Context;

import app.bridge.BridgePrefsManagerImpl;
import app.info.PackageAppInfo;
import app.preferences.PreferenceSettings;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore2;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import org.robolectric.RuntimeEnvironment;
import resources.ResourceRepository;
import app.prefs3.SettingsStore;
import app.prefs4.DevicePreferenceRepository;
import app.time.TimestampSource;

/** The settings stores and strings as the graph builds them, over the app's preference files. */
public final class SettingsFixture {

    private SettingsFixture() { }

    public static AppPreferences defaults() {
        return new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127));
    }

    /** The user settings, over the "user" preference file. */
    public static SettingsStore2 userSettings() {
        return new SettingsStore2(defaults(), RuntimeEnvironment.getApplication().getSharedPreferences("user",
                Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
    }

    /** The user preferences with the asset gate's file. */
    public static PreferenceSettings preferenceSettings(Context context) {
        return new PreferenceSettings(defaults(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                context.getSharedPreferences("asset_gate", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
    }

    /** The device settings, over the "device" preference file. */
    public static DevicePreferenceRepository deviceSettings(Context context, TimestampSource clock) {
        return new DevicePreferenceRepository(new SettingsStore(defaults(), context.getSharedPreferences("device",
                Context.MODE_PRIVATE), new BridgePrefsManagerImpl()), () -> null, clock);
    }

    public static UpgradeStrings strings(Context context) {
        return new UpgradeStrings(new ResourceStringSource(context), new ResourceRepository(context),
                new PackageAppInfo(context, false), null, null, null, null, null);
    }
}
