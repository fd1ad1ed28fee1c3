/*
 * Feed item holding a remix id, a preview, a label, a footer label source, two favorite flags, and
 * category and design ids. Selection is stored in isFavorite, the one non-final field, so
 * setSelected also changes what equals and hashCode see. Both methods use every one of the eight
 * fields, the footer LiveData included.
 */
package app.feed.items;

import androidx.lifecycle.LiveData;

import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;

public final class CurrentLockAndHomeScreenFeedItem implements PreviewFeedItem {
    public final WallpaperId.WallpaperRemixId id;
    public final WallpaperRemix preview;
    public final CharSequence label;
    public final LiveData<CharSequence> footerLabel;
    public final boolean canFavorite;
    public boolean isFavorite;
    public final WallpaperId.WallpaperCategoryId categoryId;
    public final WallpaperId.WallpaperDesignId designId;

    public CurrentLockAndHomeScreenFeedItem(WallpaperId.WallpaperRemixId id, WallpaperRemix preview, CharSequence label, LiveData<CharSequence> footerLabel, boolean canFavorite, boolean isFavorite, WallpaperId.WallpaperCategoryId categoryId, WallpaperId.WallpaperDesignId designId, int defaultsMask) {
        eo.p_2.g(id, "id");
        eo.p_2.g(label, "label");
        this.id = id;
        this.preview = preview;
        this.label = label;
        this.footerLabel = footerLabel;
        // Only bits 0x10, 0x20 and 0x80 are tested; a set bit replaces canFavorite, isFavorite or
        // designId with false, false or null. Example: defaultsMask 0x30 makes canFavorite and
        // isFavorite false while designId keeps its argument.
        this.canFavorite = (defaultsMask & 0x10) != 0 ? false : canFavorite;
        this.isFavorite = (defaultsMask & 0x20) != 0 ? false : isFavorite;
        this.categoryId = categoryId;
        this.designId = (defaultsMask & 0x80) != 0 ? null : designId;
    }

    @Override
    public WallpaperId.WallpaperRemixId getId() {
        return this.id;
    }

    @Override
    public void setSelected(boolean z) {
        // Writes isFavorite, which equals and hashCode both read. After a toggle the item no
        // longer matches an otherwise identical copy taken before, and its hash code differs.
        this.isFavorite = z;
    }

    @Override
    public boolean isSelected() {
        return this.isFavorite;
    }

    @Override
    public boolean equals(Object obj) {
        // Reference-equal objects match at once. Otherwise each of the eight fields must pass
        // either eo.p_2.b or a plain boolean comparison, checked in field order.
        if (super.equals(obj))
            return true;
        if (!(obj instanceof CurrentLockAndHomeScreenFeedItem))
            return false;
        CurrentLockAndHomeScreenFeedItem other = (CurrentLockAndHomeScreenFeedItem) obj;
        if (!eo.p_2.b(this.id, other.id))
            return false;
        if (!eo.p_2.b(this.preview, other.preview))
            return false;
        if (!eo.p_2.b(this.label, other.label))
            return false;
        if (!eo.p_2.b(this.footerLabel, other.footerLabel))
            return false;
        if (this.canFavorite != other.canFavorite)
            return false;
        if (this.isFavorite != other.isFavorite)
            return false;
        if (!eo.p_2.b(this.categoryId, other.categoryId))
            return false;
        if (!eo.p_2.b(this.designId, other.designId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields that equals uses with a multiplier of 31, counting null as 0
        // and booleans as 1 or 0.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.preview != null ? this.preview.hashCode() : 0);
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (this.footerLabel != null ? this.footerLabel.hashCode() : 0);
        result = result * 31 + (this.canFavorite ? 1 : 0);
        result = result * 31 + (this.isFavorite ? 1 : 0);
        result = result * 31 + (this.categoryId != null ? this.categoryId.hashCode() : 0);
        result = result * 31 + (this.designId != null ? this.designId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("CurrentLockAndHomeScreenFeedItem(id=").append(id).append(", preview=").append(preview)
                .append(", label=").append(label).append(", footerLabel=").append(footerLabel).append(", canFavorite=").append(canFavorite)
                .append(", isFavorite=").append(isFavorite).append(", categoryId=").append(categoryId).append(", designId=").append(designId)
                .append(")").toString();
    }
}
