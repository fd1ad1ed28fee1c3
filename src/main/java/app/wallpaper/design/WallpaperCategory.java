/*
 * Describes a wallpaper category: an id, a label, a preview remix, the ids of the designs it
 * groups, a display order, and optional source, purchase and author credits. It serves as a
 * WallpaperDesignItem by returning the id, the label and the preview remix. Identity rests on the
 * id alone, so equals and hashCode ignore every other field. A second constructor takes a defaults
 * mask and fills the arguments it flags with 9999 or null.
 */
package app.wallpaper.design;

import app.wallpaper.design.WallpaperId.WallpaperCategoryId;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperCategory implements WallpaperDesignItem {

    public final WallpaperCategoryId id;
    public final String label;
    public final WallpaperRemix previewRemix;
    /**
     * Stored in the order the caller gave; the category keeps the list reference and does not
     * check the ids against any design.
     */
    public final List<WallpaperDesignId> designIds;
    /**
     * Comes from the caller, or is 9999 when the masked constructor is used with bit 0x10 set.
     */
    public final int displayOrder;
    public final String sourceLink;
    public final String sourceLinkDescription;
    public final String buyLink;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;


    public WallpaperCategory(
            WallpaperCategoryId id,
            String label,
            WallpaperRemix previewRemix,
            List<WallpaperDesignId> designIds,
            int displayOrder,
            String sourceLink,
            String sourceLinkDescription,
            String buyLink,
            String buyLinkDescription,
            String author,
            String authorLink
    ) {
        this.id = id;
        this.label = label;
        this.previewRemix = previewRemix;
        this.designIds = designIds;
        this.displayOrder = displayOrder;
        this.sourceLink = sourceLink;
        this.sourceLinkDescription = sourceLinkDescription;
        this.buyLink = buyLink;
        this.buyLinkDescription = buyLinkDescription;
        this.author = author;
        this.authorLink = authorLink;
        // previewRemix and its getColors() result must be non-null: this call dereferences both, so
        // a null fails construction with NullPointerException.
        previewRemix.getColors().getLoadingColor();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default
    public WallpaperCategory(
            WallpaperCategoryId id,
            String label,
            WallpaperRemix previewRemix,
            List designIds,
            int displayOrder,
            String sourceLink,
            String sourceLinkDescription,
            String buyLink,
            String buyLinkDescription,
            String author,
            String authorLink,
            int defaultsMask
    ) {
        // Bit n of the mask stands for argument n, counted from zero. displayOrder is argument 4,
        // so 1 << 4 = 0x10 replaces it with 9999; bits 5 to 10 (0x20 to 0x400) replace the links and
        // credits with null.
        this(id, label, previewRemix, designIds, (defaultsMask & 0x10) != 0 ? 9999 : displayOrder,
                (defaultsMask & 0x20) != 0 ? null : sourceLink,
                (defaultsMask & 0x40) != 0 ? null : sourceLinkDescription,
                (defaultsMask & 0x80) != 0 ? null : buyLink,
                (defaultsMask & 0x100) != 0 ? null : buyLinkDescription,
                (defaultsMask & 0x200) != 0 ? null : author,
                (defaultsMask & 0x400) != 0 ? null : authorLink);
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
        // Categories with the same id are equal even when their labels, designs or credits differ,
        // so a HashSet keeps only the first one added. areEqual also treats two null ids as equal.
        return other instanceof WallpaperCategory && Intrinsics.areEqual(this.id, ((WallpaperCategory) other).id);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences id, so hashing a category whose id is null throws
        // NullPointerException.
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, including the whole designIds list and previewRemix's own toString.
        return "WallpaperCategory(id=" + id + ", label=" + label + ", previewRemix=" + previewRemix + ", designIds=" + designIds + ", displayOrder=" + displayOrder + ", sourceLink=" + sourceLink + ", sourceLinkDescription=" + sourceLinkDescription + ", buyLink=" + buyLink + ", buyLinkDescription=" + buyLinkDescription + ", author=" + author + ", authorLink=" + authorLink + ")";
    }
}
