package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.providers.RemoteFeatureFlagsTest;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;

/**
 * A served minimum version at or above the installed one makes the started app ask Play for
 * an immediate update; that cannot start here (no Play Store), so the app shows the
 * update-required screen: its title, message and store button; Back leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class RemoteConfigUpdateRequirementTest {

    @After
    public void forgetApp() throws Exception {
        FirebaseRemoteConfig.getInstance().setServerValues(new HashMap<>());
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void aServedMinimumVersionEndsOnTheUpdateRequiredScreen() throws Exception {
        MainActivity activity = RemoteFeatureFlagsTest.startServing("force_immediate_app_update_version_code", 1L);
        assertEquals(AppUpdateManager.UpdateState.ERROR, activity.inAppUpdateManager.getUpdateState().getValue());
        assertEquals(R.id.appUpdateRequiredFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.app_update_required_title) + "\n"
                + activity.getString(R.string.app_update_required_summary) + "\n"
                + activity.getString(R.string.open_google_play) + "\n",
                RemoteFeatureFlagsTest.texts(RemoteFeatureFlagsTest.screen(activity)));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
