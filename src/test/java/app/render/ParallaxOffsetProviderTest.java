package app.render;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.bridge.BridgePrefsManagerImpl;
import app.memory.MemoryInfo;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore;
import app.prefs4.DevicePreferenceRepository;
import app.prefs4.SettingsFlows;
import app.process.ProcessNameProvider;
import app.time.SystemTimestampSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * Launcher page offsets move the wallpaper within the window of the current page when the
 * custom home-screen offset is on, and pass through unchanged when it is off; the wallpaper
 * process shares the offset through the settings, where the default process picks it up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParallaxOffsetProviderTest {

    @Test
    public void pageOffsetsAreRemappedToThePageWindowAndSharedWithTheDefaultProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // The device settings as the graph builds them: the store over the app's preferences.
        SettingsFlows settings = new DevicePreferenceRepository(
                new SettingsStore(new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false,
                        new MemoryInfo(0L, 1), null, 64)),
                        app.getSharedPreferences("device", Context.MODE_PRIVATE), new BridgePrefsManagerImpl()),
                () -> null, new SystemTimestampSource());

        ShadowApplication.setProcessName(app.getPackageName());
        ParallaxOffsetProvider app0 = new ParallaxOffsetProvider(settings, new ProcessNameProvider(app));
        ShadowApplication.setProcessName(app.getPackageName() + ":livewallpaper");
        ParallaxOffsetProvider wallpaper = new ParallaxOffsetProvider(settings, new ProcessNameProvider(app));

        settings.parallaxEnabled().setValue(true);
        settings.pageCount().setValue(4);
        settings.currentPage().setValue(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Page 0 of 4: window from 0.5 in steps of 0.125, so the launcher's 0.25 becomes 0.625.
        wallpaper.applyOffset(0.25);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.625, wallpaper.offsetLiveData.getValue(), 1e-9);
        assertEquals(0.625, settings.sharedOffset().value(), 1e-9);
        assertEquals(0.625, app0.scaleLiveData.getValue(), 1e-9);

        // Turned off, the last raw offset is replayed unchanged.
        settings.parallaxEnabled().setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.25, wallpaper.offsetLiveData.getValue(), 1e-9);
    }
}
