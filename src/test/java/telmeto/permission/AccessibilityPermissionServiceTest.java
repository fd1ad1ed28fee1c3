package telmeto.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import app.notification.ChannelSettingsView;
import app.notification.DefaultNotificationIcons;
import app.notification.NotificationChannelManager;
import app.permissions.PermissionsChecker;
import app.strings.ResourceStringSource;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import telmeto.accessibility.MainAccessibilityService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;

/** J90: the accessibility helper service polls, re-posts its notification until access is granted, then reports and stops. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = AccessibilityPermissionServiceTest.InjectingApplication.class)
public class AccessibilityPermissionServiceTest {

    static final List<String> posted = new ArrayList<>();

    /**
     * Injects the service as the graph does. The helper notifications (NotificationHelper, not in
     * the build yet) stand in as a recorder of what the service asks for.
     */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AccessibilityPermissionService service = (AccessibilityPermissionService) instance;
                ResourceStringSource strings = new ResourceStringSource(this);
                service.notificationChannelManager = new NotificationChannelManager(NotificationManagerCompat.from(this), strings);
                service.notificationIcons = new DefaultNotificationIcons();
                service.stringRepository = strings;
                service.permissionsProvider = new PermissionsChecker(this, getPackageManager(), MainAccessibilityService.class.getName());
                service.notificationBroadcastRepository = answering(ChannelSettingsView.class, (name, args) -> {
                    posted.add(name);
                    return null;
                });
            };
        }
    }

    @Test
    public void pollsEverySecondUntilAccessGrantedThenReportsAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AccessibilityPermissionService.class);
        ServiceController<AccessibilityPermissionService> controller = Robolectric.buildService(AccessibilityPermissionService.class, intent).create();
        AccessibilityPermissionService service = controller.get();

        service.onStartCommand(intent, 0, 1);
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals("permission_helper_channel", foreground.getChannelId());
        assertEquals(app.getString(R.string.permission_helper_title), foreground.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(1242, shadowOf(service).getLastForegroundNotificationId());

        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Not granted yet: the helper notification is posted again each second, the "granted" one cleared.
        assertEquals(List.of("show", "reset", "show", "reset"), posted);

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + MainAccessibilityService.class.getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("show", "reset", "show", "reset", "progress", "clear"), posted);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
