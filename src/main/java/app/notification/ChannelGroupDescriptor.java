/*
 * Value pair of a channel-group id and a string-resource name. NotificationChannelManager resolves
 * the name and creates a NotificationChannelGroup from it, and ChannelDescriptor includes it in
 * its own equality and hash.
 */
package app.notification;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;
import eo.p_2;

public final class ChannelGroupDescriptor {
    public final String channelGroupId;
    public final int channelGroupName;

    public ChannelGroupDescriptor(String channelGroupId, int channelGroupName) {
        this.channelGroupId = channelGroupId;
        this.channelGroupName = channelGroupName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelGroupDescriptor) {
                ChannelGroupDescriptor channelGroupDescriptor = (ChannelGroupDescriptor) obj;
                if (!p_2.b(this.channelGroupId, channelGroupDescriptor.channelGroupId) || this.channelGroupName != channelGroupDescriptor.channelGroupName) {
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
        String id = this.channelGroupId;
        return ((id != null ? id.hashCode() : 0) * 31) + this.channelGroupName;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("NotificationChannelGroupDescriptor(channelGroupId=");
        builder.append(this.channelGroupId);
        builder.append(", channelGroupName=");
        return AdStrings.appendPair(builder, this.channelGroupName, ")");
    }
}
