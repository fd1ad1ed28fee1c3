/*
 * Immutable description of one notification channel: its string id, a string-resource name, the
 * group it belongs to, an importance level and three behaviour flags. ChannelRegistry builds the
 * fixed list of these. NotificationChannelManager turns a matching entry into a platform
 * NotificationChannelGroup and NotificationChannel. Equality, hashing and toString cover all seven
 * fields.
 */
package app.notification;

import app.ads.StringBuilderFactory;
import app.text.BooleanStringAppender;
import eo.p_2;

public final class ChannelDescriptor {
    public final ChannelGroupDescriptor channelGroup;
    /**
     * String resource id, resolved through StringSource only when the channel is created.
     */
    public final int channelName;
    public final String channelId;
    /**
     * When true the manager sets ChannelRegistry.vibrationPattern on the channel; the importance
     * is not changed by it.
     */
    public final boolean headsUp;
    /**
     * When true the channel's sound is cleared with setSound(null, null).
     */
    public final boolean muteSound;
    /**
     * Passed unchanged as the NotificationChannel importance; the registry uses 2, 3 and 4, the
     * platform's low, default and high levels.
     */
    public final int priority;
    public final boolean showBadge;

    /**
     * Only channelGroup goes through p_2.g; channelId and the other values are stored as given.
     */
    public ChannelDescriptor(String channelId, int channelName, ChannelGroupDescriptor channelGroup, int priority, boolean headsUp, boolean showBadge, boolean muteSound) {
        p_2.g(channelGroup, "channelGroup");
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelGroup = channelGroup;
        this.priority = priority;
        this.headsUp = headsUp;
        this.showBadge = showBadge;
        this.muteSound = muteSound;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelDescriptor) {
                ChannelDescriptor channelDescriptor = (ChannelDescriptor) obj;
                if (!p_2.b(this.channelId, channelDescriptor.channelId) || this.channelName != channelDescriptor.channelName || !p_2.b(this.channelGroup, channelDescriptor.channelGroup) || this.priority != channelDescriptor.priority || this.headsUp != channelDescriptor.headsUp || this.showBadge != channelDescriptor.showBadge || this.muteSound != channelDescriptor.muteSound) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.channelId;
        int groupHash = 0;
        int hashCode = (((id != null ? id.hashCode() : 0) * 31) + this.channelName) * 31;
        ChannelGroupDescriptor channelGroupDescriptor = this.channelGroup;
        if (channelGroupDescriptor != null) {
            groupHash = channelGroupDescriptor.hashCode();
        }
        int withPriority = (((hashCode + groupHash) * 31) + this.priority) * 31;
        int withHeadsUp = (withPriority + (this.headsUp ? 1 : 0)) * 31;
        int withShowBadge = (withHeadsUp + (this.showBadge ? 1 : 0)) * 31;
        return withShowBadge + (this.muteSound ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("NotificationChannelDescriptor(channelId=");
        builder.append(this.channelId);
        builder.append(", channelName=");
        builder.append(this.channelName);
        builder.append(", channelGroup=");
        builder.append(this.channelGroup);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", headsUp=");
        builder.append(this.headsUp);
        builder.append(", showBadge=");
        builder.append(this.showBadge);
        builder.append(", muteSound=");
        return BooleanStringAppender.appendBooleanAndString(builder, this.muteSound, ")");
    }
}
