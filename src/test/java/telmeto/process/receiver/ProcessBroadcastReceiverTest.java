package telmeto.process.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.config2.LazyConfig;
import app.events.EventDispatcher;
import app.events.EventListener;
import app.process.ProcessNameProvider;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import process.ProcessListenerProvider;
import process.WallpaperProcessSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * The two processes' receivers of the POKE broadcasts, injected as the graph does: the process is
 * the real ProcessNameProvider, and the listener side is one EventDispatcher with a listener that
 * records what it is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProcessBroadcastReceiverTest.InjectingApplication.class)
public class ProcessBroadcastReceiverTest {

    static final EventDispatcher dispatcher = new EventDispatcher();
    static final List<String> received = new ArrayList<>();

    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (instance instanceof ProcessBroadcastReceiverAltProcess) {
                    ProcessBroadcastReceiverAltProcess receiver = (ProcessBroadcastReceiverAltProcess) instance;
                    receiver.process = new ProcessNameProvider(this);
                    receiver.receiver = new ProcessListenerProvider(dispatcher);
                } else {
                    ProcessBroadcastReceiverMainProcess receiver = (ProcessBroadcastReceiverMainProcess) instance;
                    receiver.process = new ProcessNameProvider(this);
                    receiver.receiver = new WallpaperProcessSource(dispatcher, new LazyConfig(), al.b_2.a(() -> null));
                }
            };
        }
    }

    @Before
    public void listen() {
        received.clear();
        dispatcher.listeners.clear();
        dispatcher.listeners.add(new EventListener() {
            @Override
            public <T> void onEvent(String key, T message) {
                received.add(key + "=" + message);
            }
        });
    }

    private static Intent poke(String action, String command, String data) {
        Intent intent = new Intent(action);
        if (command != null) intent.putExtra("command", command);
        if (data != null) intent.putExtra("data", data);
        return intent;
    }

    @Test
    public void defaultProcessTakesPreferenceValuesAndRefusesTheWallpaperProcessReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());

        new ProcessBroadcastReceiverMainProcess().onReceive(app, poke("com.telmeto.action.POKE_MAIN",
                "update_preference_values", "{\"pref_render_dim\":2,\"pref_tilt_sensitivity\":0.5}"));
        assertEquals(List.of("pref_render_dim=2", "pref_tilt_sensitivity=0.5"), received);

        // Other commands are logged and dropped; a poke without its data is dropped.
        new ProcessBroadcastReceiverMainProcess().onReceive(app, poke("com.telmeto.action.POKE_MAIN",
                "check_external_value", "{\"a\":1}"));
        new ProcessBroadcastReceiverMainProcess().onReceive(app, poke("com.telmeto.action.POKE_MAIN",
                "update_preference_values", null));
        assertEquals(2, received.size());

        assertThrows(IllegalArgumentException.class, () -> new ProcessBroadcastReceiverAltProcess()
                .onReceive(app, poke("com.telmeto.action.POKE_LIVE_WALLPAPER", "update_preference_values", "{\"a\":1}")));
        assertEquals(2, received.size());
    }

    @Test
    public void wallpaperProcessTakesPreferenceValuesOnlyFromItsOwnPoke() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName() + ":livewallpaper");

        new ProcessBroadcastReceiverAltProcess().onReceive(app, poke("com.telmeto.action.POKE_MAIN",
                "update_preference_values", "{\"pref_render_dim\":2}"));
        assertTrue(received.isEmpty());

        new ProcessBroadcastReceiverAltProcess().onReceive(app, poke("com.telmeto.action.POKE_LIVE_WALLPAPER",
                "update_preference_values", "{\"pref_flick_enabled\":true}"));
        assertEquals(List.of("pref_flick_enabled=true"), received);

        assertThrows(IllegalArgumentException.class, () -> new ProcessBroadcastReceiverMainProcess()
                .onReceive(app, poke("com.telmeto.action.POKE_MAIN", "update_preference_values", "{\"a\":1}")));
    }
}
