package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.strings.ResourceStringSource;

import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A helper channel is registered with its group, as the registry describes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationChannelManagerTest {

    @Test
    public void registeredChannelsAreCreatedInTheirGroupAndUnknownOnesRefused() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationChannelManager channels =
                new NotificationChannelManager(NotificationManagerCompat.from(context), new ResourceStringSource(context));
        NotificationManager system = context.getSystemService(NotificationManager.class);

        assertEquals("helper_channel", channels.createChannel("helper_channel"));
        NotificationChannel helper = system.getNotificationChannel("helper_channel");
        assertNotNull(helper);
        assertEquals(NotificationManager.IMPORTANCE_LOW, helper.getImportance());
        assertEquals(ChannelGroups.helperGroup.channelGroupId, helper.getGroup());
        assertNotNull(system.getNotificationChannelGroup(helper.getGroup()));
        // Muted: no sound.
        assertNull(helper.getSound());

        assertThrows(NoSuchElementException.class, () -> channels.createChannel("no_such_channel"));
        assertNull(system.getNotificationChannel("no_such_channel"));
    }
}
