package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;


import app.prefs4.SettingsFlows;
import art.cryptowalls.playstore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

/**
 * Setting the live wallpaper, error branch: with no wallpaper picker on the device, setting the app as the system live
 * wallpaper starts nothing and the error toast shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPickerTest {

    @Test
    public void withoutAPickerTheErrorIsToasted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationActions navigator = new AppNavigator(fake(SettingsFlows.class));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        navigator.openWallpaperPicker(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.error_launch_wallpaper_picker), ShadowToast.getTextOfLatestToast());
    }
}
