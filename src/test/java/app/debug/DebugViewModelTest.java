package app.debug;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.bridge.BridgePrefsManagerImpl;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore2;
import app.strings.ResourceStringSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.SettingsState;

/**
 * J66: the debug list's switch stores the draw-bitmap-bounds preference.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugViewModelTest {

    @Test
    public void switchStoresTheDebugPreference() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = new SettingsStore2(
                new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127)),
                app.getSharedPreferences("user", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        DebugViewModel viewModel = new DebugViewModel(settings, new ResourceStringSource(app));

        SettingsState row = viewModel.items.getValue().get(0).data;
        assertEquals("Draw bitmap bounds", row.titleData.getValue().toString());
        boolean before = settings.getUserSettingO().value();
        row.handleClick(new View(app));
        assertEquals(!before, settings.getUserSettingO().value());
    }
}
