/*
 * Fixed table of the five channels the app can create, each in its own group from ChannelGroups.
 * NotificationChannelManager searches it by channelId, so an id must appear here to be created on
 * API 26 and later.
 */
package app.notification;

import art.cryptowalls.playstore.R;
import wi.a_2;

import java.util.List;

public final class ChannelRegistry {
    /**
     * Only feature_meter_channel has importance 4 with headsUp and sound; the other four are muted
     * at importance 3 or 2.
     */
    public static final List<ChannelDescriptor> channels = a_2.D(new ChannelDescriptor[]{new ChannelDescriptor("permission_helper_channel", R.string.notification_channel_permission_helper, ChannelGroups.onboardingGroup, 3, false, false, true), new ChannelDescriptor("playback_channel_id", R.string.notification_channel_downloads, ChannelGroups.downloadsGroup, 3, false, false, true), new ChannelDescriptor("helper_channel", R.string.notification_channel_helper, ChannelGroups.helperGroup, 2, false, false, true), new ChannelDescriptor("feature_meter_channel", R.string.notification_channel_feature_meter, ChannelGroups.solmeNixGroup, 4, true, false, false), new ChannelDescriptor("license_check_channel", R.string.notification_channel_license_checker, ChannelGroups.licenseCheckerGroup, 2, false, false, true)});
    /**
     * Platform vibration pattern in milliseconds, wait 1000 then vibrate 1000; applied only to
     * headsUp channels.
     */
    public static final long[] vibrationPattern = {1000, 1000};
}
