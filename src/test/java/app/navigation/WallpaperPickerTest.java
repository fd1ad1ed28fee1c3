package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;


import app.prefs4.SettingsFlows;
import art.cryptowalls.playstore.R;
import telmeto.render.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * J31: setting the app as the system live wallpaper opens the system preview of the app's
 * WallpaperService with the picker hint; with no wallpaper picker on the device the error toast
 * shows instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPickerTest {

    @Test
    public void opensTheSystemPreviewOfTheAppsWallpaperOrToastsTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationActions navigator = new AppNavigator(fake(SettingsFlows.class));

        navigator.openWallpaperPicker(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        ComponentName wallpaper = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(WallpaperService.class.getName(), wallpaper.getClassName());
        assertEquals(activity.getString(R.string.wallpaper_picker_message), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        navigator.openWallpaperPicker(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.error_launch_wallpaper_picker), ShadowToast.getTextOfLatestToast());
    }
}
