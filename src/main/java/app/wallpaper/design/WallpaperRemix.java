/*
 * Abstract remix of a design: subclasses supply its ids, label, tier, colors, links, preview
 * images and display flags. The only concrete logic picks a preview key, trying the fallback URL
 * first and then labels taken from the preview images.
 */
package app.wallpaper.design;

import action.types.Alignment;
import action.types.Side;

import telmeto.wallpapers.model.Colors;

import app.content.tier.ContentTier;
import app.image2.Image;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.image2.ImageUtils;

public abstract class WallpaperRemix {
    public WallpaperRemix(DefaultConstructorMarker marker) {
    }

    public WallpaperRemix() {
    }

    public abstract String getBuyLink();

    public abstract Colors getColors();

    public abstract ContentTier getContentTier();

    public abstract Side getCutoutSide();

    public abstract WallpaperId.WallpaperDesignId getDesignId();

    public abstract int getDisplayOrder();

    public abstract String getFallbackImageUrl();

    public abstract WallpaperId.WallpaperRemixId getRemixId();

    public abstract String getLabel();

    public abstract WallpaperRemixPreviewImages getPreviewImages();

    public abstract Alignment getSceneAlignment();

    public abstract boolean isAnimated();

    public abstract boolean isDark();

    public abstract boolean isDevicePhoto();

    /**
     * Boxed, so null is a possible third answer besides true and false.
     */
    public abstract Boolean isMultilayer();

    // Fallback URL first, then the single-column preview, then the multi-column preview.
    public final String getPreviewKey() {
        // Traced cases: a non-null fallback URL is returned as is. Otherwise a non-null
        // single-column label wins. If the single-column image is missing or its label is null,
        // the multi-column label is tried, and null comes back when that also fails.
        String previewKey = getFallbackImageUrl();
        if (previewKey == null) {
            WallpaperRemixPreviewImages previewImages = getPreviewImages();
            Image singleColumn = previewImages != null ? previewImages.singleColumn : null;
            previewKey = singleColumn != null ? ImageUtils.getFeatureItemLabel(singleColumn) : null;
        }
        if (previewKey != null) {
            return previewKey;
        }
        WallpaperRemixPreviewImages previewImages2 = getPreviewImages();
        Image multiColumn = previewImages2 != null ? previewImages2.multiColumn : null;
        return multiColumn != null ? ImageUtils.getFeatureItemLabel(multiColumn) : null;
    }
}
