/*
 * Holds one immutable remix whose picture is a single full image, with an optional animated layer,
 * and returns its fields through the WallpaperRemix getters. Instances come from three paths: the
 * 23-argument constructor; a defaults constructor that uses a bit mask to swap chosen arguments
 * for default values and then delegates; and copy$default, which uses another bit mask to merge a
 * source instance with new arguments. All three paths end in the main constructor, so its six
 * p_2.g calls on id, label, colors, previewImages, fullImage and designId run for every instance.
 * Every declared field is final, so nothing changes after construction.
 */
package app.wallpaper.design;

import action.types.Alignment;
import action.types.Side;

import telmeto.wallpapers.model.Colors;

import app.content.tier.ContentTier;
import eo.p_2;
import app.image2.Image;
import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId;

import java.util.Objects;

/**
 * A remix shown as one full image, with an optional animated layer. equals compares id, fullImage
 * and animatedLayer, while hashCode uses id alone, so equal obnovel always hash alike.
 */
public final class WallpaperRemixImage extends WallpaperRemix {

    /**
     * Declared as the general WallpaperId, but getRemixId casts it to WallpaperRemixId, so any
     * instance whose remix id is read must hold that subtype. It is also the only input to
     * hashCode.
     */
    public final WallpaperId id;
    public final String label;
    public final Colors colors;
    public final WallpaperRemixPreviewImages previewImages;
    public final Image fullImage;
    public final WallpaperDesignId designId;
    public final boolean isDark;
    /**
     * Stored flag that isAnimated returns as is. It is not derived from animatedLayer, so a remix
     * can carry an animated layer while this flag is false, or the reverse.
     */
    public final boolean animated;
    /**
     * The defaults constructor puts 9999 here when bit 256 is set.
     */
    public final int displayOrder;
    /**
     * May be null: the main constructor does not pass it to p_2.g, and the defaults constructor
     * stores null when bit 512 is set.
     */
    public final WallpaperAnimatedImageLayer animatedLayer;
    public final boolean isDevicePhoto;
    public final Alignment sceneAlignment;
    public final Side cutoutSide;
    /**
     * Boxed, so it can be null when passed directly. The defaults constructor gives Boolean.FALSE
     * for bit 8192, unlike the null defaults it uses for the later reference fields.
     */
    public final Boolean isMultilayer;
    public final ContentTier contentTier;
    public final Double inputRotationScaler;
    public final String sourceLink;
    public final String sourceLinkDescription;
    public final String buyLink;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;
    public final String fallbackImageUrl;

