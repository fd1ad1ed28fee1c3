package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import app.nav.NavigationKt;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.permission.AccessibilityPermissionReason;
import telmeto.permission.AccessibilityPermissionService;
import telmeto.start.TestWallpaperManager;

/**
 * J101: the helper notifications as the started app posts them. Leaving the accessibility
 * screen without access starts the helper service, whose graph-built NotificationHelper posts
 * the permission helper (1242, in its channel group, with its two actions); once access is
 * granted it is cleared and the "granted" note (1241) opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class NotificationHelperTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theAccessibilityHelperPostsAndClearsItsNotifications() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        NavigationKt.navigate(activity.navigationActions.openAccessibilityPermission(AccessibilityPermissionReason.GESTURE_TRIGGER),
                activity.getNavController());
        shadowOf(Looper.getMainLooper()).idle();
        activity.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = null;
        for (Intent service : shadowOf(activity.getApplication()).getAllStartedServices()) {
            if (service.getComponent().getClassName().equals(AccessibilityPermissionService.class.getName())) started = service;
        }
        assertNotNull("leaving the screen without access starts the helper service", started);
        Robolectric.buildService(AccessibilityPermissionService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager system = activity.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(system);
        Notification helper = notifications.getNotification(1242);
        assertEquals("permission_helper_channel", helper.getChannelId());
        assertEquals(activity.getString(R.string.permission_helper_notification_title),
                helper.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, helper.actions.length);
        assertNotNull(system.getNotificationChannelGroup(system.getNotificationChannel("permission_helper_channel").getGroup()));

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/" + MainAccessibilityService.class.getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(1242));
        Notification granted = notifications.getNotification(1241);
        assertEquals(activity.getString(R.string.accessibility_permission_granted_title),
                granted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(granted.contentIntent);
    }
}
