package app.prefsync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import app.config2.LazyConfig;
import app.events.EventDispatcher;
import app.memory.MemoryInfo;
import app.prefs2.MutablePreference;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore;
import app.process.ProcessInfo;
import bus.ProcessBus;
import kotlin.Pair;
import pelradex.PelraDexMain;
import telmeto.wallpaperui.preview.PreviewFixture;

@RunWith(RobolectricTestRunner.class)
@Config(application = telmeto.process.receiver.ProcessBroadcastReceiverTest.InjectingApplication.class)
public class ProcessPreferenceSyncTest {

    // The bus's own action; the app's poke receivers need the graph, which this test does not build.
    private static final String POKE = "app.prefsync.test.POKE";

    private static List<Intent> pokes(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            if (!sent.isEmpty()) return sent;
            Thread.sleep(20);
        }
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void valuesSetHereArePostedAndValuesPostedThereAreSetHere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The poke reaches the manifest's wallpaper-process receiver, which runs only there.
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName() + ":livewallpaper");
        ProcessInfo main = PreviewFixture.defaultProcess();
        EventDispatcher dispatcher = new EventDispatcher();
        ProcessPreferenceSync sync = new ProcessPreferenceSync(
                new PelraDexMain(main, new ProcessBus(app, POKE)), dispatcher, new LazyConfig());
        AppPreferences defaults = new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64));
        SettingsStore store = new SettingsStore(defaults, app.getSharedPreferences("device", Context.MODE_PRIVATE), sync);
        MutablePreference<Long> refreshTime = store.observeCountD();

        refreshTime.setValue(7L);
        List<Intent> sent = pokes(app);
        assertEquals(1, sent.size());
        Intent poke = sent.get(0);
        assertEquals(POKE, poke.getAction());
        assertEquals("update_preference_values", poke.getStringExtra("command"));
        assertEquals(7L, new JSONObject(poke.getStringExtra("data")).getLong("pref_last_network_refresh_time"));

        // A JSON number from the other process arrives as an Integer; the preference keeps its Long type.
        dispatcher.dispatchAll(Collections.singletonList(new Pair<>("pref_last_network_refresh_time", 9)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Long.valueOf(9L), refreshTime.value());
        Thread.sleep(200);
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }
}
