package app.restart;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import app.settings.SettingsFixture;

/**
 * The restarter toasts the restart and hands the app's default activity, in a fresh task, to
 * ProcessPhoenix, whose own activity relaunches it in a new process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoenixAppRestarterTest {

    @Test
    public void restartToastsAndRelaunchesTheMainActivityThroughPhoenix() {
        Application app = RuntimeEnvironment.getApplication();
        new PhoenixAppRestarter(SettingsFixture.strings(app)).restart(app);

        assertEquals("Restarting CryptoWalls…", ShadowToast.getTextOfLatestToast());
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), started.getComponent().getClassName());
        ArrayList<Intent> relaunch = started.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals("telmeto.MainActivity", relaunch.get(0).getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                relaunch.get(0).getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
