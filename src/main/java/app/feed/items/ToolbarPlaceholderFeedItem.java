/*
 * Feed item carrying only a topInset value, which alone decides equality and hashing.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class ToolbarPlaceholderFeedItem implements FeedItem {
    public final int topInset;

    public ToolbarPlaceholderFeedItem(int topInset) {
        this.topInset = topInset;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj))
            return true;
        if (!(obj instanceof ToolbarPlaceholderFeedItem))
            return false;
        ToolbarPlaceholderFeedItem other = (ToolbarPlaceholderFeedItem) obj;
        if (!(this.topInset == other.topInset))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the inset itself, so an inset of 24 gives 24, and equal insets always give
        // equal hashes.
        return topInset;
    }

    @Override
    public String toString() {
        return new StringBuilder("ToolbarPlaceholderFeedItem(topInset=").append(topInset).append(")").toString();
    }
}
