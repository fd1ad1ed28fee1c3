/*
 * Carries the settings of one audio wallpaper layer and exposes them through the WallpaperLayer
 * getters it overrides. The constructor stores its eleven arguments as given. It then derives the
 * animation type once, from which of translationInfo and rotationInfo is non-null. equals and
 * hashCode use exactly those eleven values field by field, so layers built from equal arguments
 * behave as the same key in hash-based collections. The derived animation type is left out of
 * both, and out of toString, because it follows from two fields that are already compared.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;
import app.wallpaper.layer2.WallpaperLayerModifier;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperAudioLayer extends WallpaperLayer {


    public final String audioUrl;
    public final RotationInfo rotationInfo;
    public final TranslationInfo translationInfo;
    public final float parallaxScale;
    public final boolean parallaxOnlyOnTilt;
    public final WallpaperLayerLayoutParams imageSubsetLayoutParams;
    public final boolean allowZoomScale;
    public final boolean centerInCutout;
    public final int inheritLayerIndexCutoutOffset;
    /**
     * Holds the caller's list reference itself; changing that list later changes what equals and
     * hashCode return for this layer.
     */
    public final List<WallpaperLayerMedia> wallpaperLayerMedia;
    public final WallpaperLayerModifier wallpaperLayerModifier;
    /**
     * Computed in the constructor rather than passed in. Only the null-ness of the two final info
     * references decides it, so it cannot change after construction.
     */
    public final AnimationType animationType;


    public WallpaperAudioLayer(
            String audioUrl,
            RotationInfo rotationInfo,
            TranslationInfo translationInfo,
            float parallaxScale,
            boolean parallaxOnlyOnTilt,
            WallpaperLayerLayoutParams imageSubsetLayoutParams,
            boolean allowZoomScale,
            boolean centerInCutout,
            int inheritLayerIndexCutoutOffset,
            List<WallpaperLayerMedia> wallpaperLayerMedia,
            WallpaperLayerModifier wallpaperLayerModifier
    ) {
        super(null);
        this.audioUrl = audioUrl;
        this.rotationInfo = rotationInfo;
        this.translationInfo = translationInfo;
        this.parallaxScale = parallaxScale;
        this.parallaxOnlyOnTilt = parallaxOnlyOnTilt;
        this.imageSubsetLayoutParams = imageSubsetLayoutParams;
        this.allowZoomScale = allowZoomScale;
        this.centerInCutout = centerInCutout;
        this.inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset;
        this.wallpaperLayerMedia = wallpaperLayerMedia;
        this.wallpaperLayerModifier = wallpaperLayerModifier;
        // Translation wins over rotation; a layer with neither bounces
        this.animationType = this.translationInfo != null
                ? AnimationType.TRANSLATION
                : this.rotationInfo != null
                        ? AnimationType.ROTATION
                        : AnimationType.BOUNCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperAudioLayer)) {
            return false;
        }
        WallpaperAudioLayer that = (WallpaperAudioLayer) other;
        // Intrinsics.areEqual is null-safe, so two null audioUrls match. Float.compare treats NaN
        // as equal to NaN and 0.0f as different from -0.0f, which keeps equals consistent with
        // Float.hashCode below.
        return Intrinsics.areEqual(audioUrl, that.audioUrl)
                && Intrinsics.areEqual(rotationInfo, that.rotationInfo)
                && Intrinsics.areEqual(translationInfo, that.translationInfo)
                && Float.compare(parallaxScale, that.parallaxScale) == 0
                && parallaxOnlyOnTilt == that.parallaxOnlyOnTilt
                && Intrinsics.areEqual(imageSubsetLayoutParams, that.imageSubsetLayoutParams)
                && allowZoomScale == that.allowZoomScale
                && centerInCutout == that.centerInCutout
                && inheritLayerIndexCutoutOffset == that.inheritLayerIndexCutoutOffset
                && Intrinsics.areEqual(wallpaperLayerMedia, that.wallpaperLayerMedia)
                && Intrinsics.areEqual(wallpaperLayerModifier, that.wallpaperLayerModifier);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order as equals; nulls add 0,
        // booleans add 1 or 0, and int overflow wraps. Example: with every reference null, a scale
        // of 0.0f, all flags false and an offset of 2, the offset step gives 2, and the two later
        // steps multiply it by 31 twice, giving 1922.
        int result = audioUrl != null ? audioUrl.hashCode() : 0;
        result = result * 31 + (rotationInfo != null ? rotationInfo.hashCode() : 0);
        result = result * 31 + (translationInfo != null ? translationInfo.hashCode() : 0);
        result = result * 31 + Float.hashCode(parallaxScale);
        result = result * 31 + (parallaxOnlyOnTilt ? 1 : 0);
        result = result * 31 + (imageSubsetLayoutParams != null ? imageSubsetLayoutParams.hashCode() : 0);
        result = result * 31 + (allowZoomScale ? 1 : 0);
        result = result * 31 + (centerInCutout ? 1 : 0);
        result = result * 31 + inheritLayerIndexCutoutOffset;
        result = result * 31 + (wallpaperLayerMedia != null ? wallpaperLayerMedia.hashCode() : 0);
        result = result * 31 + (wallpaperLayerModifier != null ? wallpaperLayerModifier.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the eleven constructor values in declaration order; animationType is not printed.
        return "WallpaperAudioLayer(audioUrl=" + audioUrl + ", rotationInfo=" + rotationInfo + ", translationInfo=" + translationInfo + ", parallaxScale=" + parallaxScale + ", parallaxOnlyOnTilt=" + parallaxOnlyOnTilt + ", imageSubsetLayoutParams=" + imageSubsetLayoutParams + ", allowZoomScale=" + allowZoomScale + ", centerInCutout=" + centerInCutout + ", inheritLayerIndexCutoutOffset=" + inheritLayerIndexCutoutOffset + ", wallpaperLayerMedia=" + wallpaperLayerMedia + ", wallpaperLayerModifier=" + wallpaperLayerModifier + ")";
    }


    @Override
    public boolean getAllowZoomScale() {
        return allowZoomScale;
    }

    @Override
    public AnimationType getAnimationType() {
        return animationType;
    }

    @Override
    public boolean isCenterInCutout() {
        return centerInCutout;
    }

    @Override
    public WallpaperLayerLayoutParams getImageSubsetLayoutParams() {
        return imageSubsetLayoutParams;
    }

    @Override
    public int getInheritLayerIndexCutoutOffset() {
        return inheritLayerIndexCutoutOffset;
    }

    @Override
    public boolean isParallaxOnlyOnTilt() {
        return parallaxOnlyOnTilt;
    }

    @Override
    public float getParallaxScale() {
        return parallaxScale;
    }

    @Override
    public List<WallpaperLayerMedia> getWallpaperLayerMedia() {
        // Returns the stored list itself, so a caller that modifies it changes this layer and its
        // hash.
        return wallpaperLayerMedia;
    }

    @Override
    public WallpaperLayerModifier getWallpaperLayerModifier() {
        return wallpaperLayerModifier;
    }
}
