/*
 * Describes one wallpaper design: its id, label, preview remix, optional source, purchase and
 * author credits, and a CategoryOrder. As a WallpaperDesignItem it returns the id, the label and
 * the preview remix. Like a category, it is equal to another design only when the ids match. The
 * masked constructor fills omitted credits with null and an omitted category order with a new,
 * empty one.
 */
package app.wallpaper.design;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class WallpaperDesign implements WallpaperDesignItem {

    public final WallpaperDesignId id;
    public final String label;
    public final WallpaperRemix previewRemix;
    public final String sourceLink;
    public final String sourceLinkDescription;
    public final String buyLink;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;
    /**
     * Comes from the caller, or when defaulted is a CategoryOrder over a new, empty LinkedHashMap.
     */
    public final CategoryOrder categoryOrder;

    public WallpaperDesign(
            WallpaperDesignId id,
            String label,
            WallpaperRemix previewRemix,
            String sourceLink,
            String sourceLinkDescription,
            String buyLink,
            String buyLinkDescription,
            String author,
            String authorLink,
            CategoryOrder categoryOrder
    ) {
        this.id = id;
        this.label = label;
        this.previewRemix = previewRemix;
        this.sourceLink = sourceLink;
        this.sourceLinkDescription = sourceLinkDescription;
        this.buyLink = buyLink;
        this.buyLinkDescription = buyLinkDescription;
        this.author = author;
        this.authorLink = authorLink;
        this.categoryOrder = categoryOrder;
        // previewRemix and its getColors() result must be non-null: this call dereferences both, so
        // a null fails construction here.
        previewRemix.getColors().getLoadingColor();
    }

    // Arguments flagged in the defaults mask fall back to null, or to an empty category order
    public WallpaperDesign(
            WallpaperDesignId id,
            String label,
            WallpaperRemix previewRemix,
            String sourceLink,
            String sourceLinkDescription,
            String buyLink,
            String buyLinkDescription,
            String author,
            String authorLink,
            CategoryOrder categoryOrder,
            int defaultsMask
    ) {
        // Bit n of the mask stands for argument n, counted from zero: sourceLink, argument 3, is
        // bit 8, and categoryOrder, argument 9, is bit 0x200. id, label and previewRemix have no
        // bit and always pass through. Example: a mask of 0x3F8 nulls all six credit strings and
        // supplies an empty CategoryOrder. Each defaulted order gets its own LinkedHashMap, so no
        // two designs built this way share one map.
        this(id, label, previewRemix,
                (defaultsMask & 8) != 0 ? null : sourceLink,
                (defaultsMask & 0x10) != 0 ? null : sourceLinkDescription,
                (defaultsMask & 0x20) != 0 ? null : buyLink,
                (defaultsMask & 0x40) != 0 ? null : buyLinkDescription,
                (defaultsMask & 0x80) != 0 ? null : author,
                (defaultsMask & 0x100) != 0 ? null : authorLink,
                (defaultsMask & 0x200) != 0 ? new CategoryOrder(new LinkedHashMap<>()) : categoryOrder);
    }

    @Override
    public WallpaperId getWallpaperId() {return id; }

    @Override
    public String getTitle() {
        return label;
    };

    @Override
    public WallpaperRemix getRemix() {
        return previewRemix;
    }


    @Override
    public boolean equals(Object other) {
        // Designs with the same id are equal even when their credits or category orders differ;
        // two null ids also count as equal.
        return other instanceof WallpaperDesign && Intrinsics.areEqual(this.id, ((WallpaperDesign) other).id);
    }

    @Override
    public int hashCode() {
        // Dereferences id, so a design whose id is null throws NullPointerException here, although
        // equals accepts it.
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including previewRemix and categoryOrder through their own toString.
        return "WallpaperDesign(id=" + id + ", label=" + label + ", previewRemix=" + previewRemix + ", sourceLink=" + sourceLink + ", sourceLinkDescription=" + sourceLinkDescription + ", buyLink=" + buyLink + ", buyLinkDescription=" + buyLinkDescription + ", author=" + author + ", authorLink=" + authorLink + ", categoryOrder=" + categoryOrder + ")";
    }

}
