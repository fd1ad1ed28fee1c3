/*
 * A remix described by one color int. Its constructor takes a bit mask that swaps selected
 * arguments for defaults and derives the dark flag from the color's luminance when asked. It then
 * null-checks label and designId and builds a Colors value holding only that color. equals
 * compares the remix id and the color, while hashCode uses the remix id alone, so objects that are
 * equal always hash alike.
 */
package app.wallpaper.design;

import action.types.Alignment;
import action.types.Side;

import telmeto.wallpapers.model.Colors;

import kotlin.jvm.internal.Intrinsics;

import app.content.tier.ContentTier;
import colors.ColorLuminance;

public final class WallpaperRemixColor extends WallpaperRemix {
    public final int color;
    public final ContentTier contentTier;
    public final Double inputRotationScaler;
    public final String sourceLink;
    public final String sourceLinkDescription;
    /**
     * Built in the constructor from color alone; the other seven Colors arguments are null.
     */
    public final Colors colors;
    public final Alignment sceneAlignment;
    public final String buyLink;
    public final Boolean multilayer;
    public final String buyLinkDescription;
    public final String author;
    public final String authorLink;
    /**
     * When defaulted by bit 16, this is true for colors whose luminance is below 0.4.
     */
    public final boolean dark;
    public final boolean animated;
    public final boolean devicePhoto;
    public final String label;
    public final String fallbackImageUrl;
    public final WallpaperId.WallpaperRemixId remixId;
    public final WallpaperId.WallpaperDesignId designId;
    /**
     * Defaults to 9999 under bit 64.
     */
    public final int displayOrder;
    public final WallpaperRemixPreviewImages previewImages;
    public final Side cutoutSide;

    // Each set bit in mask selects the default value for that parameter.
    public WallpaperRemixColor(WallpaperId.WallpaperRemixId remixId, String label, int colorInt, WallpaperId.WallpaperDesignId designId, boolean dark, boolean animated, int displayOrder, WallpaperRemixPreviewImages previewImages, boolean devicePhoto, Alignment sceneAlignment, Side side, Boolean multilayer, ContentTier contentTier, Double inputRotationScaler, String sourceLink, String sourceLinkDescription, String buyLink, String buyLinkDescription, String author, String authorLink, String fallbackImageUrl, int mask) {
        // No bit is tested for remixId, label, colorInt or inputRotationScaler, and bits 1, 2, 4
        // and 8192 are never read, so those arguments are always used as given. Example: mask 80
        // (16 | 64) derives dark and sets display order 9999 while keeping every other argument.
        super(null);
        WallpaperId.WallpaperDesignId designId2;
        boolean dark2;
        boolean animated2;
        int displayOrder2;
        WallpaperRemixPreviewImages previewImages2;
        boolean devicePhoto2;
        Alignment sceneAlignment2;
        Boolean multilayer2;
        String fallbackImageUrl2;
        // Bit 8 builds a fresh design id, so a null designId argument then passes the check below.
        if ((mask & 8) != 0) {
            designId2 = new WallpaperId.WallpaperDesignId("");
        } else {
            designId2 = designId;
        }
        if ((mask & 16) != 0) {
            // Example: a color of luminance 0.25 yields dark true and one of 0.6 yields false;
            // exactly 0.4 counts as not dark.
            dark2 = ColorLuminance.luminance(colorInt) < 0.4d;
        } else {
            dark2 = dark;
        }
        if ((mask & 32) != 0) {
            animated2 = false;
        } else {
            animated2 = animated;
        }
        if ((mask & 64) != 0) {
            displayOrder2 = 9999;
        } else {
            displayOrder2 = displayOrder;
        }
        if ((mask & 128) != 0) {
            previewImages2 = null;
        } else {
            previewImages2 = previewImages;
        }
        if ((mask & 256) != 0) {
            devicePhoto2 = false;
        } else {
            devicePhoto2 = devicePhoto;
        }
        if ((mask & 512) != 0) {
            sceneAlignment2 = null;
        } else {
            sceneAlignment2 = sceneAlignment;
        }
        // Bits 1024, 4096 and 16384 through 524288 overwrite the parameters themselves with null.
        if ((mask & 1024) != 0) {
            side = null;
        }
        // With the bit set, multilayer becomes FALSE. Without it, the multilayer argument is
        // used.
        if ((mask & 2048) != 0) {
            multilayer2 = Boolean.FALSE;
        } else {
            multilayer2 = multilayer;
        }
        if ((mask & 4096) != 0) {
            contentTier = null;
        }
        if ((mask & 16384) != 0) {
            sourceLink = null;
        }
        if ((mask & 32768) != 0) {
            sourceLinkDescription = null;
        }
        if ((mask & 65536) != 0) {
            buyLink = null;
        }
        if ((mask & 131072) != 0) {
            buyLinkDescription = null;
        }
        if ((mask & 262144) != 0) {
            author = null;
        }
        if ((mask & 524288) != 0) {
            authorLink = null;
        }
        if ((mask & 1048576) != 0) {
            fallbackImageUrl2 = null;
        } else {
            fallbackImageUrl2 = fallbackImageUrl;
        }
        // The checks run after defaults are applied, and a null label throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(designId2, "designId");
        this.remixId = remixId;
        this.label = label;
        this.color = colorInt;
        this.designId = designId2;
        this.dark = dark2;
        this.animated = animated2;
        this.displayOrder = displayOrder2;
        this.previewImages = previewImages2;
        this.devicePhoto = devicePhoto2;
        this.sceneAlignment = sceneAlignment2;
        this.cutoutSide = side;
        this.multilayer = multilayer2;
        this.contentTier = contentTier;
        // This field stores the inputRotationScaler argument.
        this.inputRotationScaler = inputRotationScaler;
        this.sourceLink = sourceLink;
        this.sourceLinkDescription = sourceLinkDescription;
        this.buyLink = buyLink;
        this.buyLinkDescription = buyLinkDescription;
        this.author = author;
        this.authorLink = authorLink;
        this.fallbackImageUrl = fallbackImageUrl2;
        this.colors = new Colors(colorInt, null, null, null, null, null, null, null);
    }

