package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;

import action.prefs.ObservableValueImpl;
import app.settings3.SettingsStore;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import art.cryptowalls.playstore.R;
import kotlin.Unit;
import resources.ResourceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * J101: the helper notifications, built as the graph builds NotificationHelper. The permission
 * helper (1242) is posted and cleared, the "granted" progress note (1241) opens the app, and a
 * helper message (1244) is posted only when forced or when its setting is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationHelperTest {

    @Test
    public void permissionHelperProgressAndGatedMessage() {
        Context context = RuntimeEnvironment.getApplication();
        MutableLiveData<Boolean> setting = new MutableLiveData<>(false);
        ObservableValueImpl<Boolean> helperSetting = new ObservableValueImpl<>("pref", setting, false, (key, value) -> {
            setting.setValue(value);
            return Unit.INSTANCE;
        });
        SettingsStore appConfig = (SettingsStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SettingsStore.class}, (proxy, method, args) ->
                        method.getName().equals("observeFlagS") ? helperSetting : null);
        NotificationHelper helper = new NotificationHelper(context,
                new NotificationChannelManager(NotificationManagerCompat.from(context), new ResourceStringSource(context)),
                new DefaultNotificationIcons(),
                new UpgradeStrings(new ResourceStringSource(context), new ResourceRepository(context), null, null, null, null, null, null),
                appConfig);
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));

        helper.show();
        Notification permission = notifications.getNotification(1242);
        assertNotNull(permission);
        assertEquals("permission_helper_channel", permission.getChannelId());
        assertEquals(context.getString(R.string.permission_helper_notification_title),
                permission.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, permission.actions.length);

        helper.progress(R.string.accessibility_permission_granted_title, R.string.accessibility_permission_granted_message);
        helper.clear();
        assertNull(notifications.getNotification(1242));
        Notification granted = notifications.getNotification(1241);
        assertEquals(context.getString(R.string.accessibility_permission_granted_title),
                granted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(granted.contentIntent);

        helper.showMessage("Title", "Message", false);
        assertNull(notifications.getNotification(1244));
        helper.showMessage("Title", "Message", true);
        assertEquals("helper_channel", notifications.getNotification(1244).getChannelId());
    }
}
