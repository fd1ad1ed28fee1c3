/*
 * Describes one video layer of a parallax wallpaper as an immutable value: the video URL, optional
 * rotation and translation settings, parallax and cutout options, a media list and a modifier. The
 * constructor stores the eleven arguments and derives animationType once from which motion
 * settings are present. The WallpaperLayer getters then return these stored values. equals and
 * hashCode cover the eleven passed fields and skip animationType, which follows from two of them.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.AnimationType;
import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import eo.p_2;
import common.HashMixer;
import app.wallpaper.layer2.WallpaperLayerModifier;
import app.ads.StringBuilderFactory;

import java.util.List;

public final class WallpaperVideoLayer extends WallpaperLayer {
    public final String videoUrl;
    public final RotationInfo rotationInfo;
    public final TranslationInfo translationInfo;
    public final float parallaxScale;
    public final boolean parallaxOnlyOnTilt;
    public final WallpaperLayerLayoutParams imageSubsetLayoutParams;
    public final boolean allowZoomScale;
    public final boolean centerInCutout;
    /**
     * Plain int with no range check here; hashCode adds it unchanged.
     */
    public final int inheritLayerIndexCutoutOffset;
    public final List<WallpaperLayerMedia> wallpaperLayerMedia;
    public final WallpaperLayerModifier wallpaperLayerModifier;
    /**
     * Computed in the constructor and never passed in.
     */
    public final AnimationType animationType;

    public WallpaperVideoLayer(String videoUrl,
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
        // Only videoUrl goes through p_2.g; every other reference argument is stored as given and
        // may be null.
        p_2.g(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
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
        // Translation takes precedence over rotation; with neither the layer bounces.
        this.animationType = translationInfo != null ? AnimationType.TRANSLATION : rotationInfo != null ? AnimationType.ROTATION : AnimationType.BOUNCE;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperVideoLayer) {
                WallpaperVideoLayer wallpaperVideoLayer = (WallpaperVideoLayer) obj;
                // parallaxScale is compared with Float.compare rather than ==, so NaN equals NaN,
                // while 0.0f and -0.0f count as different. animationType needs no check because
                // equal translationInfo and rotationInfo give the same type.
                if (p_2.b(this.videoUrl, wallpaperVideoLayer.videoUrl) && p_2.b(this.rotationInfo, wallpaperVideoLayer.rotationInfo) && p_2.b(this.translationInfo, wallpaperVideoLayer.translationInfo) && Float.compare(this.parallaxScale, wallpaperVideoLayer.parallaxScale) == 0 && this.parallaxOnlyOnTilt == wallpaperVideoLayer.parallaxOnlyOnTilt && p_2.b(this.imageSubsetLayoutParams, wallpaperVideoLayer.imageSubsetLayoutParams) && this.allowZoomScale == wallpaperVideoLayer.allowZoomScale && this.centerInCutout == wallpaperVideoLayer.centerInCutout && this.inheritLayerIndexCutoutOffset == wallpaperVideoLayer.inheritLayerIndexCutoutOffset && p_2.b(this.wallpaperLayerMedia, wallpaperVideoLayer.wallpaperLayerMedia) && p_2.b(this.wallpaperLayerModifier, wallpaperVideoLayer.wallpaperLayerModifier)) {
                    return true;
                }
            }
            // Reached for null, for other types and for any field that differs.
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.videoUrl;
        // Fields are folded in the same order equals compares them, multiplying by 31 between
        // steps; null references add 0 and booleans add 1 or 0.
        int result = (str != null ? str.hashCode() : 0) * 31;
        RotationInfo rotationInfo2 = this.rotationInfo;
        result = (result + (rotationInfo2 != null ? rotationInfo2.hashCode() : 0)) * 31;
        TranslationInfo translationInfo2 = this.translationInfo;
        result = (result + (translationInfo2 != null ? translationInfo2.hashCode() : 0)) * 31;
        // The float goes through HashMixer.mixFloat with the running result and 31, instead of the
        // inline add-and-multiply the other fields use.
        result = HashMixer.mixFloat(this.parallaxScale, result, 31);
        result = (result + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams wallpaperLayerLayoutParams = this.imageSubsetLayoutParams;
        result = (result + (wallpaperLayerLayoutParams != null ? wallpaperLayerLayoutParams.hashCode() : 0)) * 31;
        result = (result + (this.allowZoomScale ? 1 : 0)) * 31;
        // Folds in centerInCutout and then the raw offset: for a running value r, true with offset
        // 2 gives ((r + 1) * 31 + 2) * 31.
        result = ((result + (this.centerInCutout ? 1 : 0)) * 31 + this.inheritLayerIndexCutoutOffset) * 31;
        List<WallpaperLayerMedia> list = this.wallpaperLayerMedia;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        WallpaperLayerModifier wallpaperLayerModifier2 = this.wallpaperLayerModifier;
        // The last field is added without a trailing multiply, so the result is the running value
        // plus the modifier's hash, or plus 0 when the modifier is null.
        return result + (wallpaperLayerModifier2 != null ? wallpaperLayerModifier2.hashCode() : 0);
    }

    public String toString() {
        // Lists the eleven passed fields in constructor order; the derived animationType is not
        // printed.
        StringBuilder builder = StringBuilderFactory.create("WallpaperVideoLayer(videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", rotationInfo=");
        builder.append(this.rotationInfo);
        builder.append(", translationInfo=");
        builder.append(this.translationInfo);
        builder.append(", parallaxScale=");
        builder.append(this.parallaxScale);
        builder.append(", parallaxOnlyOnTilt=");
        builder.append(this.parallaxOnlyOnTilt);
        builder.append(", imageSubsetLayoutParams=");
        builder.append(this.imageSubsetLayoutParams);
        builder.append(", allowZoomScale=");
        builder.append(this.allowZoomScale);
        builder.append(", centerInCutout=");
        builder.append(this.centerInCutout);
        builder.append(", inheritLayerIndexCutoutOffset=");
        builder.append(this.inheritLayerIndexCutoutOffset);
        builder.append(", wallpaperLayerMedia=");
        builder.append(this.wallpaperLayerMedia);
        builder.append(", wallpaperLayerModifier=");
        builder.append(this.wallpaperLayerModifier);
        builder.append(")");
        return builder.toString();
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public boolean getAllowZoomScale() {
        return this.allowZoomScale;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public AnimationType getAnimationType() {
        return this.animationType;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public boolean isCenterInCutout() {
        return this.centerInCutout;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public WallpaperLayerLayoutParams getImageSubsetLayoutParams() {
        return this.imageSubsetLayoutParams;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public int getInheritLayerIndexCutoutOffset() {
        return this.inheritLayerIndexCutoutOffset;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public boolean isParallaxOnlyOnTilt() {
        return this.parallaxOnlyOnTilt;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public float getParallaxScale() {
        return this.parallaxScale;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public List<WallpaperLayerMedia> getWallpaperLayerMedia() {
        // Returns the stored list reference itself; nothing in this class wraps or copies it.
        return this.wallpaperLayerMedia;
    }

    @Override // app.wallpaper.design.WallpaperLayer
    public WallpaperLayerModifier getWallpaperLayerModifier() {
        return this.wallpaperLayerModifier;
    }
}
