/*
 * An item that previews a remix by a color, with value equality over its six final constructor
 * fields. Only the selected flag can change after construction, and equals, hashCode and toString
 * all leave it out, so toggling selection never changes how two items compare or hash.
 */
package app.feed.items;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;
import app.wallpaper.design.WallpaperRemix;

/**
 * Feed item previewing a wallpaper remix by a color.
 */
public final class WallpaperColorPreviewFeedItem implements PreviewFeedItem {

    @NotNull
    public final WallpaperRemixId id;
    public final CharSequence label;
    public final int color;
    public final WallpaperRemix wallpaperRemix;
    public final WallpaperCategoryId categoryId;
    public final WallpaperDesignId designId;

    public WallpaperColorPreviewFeedItem(@NotNull WallpaperRemixId id, CharSequence label, int color, WallpaperRemix wallpaperRemix, WallpaperCategoryId categoryId, WallpaperDesignId designId) {
        super();
        // Only the id is checked; the other fields may be null, and equals and hashCode both
        // handle null for them.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.label = label;
        this.color = color;
        this.wallpaperRemix = wallpaperRemix;
        this.categoryId = categoryId;
        this.designId = designId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WallpaperColorPreviewFeedItem)) {
            return false;
        } else {
            // Fields are compared in declaration order with null-safe areEqual, except color,
            // which is a plain int comparison.
            return Intrinsics.areEqual(this.id, ((WallpaperColorPreviewFeedItem)other).id) && Intrinsics.areEqual(this.label, ((WallpaperColorPreviewFeedItem)other).label) && this.color == ((WallpaperColorPreviewFeedItem)other).color && Intrinsics.areEqual(this.wallpaperRemix, ((WallpaperColorPreviewFeedItem)other).wallpaperRemix) && Intrinsics.areEqual(this.categoryId, ((WallpaperColorPreviewFeedItem)other).categoryId) && Intrinsics.areEqual(this.designId, ((WallpaperColorPreviewFeedItem)other).designId);
        }
    }

    @Override
    public int hashCode() {
        WallpaperRemixId idValue = this.id;
        // Combines the fields as h(id)·31^5 + h(label)·31^4 + color·31^3 + h(remix)·31^2 +
        // h(category)·31 + h(design), with null fields counting as 0 and int overflow wrapping; if
        // every hash is 0 and color is 1, the result is 31^3 = 29791.
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        CharSequence labelValue = this.label;
        result = ((result + (labelValue != null ? labelValue.hashCode() : 0)) * 31 + this.color) * 31;
        WallpaperRemix remixValue = this.wallpaperRemix;
        result = (result + (remixValue != null ? remixValue.hashCode() : 0)) * 31;
        WallpaperCategoryId categoryValue = this.categoryId;
        result = (result + (categoryValue != null ? categoryValue.hashCode() : 0)) * 31;
        WallpaperDesignId designValue = this.designId;
        return result + (designValue != null ? designValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WallpaperColorPreviewFeedItem(id=" + this.id + ", label=" + this.label + ", color=" + this.color + ", wallpaperRemix=" + this.wallpaperRemix + ", categoryId=" + this.categoryId + ", designId=" + this.designId + ")";
    }

    /**
     * Kept outside the value fields, so it is the one piece of state callers can change.
     */
    public boolean selected;

    @Override
    public app.wallpaper.design.WallpaperId.WallpaperRemixId getId() {
        return this.id;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
