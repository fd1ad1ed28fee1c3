package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.prefs3.SettingsStore2;
import app.session.SessionState;
import app.strings.ResourceStringSource;
import app.theme2.AppThemes;
import app.theme2.DefaultThemeRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import settings.SettingsState;
import theme.ThemeStyle;
import wallpaper.remix.WallpaperRepository;
import app.settings.SettingsFixture;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * J57: picking the dark row stores the dark theme style, moves the radio selection and the theme
 * repository hands out the dark theme; the black switch then turns it into the black theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeSettingsViewModelTest {

    @Test
    public void pickingDarkStoresTheStyleAndTheRepositoryFollows() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore2 settings = SettingsFixture.userSettings();
        settings.getUserSettingA0Style().setValue(ThemeStyle.LIGHT);
        settings.getUserSettingU().setValue(false);
        DefaultThemeRepository themes = new DefaultThemeRepository(settings, () -> false,
                fake(WallpaperRepository.class, "getCurrentWallpaper", new MutableLiveData<>()),
                fake(SessionState.class, "powerSaveMode", new MutableLiveData<>(false)));
        ThemeSettingsViewModel viewModel = new ThemeSettingsViewModel(new ResourceStringSource(app), settings, themes);
        themes.getThemes().observeForever(theme -> { });

        SettingsState darkRow = viewModel.getSettingsItems().getValue().get(2).data;
        assertEquals("Dark", darkRow.titleData.getValue().toString());
        darkRow.handleClick(new View(app));

        assertEquals(ThemeStyle.DARK, settings.getUserSettingA0Style().value());
        assertTrue(viewModel.darkThemeSelected.getValue());
        assertFalse(viewModel.lightThemeSelected.getValue());
        assertEquals(AppThemes.darkTheme, themes.getThemes().getValue());

        viewModel.getSettingsItems().getValue().get(8).data.handleClick(new View(app));
        assertTrue(settings.getUserSettingU().value());
        assertEquals(AppThemes.blackTheme, themes.getThemes().getValue());
    }
}
