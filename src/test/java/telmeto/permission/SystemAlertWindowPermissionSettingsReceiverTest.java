package telmeto.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import app.strings.ResourceStringSource;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J91: the overlay notification's action opens this app's overlay settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SystemAlertWindowPermissionSettingsReceiverTest.InjectingApplication.class)
public class SystemAlertWindowPermissionSettingsReceiverTest {

    /** Injects the receiver as the graph does: with the app's resource strings. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((SystemAlertWindowPermissionSettingsReceiver) instance).stringRepository =
                    new ResourceStringSource(this);
        }
    }

    @Test
    public void notificationActionOpensThisAppsOverlaySettingsInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        new SystemAlertWindowPermissionSettingsReceiver().onReceive(app, new Intent());

        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + app.getPackageName(), started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
