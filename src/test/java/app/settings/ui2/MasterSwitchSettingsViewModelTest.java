package app.settings.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.prefs3.SettingsStore2;
import app.solmenix.DimmingState;
import app.strings.ResourceStringSource;
import art.cryptowalls.playstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.SettingsState;
import app.settings.SettingsFixture;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * J63: the flick-effects screen shows the master switch seeded from the flick feature, the info
 * text and the demo row; switching it off stores the flick preference.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterSwitchSettingsViewModelTest {

    @Test
    public void masterSwitchStoresTheFlickPreference() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        settings.getUserSettingD0().setValue(true);
        // The graph's feature gate is not built here: its flick toggle is the flick preference.
        DimmingState gate = fake(DimmingState.class, "getFlickFx", settings.getUserSettingD0());
        MasterSwitchSettingsViewModel viewModel = new MasterSwitchSettingsViewModel(settings, new ResourceStringSource(app), gate);

        assertEquals(3, viewModel.items.getValue().size());
        assertEquals(app.getString(R.string.tutorial_summary_flick_spin),
                viewModel.items.getValue().get(1).data.titleData.getValue().toString());
        SettingsState masterSwitch = viewModel.items.getValue().get(0).data;
        assertTrue(masterSwitch.checked.getValue());
        masterSwitch.handleClick(new View(app));
        assertFalse(settings.getUserSettingD0().value());
    }
}
