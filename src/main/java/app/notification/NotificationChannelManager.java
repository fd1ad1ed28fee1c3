/*
 * Registers notification channels on demand from the fixed ChannelRegistry table. createChannel
 * looks up the descriptor by id, creates its group first and then the channel with the
 * descriptor's importance, badge, vibration and sound settings. It returns the id so callers can
 * pass it straight to a notification builder. Group and channel names are resolved from string
 * resources at that moment through StringSource.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.NoSuchElementException;

import app.strings.StringSource;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationChannelManager {
    public final NotificationManagerCompat notificationManager;
    public final StringSource stringRepository;

    public NotificationChannelManager(NotificationManagerCompat notificationManager, StringSource stringRepository) {
        eo.p_2.g(notificationManager, "notificationManager");
        eo.p_2.g(stringRepository, "stringRepository");
        this.notificationManager = notificationManager;
        this.stringRepository = stringRepository;
    }

    /**
     * Creates the registered channel with the given id and its group; below API 26 the id is returned unchanged.
     */
    public final String createChannel(String channelId) {
        // The registry is not consulted on this path, so an unregistered id fails only on API 26
        // and later.
        if (Build.VERSION.SDK_INT < 26) {
            return channelId;
        }
        // Linear search in list order; the first descriptor with an equal id wins, and any later
        // entry with the same id is never created.
        for (ChannelDescriptor channelDescriptor : ChannelRegistry.channels) {
            if (eo.p_2.b(channelDescriptor.channelId, channelId)) {
                NotificationManagerCompat notificationManagerWrapper = this.notificationManager;
                ChannelGroupDescriptor channelGroupDescriptor = channelDescriptor.channelGroup;
                StringSource stringSource = this.stringRepository;
                eo.p_2.g(stringSource, "stringRepository");
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelGroupDescriptor.channelGroupId, stringSource.getString(channelGroupDescriptor.channelGroupName));
                if (Build.VERSION.SDK_INT >= 26) {
                    // The group is created before the channel so that setGroup below refers to a
                    // group the platform already has.
                    notificationManagerWrapper.createNotificationChannelGroup(notificationChannelGroup);
                }
                NotificationManagerCompat notificationManagerWrapper2 = this.notificationManager;
                StringSource stringSource2 = this.stringRepository;
                eo.p_2.g(stringSource2, "stringRepository");
                // The descriptor's priority becomes the channel's importance argument.
                NotificationChannel notificationChannel = new NotificationChannel(channelDescriptor.channelId, stringSource2.getString(channelDescriptor.channelName), channelDescriptor.priority);
                notificationChannel.setShowBadge(channelDescriptor.showBadge);
                notificationChannel.setGroup(channelDescriptor.channelGroup.channelGroupId);
                // headsUp only attaches a vibration pattern; the importance stays as given.
                if (channelDescriptor.headsUp) {
                    notificationChannel.setVibrationPattern(ChannelRegistry.vibrationPattern);
                }
                if (channelDescriptor.muteSound) {
                    notificationChannel.setSound(null, null);
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    notificationManagerWrapper2.createNotificationChannel(notificationChannel);
                }
                // Returns the same id that was passed in, as the pre-26 path does.
                return channelId;
            }
        }
        // Reached on API 26 and later when no registry entry has the requested id.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
