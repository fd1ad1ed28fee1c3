/*
 * Describes one wallpaper layer drawn from an image that can spin, slide or stay still. It also
 * carries parallax settings, an optional sub-rectangle of the image to use, cutout centring
 * options, zoom permission, attached media and a modifier. The constructor stores the arguments as
 * given, requiring only that the image is non-null. It then derives the animation type once from
 * which motion descriptors are present. equals, hashCode and toString cover the eleven constructor
 * arguments but leave out the derived animationType. Since that type follows entirely from
 * rotationInfo and translationInfo, which are compared, equal layers always have the same type.
 * The overriding getters expose the stored values to the WallpaperLayer base type.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import common.HashMixer;

import app.image2.Image;

import kotlin.jvm.internal.Intrinsics;

import app.wallpaper.layer2.WallpaperLayerModifier;

import app.ads.StringBuilderFactory;

import java.util.List;

public final class WallpaperAnimatedImageLayer extends WallpaperLayer {

    public final Image image;

    /**
     * Null means the layer does not spin. When translationInfo is also set, this value is kept and
     * compared but does not decide the animation type.
     */
    public final RotationInfo rotationInfo;

    /**
     * Null means the layer does not slide. When non-null, the layer is a translation layer
     * whatever rotationInfo holds.
     */
    public final TranslationInfo translationInfo;

    public final float parallaxScale;

    public final boolean parallaxOnlyOnTilt;

    /**
     * This may be null. It is stored and compared as given, with no check here.
     */
    public final WallpaperLayerLayoutParams imageSubsetLayoutParams;

    public final boolean centerInCutout;

    public final int inheritLayerIndexCutoutOffset;

    public final boolean allowZoomScale;

    public final List<WallpaperLayerMedia> wallpaperLayerMedia;

    public final WallpaperLayerModifier wallpaperLayerModifier;

    /**
     * This is computed once in the constructor and never recomputed, because both inputs are
     * final.
     */
    public final AnimationType animationType;

    public WallpaperAnimatedImageLayer(Image image, RotationInfo rotationInfo, TranslationInfo translationInfo, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams imageSubsetLayoutParams, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, List<WallpaperLayerMedia> wallpaperLayerMedia, WallpaperLayerModifier wallpaperLayerModifier) {
        // Passes null to the WallpaperLayer constructor. The layer's data lives in the fields of
        // this subclass and is served through the overridden getters.
        super(null);
        Intrinsics.checkNotNullParameter(image, "image");

        this.image = image;

        this.rotationInfo = rotationInfo;

        this.translationInfo = translationInfo;

        this.parallaxScale = parallaxScale;

        this.parallaxOnlyOnTilt = parallaxOnlyOnTilt;

        this.imageSubsetLayoutParams = imageSubsetLayoutParams;

        this.centerInCutout = centerInCutout;

        this.inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset;

        this.allowZoomScale = allowZoomScale;

        this.wallpaperLayerMedia = wallpaperLayerMedia;

        this.wallpaperLayerModifier = wallpaperLayerModifier;

        // Translation takes precedence over rotation
        this.animationType = translationInfo != null ? AnimationType.TRANSLATION : rotationInfo != null ? AnimationType.ROTATION : AnimationType.NONE;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperAnimatedImageLayer) {
                WallpaperAnimatedImageLayer wallpaperAnimatedImageLayer = (WallpaperAnimatedImageLayer) obj;
                // Reference fields are compared with the null-safe Intrinsics.areEqual,
                // parallaxScale with Float.compare, and booleans and the int directly. The list is
                // compared with List.equals, so order and element equality both matter.
                if (Intrinsics.areEqual(this.image, wallpaperAnimatedImageLayer.image)
                        && Intrinsics.areEqual(this.rotationInfo, wallpaperAnimatedImageLayer.rotationInfo)
                        && Intrinsics.areEqual(this.translationInfo, wallpaperAnimatedImageLayer.translationInfo)
                        && Float.compare(this.parallaxScale, wallpaperAnimatedImageLayer.parallaxScale) == 0
                        && this.parallaxOnlyOnTilt == wallpaperAnimatedImageLayer.parallaxOnlyOnTilt
                        && Intrinsics.areEqual(this.imageSubsetLayoutParams, wallpaperAnimatedImageLayer.imageSubsetLayoutParams)
                        && this.centerInCutout == wallpaperAnimatedImageLayer.centerInCutout
                        && this.inheritLayerIndexCutoutOffset == wallpaperAnimatedImageLayer.inheritLayerIndexCutoutOffset
                        && this.allowZoomScale == wallpaperAnimatedImageLayer.allowZoomScale
                        && Intrinsics.areEqual(this.wallpaperLayerMedia, wallpaperAnimatedImageLayer.wallpaperLayerMedia)
                        && Intrinsics.areEqual(this.wallpaperLayerModifier, wallpaperAnimatedImageLayer.wallpaperLayerModifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null references as 0 and
     * booleans as 1 or 0. parallaxScale is folded in through HashMixer.mixFloat rather than added
     * directly. The int offset is added as is.
     */
    public int hashCode() {
        Image image = this.image;
        int i = 0;
        // image cannot be null after the constructor's check, but the guard keeps the hash routine
        // uniform with the other nullable fields.
        int hashCode = (image != null ? image.hashCode() : 0) * 31;
        RotationInfo rotationInfo = this.rotationInfo;
        int hashCode2 = (hashCode + (rotationInfo != null ? rotationInfo.hashCode() : 0)) * 31;
        TranslationInfo translationInfo = this.translationInfo;
        int hashCode3 = (hashCode2 + (translationInfo != null ? translationInfo.hashCode() : 0)) * 31;
        int withParallax = (HashMixer.mixFloat(this.parallaxScale, hashCode3, 31) + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams wallpaperLayerLayoutParams = this.imageSubsetLayoutParams;
        int hashCode4 = (((((((withParallax + (wallpaperLayerLayoutParams != null ? wallpaperLayerLayoutParams.hashCode() : 0)) * 31) + (this.centerInCutout ? 1 : 0)) * 31) + this.inheritLayerIndexCutoutOffset) * 31) + (this.allowZoomScale ? 1 : 0)) * 31;
        List<WallpaperLayerMedia> list = this.wallpaperLayerMedia;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        WallpaperLayerModifier wallpaperLayerModifier = this.wallpaperLayerModifier;
        if (wallpaperLayerModifier != null) {
            i = wallpaperLayerModifier.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("WallpaperAnimatedImageLayer(image=");
        sb.append(this.image);
        sb.append(", rotationInfo=");
        sb.append(this.rotationInfo);
        sb.append(", translationInfo=");
        sb.append(this.translationInfo);
        sb.append(", parallaxScale=");
        sb.append(this.parallaxScale);
        sb.append(", parallaxOnlyOnTilt=");
        sb.append(this.parallaxOnlyOnTilt);
        sb.append(", imageSubsetLayoutParams=");
        sb.append(this.imageSubsetLayoutParams);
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
    public boolean getAllowZoomScale() {
        return this.allowZoomScale;
    }

    @Override
    public AnimationType getAnimationType() {
        return this.animationType;
    }

    @Override
    public boolean isCenterInCutout() {
        return this.centerInCutout;
    }

    @Override
    public WallpaperLayerLayoutParams getImageSubsetLayoutParams() {
        return this.imageSubsetLayoutParams;
    }

    @Override
    public int getInheritLayerIndexCutoutOffset() {
        return this.inheritLayerIndexCutoutOffset;
    }

    @Override
    public boolean isParallaxOnlyOnTilt() {
        return this.parallaxOnlyOnTilt;
    }

    @Override
    public float getParallaxScale() {
        return this.parallaxScale;
    }

    @Override
    public List<WallpaperLayerMedia> getWallpaperLayerMedia() {
        return this.wallpaperLayerMedia;
    }

    @Override
    public WallpaperLayerModifier getWallpaperLayerModifier() {
        return this.wallpaperLayerModifier;
    }
}
