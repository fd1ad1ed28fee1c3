/*
 * Holds the five shared group descriptors that ChannelRegistry assigns, one per channel. Three of
 * them reuse the same string resource that names their channel, so that group and channel carry
 * the same label.
 */
package app.notification;

import art.cryptowalls.playstore.R;

public final class ChannelGroups {
    public static final ChannelGroupDescriptor downloadsGroup = new ChannelGroupDescriptor("com.telmeto.downloads_group_id", R.string.notification_channel_group_downloads);
    public static final ChannelGroupDescriptor solmeNixGroup = new ChannelGroupDescriptor("com.telmeto.feature_meter_group_id", R.string.notification_channel_feature_meter);
    public static final ChannelGroupDescriptor helperGroup = new ChannelGroupDescriptor("com.telmeto.helper_group_id", R.string.notification_channel_helper);
    public static final ChannelGroupDescriptor licenseCheckerGroup = new ChannelGroupDescriptor("com.telmeto.license_checker_group_id", R.string.notification_channel_license_checker);
    public static final ChannelGroupDescriptor onboardingGroup = new ChannelGroupDescriptor("com.actiondash.onboarding_group_id", R.string.notification_channel_group_permission_helper);
}