    /**
     * Main constructor, which every other creation path ends in. Only the first six arguments go
     * through p_2.g; the remaining references, including animatedLayer and the link and author
     * strings, are stored exactly as given and may be null.
     */
    public WallpaperRemixImage(WallpaperId id,
                               String label,
                               Colors colors,
                               WallpaperRemixPreviewImages previewImages,
                               Image fullImage,
                               WallpaperDesignId designId,
                               boolean isDark,
                               boolean animated,
                               int displayOrder,
                               WallpaperAnimatedImageLayer animatedLayer,
                               boolean isDevicePhoto,
                               Alignment sceneAlignment,
                               Side cutoutSide,
                               Boolean isMultilayer,
                               ContentTier contentTier,
                               Double inputRotationScaler,
                               String sourceLink,
                               String sourceLinkDescription,
                               String buyLink,
                               String buyLinkDescription,
                               String author,
                               String authorLink,
                               String fallbackImageUrl) {
        super(null);
        p_2.g(id, "id");
        p_2.g(label, "label");
        p_2.g(colors, "colors");
        p_2.g(previewImages, "previewImages");
        p_2.g(fullImage, "fullImage");
        p_2.g(designId, "designId");
        this.id = id;
        this.label = label;
        this.colors = colors;
        this.previewImages = previewImages;
        this.fullImage = fullImage;
        this.designId = designId;
        this.isDark = isDark;
        this.animated = animated;
        this.displayOrder = displayOrder;
        this.animatedLayer = animatedLayer;
        this.isDevicePhoto = isDevicePhoto;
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

    // Each set bit of defaultsMask replaces the matching argument (from designId on) with its default value.
    public WallpaperRemixImage(WallpaperId id, String label, Colors colors, WallpaperRemixPreviewImages previewImages, Image fullImage, WallpaperDesignId designId, boolean isDark, boolean animated, int displayOrder, WallpaperAnimatedImageLayer animatedLayer, boolean isDevicePhoto, Alignment sceneAlignment, Side cutoutSide, Boolean isMultilayer, ContentTier contentTier, Double inputRotationScaler, String sourceLink, String sourceLinkDescription, String buyLink, String buyLinkDescription, String author, String authorLink, String fallbackImageUrl, int defaultsMask) {
        // Bits 1 through 16 (id, label, colors, previewImages, fullImage) are never read here, so
        // those five arguments always pass through. The defaults are false for the three booleans,
        // 9999 for displayOrder, Boolean.FALSE for isMultilayer, a new WallpaperDesignId for
        // designId and null for every other field. Example: defaultsMask 288 = 32 + 256 replaces
        // designId and sets displayOrder to 9999, keeps every other argument, and the result still
        // goes through the main constructor.
        this(id, label, colors, previewImages, fullImage, (defaultsMask & 32) != 0 ? new WallpaperDesignId("") : designId, (defaultsMask & 64) != 0 ? false : isDark, (defaultsMask & 128) != 0 ? false : animated, (defaultsMask & 256) != 0 ? 9999 : displayOrder, (defaultsMask & 512) != 0 ? null : animatedLayer, (defaultsMask & 1024) != 0 ? false : isDevicePhoto, (defaultsMask & 2048) != 0 ? null : sceneAlignment, (defaultsMask & 4096) != 0 ? null : cutoutSide, (defaultsMask & 8192) != 0 ? Boolean.FALSE : isMultilayer, (defaultsMask & 16384) != 0 ? null : contentTier, (32768 & defaultsMask) != 0 ? null : inputRotationScaler, (65536 & defaultsMask) != 0 ? null : sourceLink, (131072 & defaultsMask) != 0 ? null : sourceLinkDescription, (262144 & defaultsMask) != 0 ? null : buyLink, (524288 & defaultsMask) != 0 ? null : buyLinkDescription, (1048576 & defaultsMask) != 0 ? null : author, (2097152 & defaultsMask) != 0 ? null : authorLink, (defaultsMask & 4194304) != 0 ? null : fallbackImageUrl);
    }

    // A set bit keeps the value of source; a clear bit takes the matching argument for every field.
    public static WallpaperRemixImage copy$default(WallpaperRemixImage source, WallpaperId id, String label, Colors colors, WallpaperRemixPreviewImages previewImages, Image fullImage, WallpaperDesignId designId, boolean isDark, boolean animated, int displayOrder, WallpaperAnimatedImageLayer animatedLayer, boolean isDevicePhoto, Alignment sceneAlignment, Side cutoutSide, Boolean isMultilayer, ContentTier contentTier, Double inputRotationScaler, String sourceLink, String sourceLinkDescription, String buyLink, String buyLinkDescription, String author, String authorLink, String fallbackImageUrl, int defaultsMask) {
        // Bit positions match the constructors, one bit per parameter in order, from 1 for id up
        // to 4194304 for fallbackImageUrl. Example: defaultsMask 8388605 sets every bit except 2,
        // so the copy keeps all of source except label, which comes from the argument. With 0,
        // every field comes from the arguments and source is not read at all.
        WallpaperId newId = (defaultsMask & 1) != 0 ? source.id : id;
        String newLabel = (defaultsMask & 2) != 0 ? source.label : label;
        Colors newColors = (defaultsMask & 4) != 0 ? source.colors : colors;
        WallpaperRemixPreviewImages newPreviewImages = (defaultsMask & 8) != 0 ? source.previewImages : previewImages;
        Image newFullImage = (defaultsMask & 16) != 0 ? source.fullImage : fullImage;
        WallpaperDesignId newDesignId = (defaultsMask & 32) != 0 ? source.designId : designId;
        boolean newIsDark = (defaultsMask & 64) != 0 ? source.isDark : isDark;
        boolean newAnimated = (defaultsMask & 128) != 0 ? source.animated : animated;
        int newDisplayOrder = (defaultsMask & 256) != 0 ? source.displayOrder : displayOrder;
        WallpaperAnimatedImageLayer newAnimatedLayer = (defaultsMask & 512) != 0 ? source.animatedLayer : animatedLayer;
        boolean newIsDevicePhoto = (defaultsMask & 1024) != 0 ? source.isDevicePhoto : isDevicePhoto;
        Alignment newSceneAlignment = (defaultsMask & 2048) != 0 ? source.sceneAlignment : sceneAlignment;
        Side newCutoutSide = (defaultsMask & 4096) != 0 ? source.cutoutSide : cutoutSide;
        Boolean newIsMultilayer = (defaultsMask & 8192) != 0 ? source.isMultilayer : isMultilayer;
        ContentTier newContentTier = (defaultsMask & 16384) != 0 ? source.contentTier : contentTier;
        Double newInputRotationScaler = (defaultsMask & 32768) != 0 ? source.inputRotationScaler : inputRotationScaler;
        String newSourceLink = (defaultsMask & 65536) != 0 ? source.sourceLink : sourceLink;
        String newSourceLinkDescription = (defaultsMask & 131072) != 0 ? source.sourceLinkDescription : sourceLinkDescription;
        String newBuyLink = (defaultsMask & 262144) != 0 ? source.buyLink : buyLink;
        String newBuyLinkDescription = (defaultsMask & 524288) != 0 ? source.buyLinkDescription : buyLinkDescription;
        String newAuthor = (defaultsMask & 1048576) != 0 ? source.author : author;
        String newAuthorLink = (defaultsMask & 2097152) != 0 ? source.authorLink : authorLink;
        String newFallbackImageUrl = (defaultsMask & 4194304) != 0 ? source.fallbackImageUrl : fallbackImageUrl;
        // When every bit is clear, the ternaries above never read source, so this is the step that
        // rejects a null source. With any bit set, a null source already throws at the first read
        // of one of its fields above.
        Objects.requireNonNull(source);
        // The six p_2.g calls receive the merged values, so an argument whose bit is set never
        // reaches them.
        p_2.g(newId, "id");
        p_2.g(newLabel, "label");
        p_2.g(newColors, "colors");
        p_2.g(newPreviewImages, "previewImages");
        p_2.g(newFullImage, "fullImage");
        p_2.g(newDesignId, "designId");
        // Goes through the main constructor, not the defaults one, so no default values are
        // applied: a clear bit means the argument is used even when it is null or false.
        return new WallpaperRemixImage(newId, newLabel, newColors, newPreviewImages, newFullImage, newDesignId, newIsDark, newAnimated, newDisplayOrder, newAnimatedLayer, newIsDevicePhoto, newSceneAlignment, newCutoutSide, newIsMultilayer, newContentTier, newInputRotationScaler, newSourceLink, newSourceLinkDescription, newBuyLink, newBuyLinkDescription, newAuthor, newAuthorLink, newFallbackImageUrl);
    }

    /**
     * Only id, fullImage and animatedLayer take part. Two obnovel that differ only in label,
     * colors, flags or links compare equal.
     */
    public boolean equals(Object obj) {
        // A null obj fails instanceof and returns false. There is no identity shortcut, so
        // comparing an instance with itself still runs the three field comparisons.
        if (!(obj instanceof WallpaperRemixImage)) {
            return false;
        }
        WallpaperRemixImage wallpaperRemixImage = (WallpaperRemixImage) obj;
        return p_2.b(this.id, wallpaperRemixImage.id) && p_2.b(this.fullImage, wallpaperRemixImage.fullImage) && p_2.b(this.animatedLayer, wallpaperRemixImage.animatedLayer);
    }

    /**
     * Uses id alone, so instances that equals tells apart by fullImage or animatedLayer still land
     * in the same bucket of hash-based collections when they share an id.
     */
    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        // Lists all 23 fields in declaration order, including those equals ignores.
        // fallbackImageUrl and the closing parenthesis are handed to StringBuilders.finish, whose
        // result is returned.
        StringBuilder builder = StringBuilderFactory.create("WallpaperRemixImage(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(", previewImages=");
        builder.append(this.previewImages);
        builder.append(", fullImage=");
        builder.append(this.fullImage);
        builder.append(", designId=");
        builder.append(this.designId);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(", animated=");
        builder.append(this.animated);
        builder.append(", displayOrder=");
        builder.append(this.displayOrder);
        builder.append(", animatedLayer=");
        builder.append(this.animatedLayer);
        builder.append(", isDevicePhoto=");
        builder.append(this.isDevicePhoto);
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
        return StringBuilders.finish(builder, this.fallbackImageUrl, ")");
    }

    @Override // wallpaper.WallpaperRemix
    public boolean isAnimated() {
        return this.animated;
    }

    @Override // wallpaper.WallpaperRemix
    public String getBuyLink() {
        return this.buyLink;
    }

    @Override // wallpaper.WallpaperRemix
    public Colors getColors() {
        return this.colors;
    }

    @Override // wallpaper.WallpaperRemix
    public ContentTier getContentTier() {
        // May return null: contentTier is never passed to p_2.g, and the defaults constructor
        // stores null here under bit 16384.
        return this.contentTier;
    }

    @Override // wallpaper.WallpaperRemix
    public Side getCutoutSide() {
        return this.cutoutSide;
    }

    @Override // wallpaper.WallpaperRemix
    public WallpaperDesignId getDesignId() {
        return this.designId;
    }

    @Override // wallpaper.WallpaperRemix
    public int getDisplayOrder() {
        return this.displayOrder;
    }

    @Override // wallpaper.WallpaperRemix
    public String getFallbackImageUrl() {
        return this.fallbackImageUrl;
    }

    @Override // wallpaper.WallpaperRemix
    public WallpaperId.WallpaperRemixId getRemixId() {
        // Casts the stored WallpaperId; if id is any other kind of WallpaperId, the cast throws
        // ClassCastException.
        return (WallpaperId.WallpaperRemixId) this.id;
    }

    @Override // wallpaper.WallpaperRemix
    public String getLabel() {
        return this.label;
    }

    @Override // wallpaper.WallpaperRemix
    public WallpaperRemixPreviewImages getPreviewImages() {
        return this.previewImages;
    }

    @Override // wallpaper.WallpaperRemix
    public Alignment getSceneAlignment() {
        return this.sceneAlignment;
    }

    @Override // wallpaper.WallpaperRemix
    public boolean isDark() {
        return this.isDark;
    }

    @Override // wallpaper.WallpaperRemix
    public boolean isDevicePhoto() {
        return this.isDevicePhoto;
    }

    @Override // wallpaper.WallpaperRemix
    public Boolean isMultilayer() {
        return this.isMultilayer;
    }
}
