package app.darkwallpapers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.bridge.BridgePrefsManagerImpl;
import app.info.PackageAppInfo;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore2;
import app.settings.items.SettingsItemFactory;
import app.solmenix.DefaultSolmeNixManager;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resources.ResourceRepository;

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
        SettingsStore2 settings = new SettingsStore2(
                new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127)),
                app.getSharedPreferences("user", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        UpgradeStrings strings = new UpgradeStrings(new ResourceStringSource(app), new ResourceRepository(app),
                new PackageAppInfo(app, false), null, null, null, null, null);
        SettingsItemFactory factory = new SettingsItemFactory(settings, settings, strings, null, null,
                new DefaultSolmeNixManager(), null, null);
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
