package app.prefs3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.bridge.BridgePrefsManagerImpl;
import app.memory.MemoryInfo;
import gesture.DetailLevel;
import telmeto.AppLauncher;
import theme.ThemeStyle;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {

    private static AppPreferences defaults() {
        return new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64));
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stored settings are broadcast to the other processes, whose receivers run in their own process. */
    @Before
    public void leaveOtherProcesses() throws Exception {
        AppLauncher.leaveOtherProcessesReceivers(RuntimeEnvironment.getApplication());
    }

    @Test
    public void deviceSettingsAreStoredReadBackByTheNextStoreAndReachObservers() {
        SharedPreferences device = prefs("device");
        SettingsStore store = new SettingsStore(defaults(), device, new BridgePrefsManagerImpl());
        // Defaults come from AppPreferences until something is stored.
        assertEquals(DetailLevel.BASIC, store.observeRecordV().value());
        assertEquals(0L, (long) store.observeCountD().value());

        List<Long> seen = new ArrayList<>();
        store.observeCountD().observe(null, true, value -> { seen.add(value); return kotlin.Unit.INSTANCE; });
        store.observeFlagA().setValue(true);
        store.observeCountD().setValue(42L);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(device.getBoolean("pref_tutorial_showing", false));
        assertEquals(42L, device.getLong("pref_last_network_refresh_time", 0L));
        assertEquals(42L, (long) store.observeCountD().value());
        assertEquals(42L, (long) seen.get(seen.size() - 1));

        SettingsStore next = new SettingsStore(defaults(), device, new BridgePrefsManagerImpl());
        assertTrue(next.observeFlagA().value());
        // The install time is written once with its default and stays fixed afterwards.
        assertEquals(store.getCountP(), next.getCountP());
    }

    @Test
    public void userSettingsStartFromStoredValuesAndTakeNewOnes() {
        SharedPreferences user = prefs("user");
        user.edit().putInt("pref_render_dim", 7).commit();
        SettingsStore2 store = new SettingsStore2(defaults(), user, new BridgePrefsManagerImpl());

        assertEquals(7, (int) store.getUserSettingI().value());
        // The theme starts from the AppPreferences default and takes the style set on it.
        assertEquals(ThemeStyle.WALLPAPER_BLUR, store.getUserSettingA0Style().value());
        store.getUserSettingA0Style().setValue(ThemeStyle.DARK);
        assertEquals(ThemeStyle.DARK, store.getUserSettingA0Style().value());

        List<Integer> seen = new ArrayList<>();
        store.getUserSettingI().observe(null, true, value -> { seen.add(value); return kotlin.Unit.INSTANCE; });
        store.getUserSettingI().setValue(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) store.getUserSettingI().value());
        assertEquals(3, (int) seen.get(seen.size() - 1));
    }
}
