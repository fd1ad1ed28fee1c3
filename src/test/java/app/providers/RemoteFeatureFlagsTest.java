package app.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * A served zzz_force_block_all_app_usage sends the started app to the kill-switch screen, which
 * shows its title, message and store button; Back leaves the app.
 */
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

    /** The texts of the visible views under this one, a line each, in layout order. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The view of the screen that the navigation shows. */
    public static View screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void aServedKillSwitchOpensTheKillSwitchScreen() throws Exception {
        MainActivity activity = startServing("zzz_force_block_all_app_usage", true);
        assertEquals(R.id.appKillSwitchTriggered, activity.getNavController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.app_update_required_title) + "\n"
                + activity.getString(R.string.app_update_required_summary) + "\n"
                + activity.getString(R.string.open_google_play) + "\n", texts(screen(activity)));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
