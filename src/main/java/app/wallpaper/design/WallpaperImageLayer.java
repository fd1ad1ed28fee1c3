/*
 * A layer that draws one image, with settings for parallax, an optional image subset, cutout
 * placement, zoom, attached media and a modifier. The main constructor null-checks only the image
 * and stores every other argument as given; the mask constructor replaces chosen arguments with
 * defaults and then calls it. equals and hashCode cover all eleven fields in the same order, so
 * equal layers hash alike. getAnimationType derives the animation from the image kind and the
 * bounce flag, and the base class derives zoom behavior from parallaxScale and parallaxOnlyOnTilt.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import kotlin.jvm.internal.Intrinsics;

import app.image2.ColorImage;
import app.image2.Image;
import app.wallpaper.layer2.WallpaperLayerModifier;

import java.util.List;

public final class WallpaperImageLayer extends WallpaperLayer {
    public final boolean allowZoomScale;
    /**
     * Has three states: FALSE turns bounce off, while TRUE and null both allow it for images that
     * are not color images.
     */
    public final Boolean bounceAnimation;
    public final boolean centerInCutout;
    public final boolean parallaxOnlyOnTilt;
    /**
     * A value of exactly 0 makes getZoomBehavior return TiltZoom or None instead of FullZoom.
     */
    public final float parallaxScale;
    public final boolean useImageSubset;
    /**
     * The mask constructor defaults this to -1.
     */
    public final int inheritLayerIndexCutoutOffset;
    public final Image image;
    public final WallpaperLayerLayoutParams imageSubsetLayoutParams;
    /**
     * Stored by reference, so later changes to the caller's list show up in this layer and in its
     * equals and hash.
     */
    public final List<WallpaperLayerMedia> wallpaperLayerMedia;
    public final WallpaperLayerModifier wallpaperLayerModifier;

    public WallpaperImageLayer(Image image, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams imageSubsetLayoutParams, boolean useImageSubset, Boolean bounceAnimation, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, List<WallpaperLayerMedia> wallpaperLayerMedia, WallpaperLayerModifier wallpaperLayerModifier) {
        // The marker argument carries nothing; null is passed.
        super(null);
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
        this.parallaxScale = parallaxScale;
        this.parallaxOnlyOnTilt = parallaxOnlyOnTilt;
        this.imageSubsetLayoutParams = imageSubsetLayoutParams;
        this.useImageSubset = useImageSubset;
        this.bounceAnimation = bounceAnimation;
        this.centerInCutout = centerInCutout;
        this.inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset;
        this.allowZoomScale = allowZoomScale;
        this.wallpaperLayerMedia = wallpaperLayerMedia;
        this.wallpaperLayerModifier = wallpaperLayerModifier;
    }

    // Each set bit in mask selects the default value for that parameter.
    public WallpaperImageLayer(Image image, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams imageSubsetLayoutParams, boolean useImageSubset, Boolean bounceAnimation, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, List wallpaperLayerMedia, WallpaperLayerModifier wallpaperLayerModifier, int mask) {
        // Defaults: parallaxScale 1.0, tilt-only and subset off, layout params, media and modifier
        // null, cutout offset -1, zoom allowed. Example: mask 130 (2 | 128) keeps every other
        // argument but sets scale 1.0 and offset -1. The bounceAnimation argument defaults to
        // null.
        this(image, (mask & 2) != 0 ? 1.0f : parallaxScale, (mask & 4) != 0 ? false : parallaxOnlyOnTilt, (mask & 8) != 0 ? null : imageSubsetLayoutParams, (mask & 16) != 0 ? false : useImageSubset, (mask & 32) != 0 ? null : bounceAnimation, (mask & 64) != 0 ? false : centerInCutout, (mask & 128) != 0 ? -1 : inheritLayerIndexCutoutOffset, (mask & 256) != 0 ? true : allowZoomScale, (mask & 512) != 0 ? null : wallpaperLayerMedia, (mask & 1024) != 0 ? null : wallpaperLayerModifier);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperImageLayer) {
                WallpaperImageLayer other = (WallpaperImageLayer) obj;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // unlike ==. This keeps equals in step with Float.hashCode.
                return Intrinsics.areEqual(this.image, other.image) && Float.compare(this.parallaxScale, other.parallaxScale) == 0
                        && this.parallaxOnlyOnTilt == other.parallaxOnlyOnTilt
                        && Intrinsics.areEqual(this.imageSubsetLayoutParams, other.imageSubsetLayoutParams)
                        && this.useImageSubset == other.useImageSubset
                        && Intrinsics.areEqual(this.bounceAnimation, other.bounceAnimation)
                        && this.centerInCutout == other.centerInCutout
                        && this.inheritLayerIndexCutoutOffset == other.inheritLayerIndexCutoutOffset
                        && this.allowZoomScale == other.allowZoomScale
                        && Intrinsics.areEqual(this.wallpaperLayerMedia, other.wallpaperLayerMedia)
                        && Intrinsics.areEqual(this.wallpaperLayerModifier, other.wallpaperLayerModifier);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Image image = this.image;
        // Folds each field in the order equals checks them: add the field's hash, then multiply by
        // 31. Booleans count as 1 or 0, and null fields as 0.
        int hash = (image != null ? image.hashCode() : 0) * 31;
        hash = (hash + Float.hashCode(this.parallaxScale)) * 31;
        hash = (hash + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams params = this.imageSubsetLayoutParams;
        hash = (hash + (params != null ? params.hashCode() : 0)) * 31;
        hash = (hash + (this.useImageSubset ? 1 : 0)) * 31;
        Boolean bounce = this.bounceAnimation;
        hash = (hash + (bounce != null ? bounce.hashCode() : 0)) * 31;
        // Adds centerInCutout and the raw offset int in one step; an offset of -1 simply adds -1.
        hash = ((hash + (this.centerInCutout ? 1 : 0)) * 31 + this.inheritLayerIndexCutoutOffset) * 31;
        hash = (hash + (this.allowZoomScale ? 1 : 0)) * 31;
        List<WallpaperLayerMedia> media = this.wallpaperLayerMedia;
        hash = (hash + (media != null ? media.hashCode() : 0)) * 31;
        WallpaperLayerModifier modifier = this.wallpaperLayerModifier;
        return hash + (modifier != null ? modifier.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WallpaperImageLayer(image=");
        sb.append(this.image);
        sb.append(", parallaxScale=");
        sb.append(this.parallaxScale);
        sb.append(", parallaxOnlyOnTilt=");
        sb.append(this.parallaxOnlyOnTilt);
        sb.append(", imageSubsetLayoutParams=");
        sb.append(this.imageSubsetLayoutParams);
        sb.append(", useImageSubset=");
        sb.append(this.useImageSubset);
        sb.append(", bounceAnimation=");
        sb.append(this.bounceAnimation);
        sb.append(", centerInCutout=");
        sb.append(this.centerInCutout);
        sb.append(", inheritLayerIndexCutoutOffset=");
        sb.append(this.inheritLayerIndexCutoutOffset);
        sb.append(", allowZoomScale=");
        sb.append(this.allowZoomScale);
        sb.append(", wallpaperLayerMedia=");
        sb.append(this.wallpaperLayerMedia);
        sb.append(", wallpaperLayerModifier=");
        sb.append(this.wallpaperLayerModifier);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public AnimationType getAnimationType() {
        // Cases: a ColorImage always gives NONE. Otherwise, bounceAnimation FALSE gives NONE, and
        // TRUE or null gives BOUNCE, so a non-color image with the default null flag gets BOUNCE.
        return (!(this.image instanceof ColorImage) && (this.bounceAnimation == null || !Intrinsics.areEqual(this.bounceAnimation, Boolean.FALSE))) ? AnimationType.BOUNCE : AnimationType.NONE;
    }

    @Override
    public boolean getAllowZoomScale() {
        return this.allowZoomScale;
    }

    @Override
    public WallpaperLayerLayoutParams getImageSubsetLayoutParams() {
        // May be null, which is the mask constructor's default.
        return this.imageSubsetLayoutParams;
    }

    @Override
    public int getInheritLayerIndexCutoutOffset() {
        return this.inheritLayerIndexCutoutOffset;
    }

    @Override
    public float getParallaxScale() {
        return this.parallaxScale;
    }

    @Override
    public boolean isParallaxOnlyOnTilt() {
        return this.parallaxOnlyOnTilt;
    }

    @Override
    public boolean isCenterInCutout() {
        return this.centerInCutout;
    }

    @Override
    public List<WallpaperLayerMedia> getWallpaperLayerMedia() {
        // Returns the stored list itself, not a copy, and may return null.
        return this.wallpaperLayerMedia;
    }

    @Override
    public WallpaperLayerModifier getWallpaperLayerModifier() {
        return this.wallpaperLayerModifier;
    }
}
