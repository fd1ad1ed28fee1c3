package telmeto.wallpaperui.setlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.navigation.AppNavigator;
import app.prefs4.SettingsFlows;
import app.theme2.AppThemes;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import telmeto.wallpaperui.preview.PreviewFixture;
import theme.ThemeRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * J32: the set-live-wallpaper screen's activate button opens the system picker of the app's
 * wallpaper (J31); leaving the screen clears the navigation-bar colour and coming back restores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SetLiveWallpaperFragmentTest.InjectingApplication.class)
public class SetLiveWallpaperFragmentTest {

    /** Injects the screen as AppComponent2's SetLiveWallpaperFragmentInjector does. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) instance;
                fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.emptyMap(), Collections.emptyMap());
                fragment.themeDescriptorProvider = PreviewFixture.fake(ThemeRepository.class,
                        "getThemes", new MutableLiveData<>(AppThemes.darkTheme));
                fragment.navigationActions = new AppNavigator(PreviewFixture.fake(SettingsFlows.class));
            };
        }
    }

    @Test
    public void activateOpensThePickerAndTheNavigationBarIsRestoredOnReturn() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme_Stylized);
        controller.setup();
        SetLiveWallpaperFragment fragment = new SetLiveWallpaperFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.requireView().findViewById(R.id.activate_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());

        controller.pause();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        controller.resume();
        assertNotEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
    }
}
