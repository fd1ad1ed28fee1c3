package app.darkwallpapers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import app.prefs3.SettingsStore2;
import app.settings.items.SettingsItemFactory;
import art.cryptowalls.playstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;

/**
 * J58: the dark-theme screen lists the dim switch, the dark-remix switch and the info row for a
 * device with a system dark theme; the dim switch stores its preference.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DarkWallpapersViewModelTest {

    @Test
    public void dimSwitchStoresItsPreference() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        SettingsItemFactory factory = SettingsFixture.itemFactory(settings, SettingsFixture.strings(app));
        DarkWallpapersViewModel viewModel = new DarkWallpapersViewModel(factory);

        assertEquals(app.getString(R.string.settings_prioritize_dark_remix),
                viewModel.items.getValue().get(1).data.titleData.getValue().toString());
        assertEquals(app.getString(R.string.dark_wallpapers_info_has_system_dark_theme),
                viewModel.items.getValue().get(2).data.titleData.getValue().toString());
        boolean dim = settings.getUserSettingM().value();
        viewModel.items.getValue().get(0).data.handleClick(new View(app));
        assertEquals(!dim, settings.getUserSettingM().value());
    }
}
