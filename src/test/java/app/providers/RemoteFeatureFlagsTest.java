package app.providers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;

/** J96: a served zzz_force_block_all_app_usage sends the started app to the kill-switch screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class RemoteFeatureFlagsTest {

    @After
    public void forgetApp() throws Exception {
        FirebaseRemoteConfig.getInstance().setServerValues(new HashMap<>());
        AppLauncher.forgetProcessSingletons();
    }

    /** Starts the app with these remote values served and waits until the fetched ones are published. */
    public static MainActivity startServing(String key, Object value) throws Exception {
        FirebaseRemoteConfig.getInstance().setServerValues(new HashMap<>(Collections.singletonMap(key, value)));
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aServedKillSwitchOpensTheKillSwitchScreen() throws Exception {
        MainActivity activity = startServing("zzz_force_block_all_app_usage", true);
        assertEquals(R.id.appKillSwitchTriggered, activity.getNavController().getCurrentDestination().getId());
    }
}
