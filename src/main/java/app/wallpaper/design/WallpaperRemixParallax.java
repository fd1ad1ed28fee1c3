/*
 * Holds one immutable parallax remix built from a WallpaperLayers stack and returns it through the
 * WallpaperRemix getters. Its single constructor both stores the arguments and resolves defaults
 * from a bit mask. Two of those defaults are derived from other arguments: isDark from the
 * luminance of the loading color and isMultilayer from the layer count. The constructor also scans
 * the layers once to set hasAnimatedLayer, which isAnimated reports instead of a passed flag.
 * equals looks at id and layers, while hashCode looks at id alone, so equal instances always hash
 * alike.
 */
package app.wallpaper.design;

import action.types.Alignment;
import action.types.Side;

import telmeto.wallpapers.model.Colors;

import app.content.tier.ContentTier;
import eo.p_2;
import palette.ColorUtils;
import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;
import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Final subtype of WallpaperRemix whose animation state comes from its layers. Its only
 * constructor takes the defaults mask directly, with no separate constructor that skips the mask.
 */
public final class WallpaperRemixParallax extends WallpaperRemix {
    public final WallpaperId id;
    public final String label;
    public final Colors colors;
    /**
     * Read by the constructor in every case (the animated-layer scan and the isMultilayer
     * default), so it must not be null.
     */
    public final WallpaperLayers wallpaperLayers;
    /**
     * Defaults to 0.5f under bit 16; bit 32 does the same for the vertical value.
     */
    public final float portraitHorizontalAlignment;
    public final float portraitVerticalAlignment;
    public final WallpaperDesignId designId;
    public final boolean isDark;
    public final int displayOrder;
    /**
     * Unlike the single-image remix, the default here is null (bit 512), so getPreviewImages can
     * return null.
     */
    public final WallpaperRemixPreviewImages previewImages;
    public final boolean isDevicePhoto;
    public final Alignment sceneAlignment;
    public final Side cutoutSide;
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
     * Derived in the constructor from the layers and never passed in; isAnimated returns this
     * value.
     */
    public final boolean hasAnimatedLayer;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public WallpaperRemixParallax(WallpaperId id,
                                  String label,
                                  Colors colors,
                                  WallpaperLayers wallpaperLayers,
                                  float portraitHorizontalAlignment,
                                  float portraitVerticalAlignment,
                                  WallpaperDesignId designId,
                                  boolean isDark,
                                  int displayOrder,
                                  WallpaperRemixPreviewImages previewImages,
                                  boolean isDevicePhoto,
                                  Alignment alignment,
                                  Side side,
                                  Boolean isMultilayer,
                                  ContentTier contentTier,
                                  Double inputRotationScaler,
                                  String sourceLink,
                                  String sourceLinkDescription,
                                  String buyLink,
                                  String buyLinkDescription,
                                  String author,
                                  String authorLink,
                                  String fallbackImageUrl,
                                  int defaultsMask
    ) {
        super(null);
        WallpaperDesignId designId1;
        // Bits 1, 2, 4 and 8 are never read, so id, label, colors and wallpaperLayers are always
        // stored as passed. The remaining bits follow the parameter order, from 16 for
        // portraitHorizontalAlignment to 4194304 for fallbackImageUrl.
        if ((defaultsMask & 64) != 0) {
            designId1 = new WallpaperDesignId("");
        } else {
            designId1 = designId;
        }
        boolean isDark1;
        if ((defaultsMask & 128) != 0) {
            // Derived default: dark when the luminance of the loading color is strictly below 0.4,
            // so 0.39 gives true and exactly 0.4 gives false. This dereferences colors before the
            // p_2.g call on colors below, so with bit 128 set, a null colors throws
            // NullPointerException here.
            isDark1 = ColorUtils.luminance(colors.getLoadingColor()) < 0.4d;
        } else {
            isDark1 = isDark;
        }
        Boolean isMultilayer1 = isMultilayer;
        if ((defaultsMask & 8192) != 0) {
            // Derived default: TRUE for two or more layers and FALSE for zero or one. With bit
            // 8192 clear, the passed value is kept and may be null.
            isMultilayer1 = Boolean.valueOf(wallpaperLayers.layers.size() > 1);
        }

        // Only label and colors reach p_2.g; id, wallpaperLayers and previewImages are stored
        // without it.
        p_2.g(label, "label");
        p_2.g(colors, "colors");
        this.id = id;
        this.label = label;
        this.colors = colors;
        this.wallpaperLayers = wallpaperLayers;
        if ((defaultsMask & 16) != 0) {
            portraitHorizontalAlignment = 0.5f;
        }
        this.portraitHorizontalAlignment = portraitHorizontalAlignment;
        if ((defaultsMask & 32) != 0) {
            portraitVerticalAlignment = 0.5f;
        }
        this.portraitVerticalAlignment = portraitVerticalAlignment;
        this.designId = designId1;
        this.isDark = isDark1;
        // Starts at the default 9999 and is overwritten only when bit 256 is clear. previewImages
        // and fallbackImageUrl below use the same pattern: start with the default, then overwrite
        // it.
        int resolvedDisplayOrder = 9999;
        if ((defaultsMask & 256) == 0) {
            resolvedDisplayOrder = displayOrder;
        }
        this.displayOrder = resolvedDisplayOrder;
        WallpaperRemixPreviewImages wallpaperRemixPreviewImages = null;
        if ((defaultsMask & 512) == 0) {
            wallpaperRemixPreviewImages = previewImages;
        }
        this.previewImages = wallpaperRemixPreviewImages;
        this.isDevicePhoto = (defaultsMask & 1024) != 0 ? false : isDevicePhoto;
        if ((defaultsMask & 2048) != 0) {
            alignment = null;
        }
        this.sceneAlignment = alignment;
        if ((defaultsMask & 4096) != 0) {
            side = null;
        }
        this.cutoutSide = side;
        this.isMultilayer = isMultilayer1;
        if ((defaultsMask & 16384) != 0) {
            contentTier = null;
        }
        this.contentTier = contentTier;
        // Boxed, so the null default under bit 32768 is distinct from a passed 0.0.
        this.inputRotationScaler = (defaultsMask & 32768) != 0 ? null : inputRotationScaler;
        String resolvedFallbackImageUrl = null;
        if ((65536 & defaultsMask) != 0) {
            sourceLink = null;
        }
        this.sourceLink = sourceLink;
        if ((131072 & defaultsMask) != 0) {
            sourceLinkDescription = null;
        }
        this.sourceLinkDescription = sourceLinkDescription;
        if ((262144 & defaultsMask) != 0) {
            buyLink = null;
        }
        this.buyLink = buyLink;
        if ((524288 & defaultsMask) != 0) {
            buyLinkDescription = null;
        }
        this.buyLinkDescription = buyLinkDescription;
        if ((1048576 & defaultsMask) != 0) {
            author = null;
        }
        this.author = author;
        if ((2097152 & defaultsMask) != 0) {
            authorLink = null;
        }
        this.authorLink = authorLink;
        if ((4194304 & defaultsMask) == 0) {
            resolvedFallbackImageUrl = fallbackImageUrl;
        }
        this.fallbackImageUrl = resolvedFallbackImageUrl;
        // Animated as soon as any layer is an animated image layer.
        List<WallpaperLayer> list = wallpaperLayers.layers;
        boolean hasAnimated = false;
        // An empty list skips the loop and leaves hasAnimated false; otherwise the loop stops at
        // the first WallpaperAnimatedImageLayer. Example: layers [a WallpaperVideoLayer, a
        // WallpaperAnimatedImageLayer] set hasAnimated to true at the second element.
        if (!(list instanceof Collection && list.isEmpty())) {
            Iterator<WallpaperLayer> it = list.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof WallpaperAnimatedImageLayer) {
                    hasAnimated = true;
                    break;
                }
            }
        }
        this.hasAnimatedLayer = hasAnimated;
    }

    /**
     * Label, colors, alignments and links take no part. Two obnovel with the same id and layers
     * compare equal.
     */
    public boolean equals(Object obj) {
        boolean result;
        if (!(obj instanceof WallpaperRemixParallax)) {
            return false;
        }
        WallpaperRemixParallax wallpaperRemixParallax = (WallpaperRemixParallax) obj;
        if (p_2.b(this.id, wallpaperRemixParallax.id) && p_2.b(this.wallpaperLayers, wallpaperRemixParallax.wallpaperLayers)) {
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        // Requires a non-null id: this constructor stores id with no check, and a null id throws
        // NullPointerException here. Instances that equals accepts share an id, so their hashes
        // match.
        return this.id.hashCode();
    }

    public String toString() {
        // Lists every field except the derived hasAnimatedLayer. The last value and the closing
        // parenthesis go to StringBuilders.finish, whose result is returned.
        StringBuilder builder = StringBuilderFactory.create("WallpaperRemixParallax(id=");
        builder.append(this.id);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", colors=");
        builder.append(this.colors);
        builder.append(", wallpaperLayers=");
        builder.append(this.wallpaperLayers);
        builder.append(", portraitHorizontalAlignment=");
        builder.append(this.portraitHorizontalAlignment);
        builder.append(", portraitVerticalAlignment=");
        builder.append(this.portraitVerticalAlignment);
        builder.append(", designId=");
        builder.append(this.designId);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(", displayOrder=");
        builder.append(this.displayOrder);
        builder.append(", previewImages=");
        builder.append(this.previewImages);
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
        // Returns the value scanned from the layers at construction rather than a passed flag, so
        // it always agrees with the layer list the instance was built with.
        return this.hasAnimatedLayer;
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
        // Casts the stored WallpaperId; any other kind of WallpaperId makes this throw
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
        // Can be null only when bit 8192 was clear and null was passed; with the bit set, it is
        // always a non-null Boolean.
        return this.isMultilayer;
    }
}
