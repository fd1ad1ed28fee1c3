package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.settings.SettingsJobsTest;
import telmeto.start.TestWallpaperManager;

/**
 * From the started app, the home's settings icon, the root's Help toolbar item, then the
 * help screen's crash-reporting switch: the preference flips, a toast says the app reloads, and
 * the app is restarted through ProcessPhoenix into the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class SettingsViewModelTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theCrashReportingSwitchStoresToastsAndRestarts() throws Exception {
        MainActivity activity = SettingsJobsTest.openSettingsFromHome();
        SettingsJobsTest.tapToolbarItem(activity, activity.getString(R.string.help));
        assertEquals(R.id.settingsHelpFragment, activity.getNavController().getCurrentDestination().getId());

        View crash = SettingsJobsTest.rowWithText(SettingsJobsTest.screen(activity).requireView(),
                activity.getString(R.string.crash_reporting_setting_title));
        boolean before = activity.userPreferences.getUserPrefQ().value();
        SettingsJobsTest.tap(crash);
        assertEquals(!before, activity.userPreferences.getUserPrefQ().value());
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.applying_setting_change_reloading)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent rebirth = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
        List<Intent> next = rebirth.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(MainActivity.class.getName(), next.get(0).getComponent().getClassName());
    }
}