    @Override
    public boolean isAnimated() {
        return this.animated;
    }

    @Override
    public String getBuyLink() {
        return this.buyLink;
    }

    @Override
    public Colors getColors() {
        return this.colors;
    }

    @Override
    public ContentTier getContentTier() {
        // Null when bit 4096 is set or when null was passed.
        return this.contentTier;
    }

    @Override
    public Side getCutoutSide() {
        return this.cutoutSide;
    }

    @Override
    public WallpaperId.WallpaperDesignId getDesignId() {
        return this.designId;
    }

    @Override
    public int getDisplayOrder() {
        return this.displayOrder;
    }

    @Override
    public String getFallbackImageUrl() {
        return this.fallbackImageUrl;
    }

    @Override
    public WallpaperId.WallpaperRemixId getRemixId() {
        return this.remixId;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public WallpaperRemixPreviewImages getPreviewImages() {
        return this.previewImages;
    }

    @Override
    public Alignment getSceneAlignment() {
        return this.sceneAlignment;
    }

    @Override
    public boolean isDark() {
        return this.dark;
    }

    @Override
    public boolean isDevicePhoto() {
        return this.devicePhoto;
    }

    @Override
    public Boolean isMultilayer() {
        // Null only if the caller passed null without setting bit 2048.
        return this.multilayer;
    }

    public boolean equals(Object obj) {
        // There is no identity short-cut, and no other fields are compared, so two instances with
        // the same remix id and color are equal even if their labels, tiers or links differ.
        // Example: id r1 with color 5 equals id r1 with color 5 and another label, but not id r1
        // with color 6.
        return (obj instanceof WallpaperRemixColor) && Intrinsics.areEqual(this.remixId, ((WallpaperRemixColor) obj).remixId) && this.color == ((WallpaperRemixColor) obj).color;
    }

    public int hashCode() {
        // Uses only remixId, which equals requires to match, so equal objects share a hash.
        // Instances with the same id but different colors also share a hash without being equal.
        return this.remixId.hashCode();
    }

    public String toString() {
        // Labels the remix id as id= rather than remixId=.
        return "WallpaperRemixColor(id=" + this.remixId + ", label=" + this.label + ", color=" + this.color + ", designId=" + this.designId + ", isDark=" + this.dark + ", animated=" + this.animated + ", displayOrder=" + this.displayOrder + ", previewImages=" + this.previewImages + ", isDevicePhoto=" + this.devicePhoto + ", sceneAlignment=" + this.sceneAlignment + ", cutoutSide=" + this.cutoutSide + ", isMultilayer=" + this.multilayer + ", contentTier=" + this.contentTier + ", inputRotationScaler=" + this.inputRotationScaler + ", sourceLink=" + this.sourceLink + ", sourceLinkDescription=" + this.sourceLinkDescription + ", buyLink=" + this.buyLink + ", buyLinkDescription=" + this.buyLinkDescription + ", author=" + this.author + ", authorLink=" + this.authorLink + ", fallbackImageUrl=" + this.fallbackImageUrl + ")";
    }
}
