/*
 * Feed item with no fields; it hashes to 0 and prints both labels as null.
 */
package app.feed.items;

import app.feed.FeedItem;

import java.util.Objects;

public final class SetWallpaperAppFeedItem implements FeedItem {

    @Override
    public boolean equals(Object obj) {
        // After the type check only constant null arguments are compared, so no instance state
        // takes part in equality.
        if (super.equals(obj))
            return true;
        if (!(obj instanceof SetWallpaperAppFeedItem))
            return false;
        SetWallpaperAppFeedItem other = (SetWallpaperAppFeedItem) obj;
        Objects.requireNonNull(other);
        // label and buttonLabel are always null
        if (!eo.p_2.b(null, null))
            return false;
        if (!eo.p_2.b(null, null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "SetWallpaperAppFeedItem(label=null, buttonLabel=null)";
    }
}
