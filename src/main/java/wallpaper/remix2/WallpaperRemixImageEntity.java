/*
 * Immutable record for one image variant of a remixable wallpaper design. It shares the ordering,
 * darkness, presentation and attribution fields of WallpaperRemixColorEntity but carries a Colors
 * object and a required full image instead of a single int colour, and it makes the multi-column
 * and single-column images mandatory while the thumbnail stays optional. equals, hashCode and
 * toString each cover the 22 fields in declaration order, so adding a field means updating the
 * constructor and all three methods together to keep equal objects hashing alike.
 */
package wallpaper.remix2;

import telmeto.wallpapers.model.Colors;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

import app.image2.Image;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperRemixImageEntity {
    public final String id;
    public final String label;
    /**
     * Required; compared and hashed through Colors' own equals and hashCode, so those decide when
     * two entities match on this field.
     */
    public final Colors colors;
    /**
     * Required here, whereas thumbnailImage below may be null.
     */
    public final Image fullImage;
    public final String designId;
    public final boolean isDark;
    /**
     * Raw int, compared with == and added to the hash directly; no range is enforced.
     */
    public final int displayOrder;
    public final Image multiColumnImage;
    public final Image singleColumnImage;
    public final Image thumbnailImage;
    public final String sceneAlignment;
    public final String cutoutSide;
    /**
     * Boxed, so null is a third state in equals and hashCode, hashing as 0 against 1231 for true
     * and 1237 for false.
     */
    public final Boolean isMultilayer;
    public final String contentTier;
    /**
     * Compared through Double.equals, so NaN equals NaN and 0.0 differs from -0.0, and hashed with
     * Double.hashCode to match.
     */
    public final Double inputRotationScaler;
    public final String sourceLink;
    public final String sourceLinkDescription;
    public final String buyLink;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;
    public final String fallbackImageUrl;

    public WallpaperRemixImageEntity(String id, String label, Colors colors, Image fullImage, String designId, boolean isDark, int displayOrder, Image multiColumnImage, Image singleColumnImage, Image thumbnailImage, String sceneAlignment, String cutoutSide, Boolean isMultilayer, String contentTier, Double inputRotationScaler, String sourceLink, String sourceLinkDescription, String buyLink, String buyLinkDescription, String author, String authorLink, String fallbackImageUrl) {
        // Seven references fail at construction when null, naming the parameter; thumbnailImage
        // and the twelve presentation and attribution fields pass through unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(fullImage, "fullImage");
        Intrinsics.checkNotNullParameter(designId, "designId");
        Intrinsics.checkNotNullParameter(multiColumnImage, "multiColumnImage");
        Intrinsics.checkNotNullParameter(singleColumnImage, "singleColumnImage");
        this.id = id;
        this.label = label;
        this.colors = colors;
        this.fullImage = fullImage;
        this.designId = designId;
        this.isDark = isDark;
        this.displayOrder = displayOrder;
        this.multiColumnImage = multiColumnImage;
        this.singleColumnImage = singleColumnImage;
        this.thumbnailImage = thumbnailImage;
        this.sceneAlignment = sceneAlignment;
        this.cutoutSide = cutoutSide;
        this.isMultilayer = isMultilayer;
        this.contentTier = contentTier;
        this.inputRotationScaler = inputRotationScaler;
        this.sourceLink = sourceLink;
        this.sourceLinkDescription = sourceLinkDescription;
        this.buyLink = buyLink;
        this.buyLinkDescription = buyLinkDescription;
        this.author = author;
        this.authorLink = authorLink;
        this.fallbackImageUrl = fallbackImageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; null or any other class fails instanceof and returns
        // false, so an image entity never equals a colour entity with the same id.
        if (this != obj) {
            if (obj instanceof WallpaperRemixImageEntity) {
                WallpaperRemixImageEntity wallpaperRemixImageEntity = (WallpaperRemixImageEntity) obj;
                // Comparison runs in declaration order and stops at the first difference;
                // Intrinsics.areEqual is null-safe and otherwise calls equals, so Colors and Image
                // equality decide matching for those fields.
                if (Intrinsics.areEqual(this.id, wallpaperRemixImageEntity.id) && Intrinsics.areEqual(this.label, wallpaperRemixImageEntity.label) && Intrinsics.areEqual(this.colors, wallpaperRemixImageEntity.colors) && Intrinsics.areEqual(this.fullImage, wallpaperRemixImageEntity.fullImage) && Intrinsics.areEqual(this.designId, wallpaperRemixImageEntity.designId) && this.isDark == wallpaperRemixImageEntity.isDark && this.displayOrder == wallpaperRemixImageEntity.displayOrder && Intrinsics.areEqual(this.multiColumnImage, wallpaperRemixImageEntity.multiColumnImage) && Intrinsics.areEqual(this.singleColumnImage, wallpaperRemixImageEntity.singleColumnImage) && Intrinsics.areEqual(this.thumbnailImage, wallpaperRemixImageEntity.thumbnailImage) && Intrinsics.areEqual(this.sceneAlignment, wallpaperRemixImageEntity.sceneAlignment) && Intrinsics.areEqual(this.cutoutSide, wallpaperRemixImageEntity.cutoutSide) && Intrinsics.areEqual(this.isMultilayer, wallpaperRemixImageEntity.isMultilayer) && Intrinsics.areEqual(this.contentTier, wallpaperRemixImageEntity.contentTier) && Intrinsics.areEqual(this.inputRotationScaler, wallpaperRemixImageEntity.inputRotationScaler) && Intrinsics.areEqual(this.sourceLink, wallpaperRemixImageEntity.sourceLink) && Intrinsics.areEqual(this.sourceLinkDescription, wallpaperRemixImageEntity.sourceLinkDescription) && Intrinsics.areEqual(this.buyLink, wallpaperRemixImageEntity.buyLink) && Intrinsics.areEqual(this.buyLinkDescription, wallpaperRemixImageEntity.buyLinkDescription) && Intrinsics.areEqual(this.author, wallpaperRemixImageEntity.author) && Intrinsics.areEqual(this.authorLink, wallpaperRemixImageEntity.authorLink) && Intrinsics.areEqual(this.fallbackImageUrl, wallpaperRemixImageEntity.fallbackImageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over all 22 fields in the same order as equals; int overflow wraps
        // silently.
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String label = this.label;
        // With id hashing to 1 and label to 2, the running value after this line is (1*31 + 2)*31
        // = 1023, ready for colors.
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        Colors colors = this.colors;
        // colors and fullImage are folded in before designId, so the layout differs from the
        // colour entity's even where shared fields agree.
        result = (result + (colors != null ? colors.hashCode() : 0)) * 31;
        Image fullImage = this.fullImage;
        result = (result + (fullImage != null ? fullImage.hashCode() : 0)) * 31;
        String designId = this.designId;
        result = (result + (designId != null ? designId.hashCode() : 0)) * 31;
        // isDark adds 1 or 0 and displayOrder goes in as is: from a running 10 with isDark true
        // and displayOrder 2 this gives ((10 + 1)*31 + 2)*31 = 10633.
        result = ((result + (this.isDark ? 1 : 0)) * 31 + this.displayOrder) * 31;
        Image multiColumnImage = this.multiColumnImage;
        result = (result + (multiColumnImage != null ? multiColumnImage.hashCode() : 0)) * 31;
        Image singleColumnImage = this.singleColumnImage;
        result = (result + (singleColumnImage != null ? singleColumnImage.hashCode() : 0)) * 31;
        Image thumbnailImage = this.thumbnailImage;
        result = (result + (thumbnailImage != null ? thumbnailImage.hashCode() : 0)) * 31;
        String sceneAlignment = this.sceneAlignment;
        result = (result + (sceneAlignment != null ? sceneAlignment.hashCode() : 0)) * 31;
        String cutoutSide = this.cutoutSide;
        result = (result + (cutoutSide != null ? cutoutSide.hashCode() : 0)) * 31;
        Boolean isMultilayer = this.isMultilayer;
        result = (result + (isMultilayer != null ? isMultilayer.hashCode() : 0)) * 31;
        String contentTier = this.contentTier;
        result = (result + (contentTier != null ? contentTier.hashCode() : 0)) * 31;
        Double inputRotationScaler = this.inputRotationScaler;
        result = (result + (inputRotationScaler != null ? inputRotationScaler.hashCode() : 0)) * 31;
        String sourceLink = this.sourceLink;
        result = (result + (sourceLink != null ? sourceLink.hashCode() : 0)) * 31;
        String sourceLinkDescription = this.sourceLinkDescription;
        result = (result + (sourceLinkDescription != null ? sourceLinkDescription.hashCode() : 0)) * 31;
        String buyLink = this.buyLink;
        result = (result + (buyLink != null ? buyLink.hashCode() : 0)) * 31;
        String buyLinkDescription = this.buyLinkDescription;
        result = (result + (buyLinkDescription != null ? buyLinkDescription.hashCode() : 0)) * 31;
        String author = this.author;
        result = (result + (author != null ? author.hashCode() : 0)) * 31;
        String authorLink = this.authorLink;
        result = (result + (authorLink != null ? authorLink.hashCode() : 0)) * 31;
        String fallbackImageUrl = this.fallbackImageUrl;
        // The last field is added without a trailing multiply, ending the chain.
        return result + (fallbackImageUrl != null ? fallbackImageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Emits WallpaperRemixImageEntity(id=..., ...) with each field in declaration order;
        // nested colors and image values print via their own toString, nulls as null.
        StringBuilder builder = StringBuilderFactory.create("WallpaperRemixImageEntity(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(", fullImage=");
        builder.append(this.fullImage);
        builder.append(", designId=");
        builder.append(this.designId);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(", displayOrder=");
        builder.append(this.displayOrder);
        builder.append(", multiColumnImage=");
        builder.append(this.multiColumnImage);
        builder.append(", singleColumnImage=");
        builder.append(this.singleColumnImage);
        builder.append(", thumbnailImage=");
        builder.append(this.thumbnailImage);
        builder.append(", sceneAlignment=");
        builder.append(this.sceneAlignment);
        builder.append(", cutoutSide=");
        builder.append(this.cutoutSide);
        builder.append(", isMultilayer=");
        builder.append(this.isMultilayer);
        builder.append(", contentTier=");
        builder.append(this.contentTier);
        builder.append(", inputRotationScaler=");
        builder.append(this.inputRotationScaler);
        builder.append(", sourceLink=");
        builder.append(this.sourceLink);
        builder.append(", sourceLinkDescription=");
        builder.append(this.sourceLinkDescription);
        builder.append(", buyLink=");
        builder.append(this.buyLink);
        builder.append(", buyLinkDescription=");
        builder.append(this.buyLinkDescription);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", authorLink=");
        builder.append(this.authorLink);
        builder.append(", fallbackImageUrl=");
        // StringBuilders.finish is given the final value and the closing parenthesis and returns
        // the completed text.
        return StringBuilders.finish(builder, this.fallbackImageUrl, ")");
    }
}
