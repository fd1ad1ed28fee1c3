package telmeto.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import art.cryptowalls.playstore.R;
import gesture.GestureType;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.start.TestWallpaperManager;

/**
 * From the app's start: picking an accessibility action asks for the access (title, headline,
 * message and Enable button); the screen's button opens the accessibility settings and, once
 * covered, starts the helper service, whose notification's Enable action opens them again, until
 * access is granted. That helper notification (1242) is posted in its channel group with its
 * two actions by the graph's NotificationHelper, and the "granted" note (1241) replaces it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccessibilityPermissionServiceTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static void assertOpensAccessibilitySettings(Intent started) {
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, started.getFlags());
    }

    @Test
    public void lockActionAsksForAccessibilityAndHelperRunsUntilGranted() throws Exception {
        GesturePicker picker = GesturePicker.open(GestureType.GESTURE_DOUBLE_TAP);
        picker.pick(R.string.trigger_action_lock_device);
        assertEquals(R.id.accessibilityPermissionFragment, picker.destination());
        String shown = GesturePicker.texts(picker.screen().requireView());
        assertTrue(shown, shown.contains(picker.activity.getString(R.string.gestures)));
        assertTrue(shown, shown.startsWith(picker.activity.getString(R.string.permission_helper_title) + "\n"
                + picker.activity.getString(R.string.accessibility_permission_headline) + "\n"));
        assertTrue(shown, shown.endsWith("\n" + picker.activity.getString(R.string.enable) + "\n"));

        GesturePicker.find(picker.screen().requireView(), MaterialButton.class).performClick();
        assertOpensAccessibilitySettings(shadowOf(picker.activity).getNextStartedActivity());
        picker.controller.pause().stop();
        Intent helper = picker.lastStartedService();
        assertEquals(AccessibilityPermissionService.class.getName(), helper.getComponent().getClassName());

        ServiceController<AccessibilityPermissionService> service =
                Robolectric.buildService(AccessibilityPermissionService.class, helper).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = picker.app.getSystemService(NotificationManager.class);
        Notification ask = shadowOf(notifications).getNotification(1242);
        assertEquals("permission_helper_channel", ask.getChannelId());
        assertEquals(picker.app.getString(R.string.permission_helper_notification_title),
                ask.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, ask.actions.length);
        assertNotNull(notifications.getNotificationChannelGroup(notifications.getNotificationChannel("permission_helper_channel").getGroup()));
        ask.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensAccessibilitySettings(shadowOf(picker.app).getNextStartedActivity());
        assertTrue(shadowOf(picker.app).getBroadcastIntents().stream()
                .anyMatch(sent -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(sent.getAction())));

        Settings.Secure.putString(picker.app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                picker.app.getPackageName() + "/" + MainAccessibilityService.class.getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(notifications).getNotification(1242));
        Notification granted = shadowOf(notifications).getNotification(1241);
        assertEquals(MainActivity.class.getName(),
                shadowOf(granted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Android refuses a pending intent that says neither mutable nor immutable from a target of S on.
        assertTrue(shadowOf(granted.contentIntent).isImmutable());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
