package telmeto.wallpaperui.setlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AppComponent2;
import app.support.ContextHelper;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.MainActivity;
import telmeto.render.WallpaperService;
import telmeto.start.TestWallpaperManager;
import theme.ThemeStyle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * From the start: the "set live wallpaper" shortcut, and the set-live-wallpaper screen
 * reached through the app's navigation graph (its button says so), open the system picker of the
 * app's wallpaper; leaving the screen clears the navigation-bar colour and coming back restores the
 * theme's (the dark theme chosen).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class SetLiveWallpaperFragmentTest {

    @After
    public void forget() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static void assertPicksTheAppsWallpaper(Intent picker) {
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(WallpaperService.class.getName(), wallpaper.getClassName());
    }

    @Test
    public void theShortcutOpensTheSystemPreviewOfTheAppsWallpaper() throws Exception {
        Application app = AppLauncher.startApplication();
        Intent shortcut = new Intent(Intent.ACTION_VIEW).putExtra("_extra_shortcut_command", "SET_LIVE_WALLPAPER");
        shortcut.setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(started.getAction())) {
                picker = started;
            }
        }
        assertPicksTheAppsWallpaper(picker);
        assertEquals(app.getString(R.string.wallpaper_picker_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activateOpensThePickerAndTheNavigationBarIsRestoredOnReturn() throws Exception {
        Application app = AppLauncher.startApplication();
        // A theme with a navigation-bar colour of its own (the default shows the wallpaper through it).
        ((AppComponent2) ((MainApplication) app).appComponent).userPreferencesProvider.get()
                .getUserSettingA0Style().setValue(ThemeStyle.DARK);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        activity.getNavController().navigate(R.id.setLiveWallpaperFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        android.widget.Button activate = screen.requireView().findViewById(R.id.activate_button);
        assertEquals(app.getString(R.string.shortcut_label_set_live_wallpaper), activate.getText().toString());
        activate.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertPicksTheAppsWallpaper(started);

        controller.pause();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        controller.resume();
        assertNotEquals(Color.TRANSPARENT, activity.getWindow().getNavigationBarColor());
        assertEquals(ContextHelper.resolveAttributeColor(activity, android.R.attr.navigationBarColor),
                activity.getWindow().getNavigationBarColor());
    }
}
