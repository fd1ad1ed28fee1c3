package app.feed.items;

import app.feed.FeedItem;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

/**
 * A feed item identified by a remix id that carries its own selection flag.
 */
public interface PreviewFeedItem extends FeedItem {

    WallpaperRemixId getId();

    /**
     * Marks this item as selected or not.
     */
    void setSelected(boolean selected);

    boolean isSelected();
}
