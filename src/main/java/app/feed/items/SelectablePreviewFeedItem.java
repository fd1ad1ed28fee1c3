/*
 * Selectable preview feed item whose identity is the remix id taken from its remix source; title,
 * text, enabled and badge count live in BaseFeedItem. The selected flag is mutable and kept out of
 * equals and hashCode, so selecting an item does not change how it is matched.
 */
package app.feed.items;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

public final class SelectablePreviewFeedItem extends BaseFeedItem implements PreviewFeedItem {
    public final y_2<WallpaperRemix> remix;
    public boolean selected;

    public SelectablePreviewFeedItem(y_2<WallpaperRemix> remix, y_2<String> title, String text, boolean enabled, LiveData<Integer> badgeCount, boolean selected, WallpaperId.WallpaperCategoryId categoryId, int defaultsMask) {
        super(title, text, enabled, badgeCount, null);
        this.remix = remix;
        // Bit 0x20 of defaultsMask forces selected to false; no other bit is read.
        this.selected = (defaultsMask & 0x20) != 0 ? false : selected;
    }

    @Override
    public WallpaperId.WallpaperRemixId getId() {
        return AppUtilsKt.requireValue(this.remix).getRemixId();
    }

    @Override
    public void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SelectablePreviewFeedItem)) {
            return false;
        }
        // Both sides go through getId and requireValue, so equality follows the remix each item
        // holds at call time.
        return eo.p_2.b(getId(), ((SelectablePreviewFeedItem) obj).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
