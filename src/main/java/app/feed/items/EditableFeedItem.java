/*
 * Holds a wallpaper remix's preview data in public, mutable fields that callers fill in directly,
 * and serves its id and selection flag through PreviewFeedItem; getId returns itemId as is, so it
 * stays null until a caller assigns it.
 */
package app.feed.items;

import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;

public class EditableFeedItem implements PreviewFeedItem {

    public WallpaperRemixId itemId;
    public int color;
    public CharSequence label;
    public boolean selected;
    public WallpaperDesignId designId;
    public WallpaperCategoryId categoryId;
    public WallpaperRemix wallpaperRemix;
    public boolean hidden;
    public int count;

    @Override
    public WallpaperRemixId getId() {
        return itemId;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
