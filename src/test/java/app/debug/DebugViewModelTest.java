package app.debug;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.prefs3.SettingsStore2;
import app.strings.ResourceStringSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.SettingsState;
import app.settings.SettingsFixture;

/**
 * J66: the debug list's switch stores the draw-bitmap-bounds preference.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugViewModelTest {

    @Test
    public void switchStoresTheDebugPreference() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        DebugViewModel viewModel = new DebugViewModel(settings, new ResourceStringSource(app));

        SettingsState row = viewModel.items.getValue().get(0).data;
        assertEquals("Draw bitmap bounds", row.titleData.getValue().toString());
        boolean before = settings.getUserSettingO().value();
        row.handleClick(new View(app));
        assertEquals(!before, settings.getUserSettingO().value());
    }
}
