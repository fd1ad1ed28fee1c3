/*
 * Feed item that carries only a height and a width, and is compared and hashed by those two
 * values.
 */
package app.feed.items;

import app.feed.FeedItem;

public final class BlankSpaceFeedItem implements FeedItem {
    public final int height;
    public final int width;

    public BlankSpaceFeedItem(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference-equal object returns true at once through Object.equals.
        if (super.equals(obj))
            return true;
        if (!(obj instanceof BlankSpaceFeedItem))
            return false;
        BlankSpaceFeedItem other = (BlankSpaceFeedItem) obj;
        if (this.height != other.height || this.width != other.width)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: height 10 and width 4 give 10 * 31 + 4 = 314. Items equal under equals always
        // share a hash.
        return height * 31 + width;
    }

    @Override
    public String toString() {
        return new StringBuilder("BlankSpaceFeedItem(height=").append(height).append(", width=").append(width).append(")").toString();
    }
}
