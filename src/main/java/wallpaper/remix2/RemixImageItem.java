package wallpaper.remix2;

import telmeto.wallpapers.model.Colors;

import app.image2.Image;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of WallpaperRemixParallax: one parallax remix without its layers, which live in the layer
 * tables under the same remix id. The portrait alignments are where the input point starts.
 */
public final class RemixImageItem {
    public final String id;
    public final String label;
    public final Colors colors;
    public final float portraitHorizontalAlignment;
    public final float portraitVerticalAlignment;
    public final String designId;
    public final boolean isDark;
    public final int displayOrder;
    public final Image multiColumnImage;
    public final Image singleColumnImage;
    public final Image thumbnailImage;
    public final String sceneAlignment;
    public final String cutoutSide;
    public final Boolean isMultilayer;
    public final String contentTier;
    public final Double inputRotationScaler;
    public final String sourceLink;
    public final String sourceLinkDescription;
    public final String buyLink;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;
    public final String fallbackImageUrl;

    /**
     * id, label, colors and designId must be non-null; the preview images may be null here, unlike
     * in WallpaperRemixImageEntity.
     */
    public RemixImageItem(String id, String label, Colors colors, float portraitHorizontalAlignment, float portraitVerticalAlignment, String designId, boolean isDark, int displayOrder, Image multiColumnImage, Image singleColumnImage, Image thumbnailImage, String sceneAlignment, String cutoutSide, Boolean isMultilayer, String contentTier, Double inputRotationScaler, String sourceLink, String sourceLinkDescription, String buyLink, String buyLinkDescription, String author, String authorLink, String fallbackImageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(designId, "designId");
        this.id = id;
        this.label = label;
        this.colors = colors;
        this.portraitHorizontalAlignment = portraitHorizontalAlignment;
        this.portraitVerticalAlignment = portraitVerticalAlignment;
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
}
