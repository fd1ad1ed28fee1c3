package telmeto.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccessibilityPermissionSettingsReceiverTest {

    @Test
    public void notificationActionOpensAccessibilitySettingsInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        new AccessibilityPermissionSettingsReceiver().onReceive(app, new Intent());

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS,
                Shadows.shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
