package telmeto.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.material.button.MaterialButton;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSettings;

import art.cryptowalls.playstore.R;
import gesture.GestureType;
import telmeto.AppLauncher;
import telmeto.start.TestWallpaperManager;

/**
 * From the app's start: picking an action that runs from the wallpaper asks for drawing over
 * apps (title, headline, message and Grant access button); the screen's button opens this app's
 * overlay settings and, once covered, starts the helper service, whose notification's action opens
 * them again, until the access is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SystemAlertWindowPermissionSettingsReceiverTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static void assertOpensOverlaySettings(GesturePicker picker, Intent started) {
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + picker.app.getPackageName(), started.getDataString());
    }

    @Test
    public void appActionAsksToDrawOverAppsAndHelperRunsUntilGranted() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        GesturePicker picker = GesturePicker.open(GestureType.GESTURE_TWO_FINGER_TAP);
        picker.pick(R.string.trigger_action_next_remix);
        assertEquals(R.id.systemAlertWindowPermissionFragment, picker.destination());
        String shown = GesturePicker.texts(picker.screen().requireView());
        assertTrue(shown, shown.startsWith(picker.app.getString(R.string.permission_helper_title) + "\n"
                + picker.app.getString(R.string.system_alert_window_permission_headline) + "\n"));
        assertTrue(shown, shown.contains(picker.app.getString(R.string.gestures)));
        assertTrue(shown, shown.endsWith("\n" + picker.app.getString(R.string.action_grant_access) + "\n"));

        GesturePicker.find(picker.screen().requireView(), MaterialButton.class).performClick();
        assertOpensOverlaySettings(picker, shadowOf(picker.app).getNextStartedActivity());
        picker.controller.pause().stop();
        Intent helper = picker.lastStartedService();
        assertEquals(SystemAlertWindowPermissionService.class.getName(), helper.getComponent().getClassName());

        ServiceController<SystemAlertWindowPermissionService> service =
                Robolectric.buildService(SystemAlertWindowPermissionService.class, helper).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = picker.app.getSystemService(NotificationManager.class);
        shadowOf(notifications).getNotification(1240).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensOverlaySettings(picker, shadowOf(picker.app).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(notifications).getNotification(1240));
        assertEquals(picker.app.getString(R.string.system_alert_window_permission_granted_title),
                shadowOf(notifications).getNotification(1241).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
