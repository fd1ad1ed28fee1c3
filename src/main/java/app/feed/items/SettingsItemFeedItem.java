/*
 * Feed item wrapping one SettingsItem; equality, hashing and toString all defer to that item.
 */
package app.feed.items;

import app.feed.FeedItem;
import settings.SettingsItem;

public final class SettingsItemFeedItem implements FeedItem {
    public final SettingsItem settingsItem;

    public SettingsItemFeedItem(SettingsItem settingsItem) {
        this.settingsItem = settingsItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference-equal objects match immediately.
        if (super.equals(obj))
            return true;
        if (!(obj instanceof SettingsItemFeedItem))
            return false;
        SettingsItemFeedItem other = (SettingsItemFeedItem) obj;
        if (!eo.p_2.b(this.settingsItem, other.settingsItem))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null settingsItem hashes to 0; otherwise the wrapped item's own hash is used
        // unchanged.
        SettingsItem settingsItem = this.settingsItem;
        return settingsItem != null ? settingsItem.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SettingsItemFeedItem(settingsItem=").append(settingsItem).append(")").toString();
    }
}
