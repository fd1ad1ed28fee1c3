/*
 * Holds one video layer as an immutable value: the video URL, optional rotation and translation
 * info, parallax, layout, cutout and zoom options, its order, a media string and three optional
 * modifier inputs. Its fields and their order match the animated image entity, except that a URL
 * string replaces the image. equals, hashCode and toString each cover all fifteen fields in
 * declaration order.
 */
package app.wallpaper.layer;

import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import common.HashMixer;
import app.ads.StringBuilderFactory;
import eo.p_2;
import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.TranslationInfo;

/**
 * The class has no setters, so a change means constructing a new instance.
 */
public final class WallpaperVideoLayerEntity {

    public final String videoUrl;
    /**
     * Rotation and translation are not passed to p_2.g and may be null, and hashCode counts a null
     * one as 0.
     */
    public final RotationInfo rotationInfo;
    public final TranslationInfo translationInfo;
    public final float parallaxScale;
    public final boolean parallaxOnlyOnTilt;
    public final WallpaperLayerLayoutParams layoutParams;
    public final String wallpaperRemixId;
    public final int layerOrder;
    public final boolean centerInCutout;
    public final int inheritLayerIndexCutoutOffset;
    public final boolean allowZoomScale;
    public final String wallpaperLayerMedia;
    /**
     * These have the same types and order as LayerModifierFactory.createModifier's parameters, and
     * each may be null.
     */
    public final Integer modifierTintColor;
    public final String modifierBlendMode;
    public final Boolean modifierFlatColored;

    public WallpaperVideoLayerEntity(String videoUrl, RotationInfo rotationInfo, TranslationInfo translationInfo, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams layoutParams, String wallpaperRemixId, int layerOrder, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, String wallpaperLayerMedia, Integer modifierTintColor, String modifierBlendMode, Boolean modifierFlatColored) {
        // Only videoUrl and wallpaperRemixId go through p_2.g, each labelled with its parameter
        // name. Everything else is stored unchanged.
        p_2.g(videoUrl, "videoUrl");
        p_2.g(wallpaperRemixId, "wallpaperRemixId");
        this.videoUrl = videoUrl;
        this.rotationInfo = rotationInfo;
        this.translationInfo = translationInfo;
        this.parallaxScale = parallaxScale;
        this.parallaxOnlyOnTilt = parallaxOnlyOnTilt;
        this.layoutParams = layoutParams;
        this.wallpaperRemixId = wallpaperRemixId;
        this.layerOrder = layerOrder;
        this.centerInCutout = centerInCutout;
        this.inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset;
        this.allowZoomScale = allowZoomScale;
        this.wallpaperLayerMedia = wallpaperLayerMedia;
        this.modifierTintColor = modifierTintColor;
        this.modifierBlendMode = modifierBlendMode;
        this.modifierFlatColored = modifierFlatColored;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WallpaperVideoLayerEntity) {
                WallpaperVideoLayerEntity wallpaperVideoLayerEntity = (WallpaperVideoLayerEntity) other;
                // Fields are compared in declaration order, stopping at the first mismatch.
                // parallaxScale uses Float.compare, so 0.0f differs from -0.0f and NaN matches
                // NaN.
                if (p_2.b(this.videoUrl, wallpaperVideoLayerEntity.videoUrl) && p_2.b(this.rotationInfo, wallpaperVideoLayerEntity.rotationInfo) && p_2.b(this.translationInfo, wallpaperVideoLayerEntity.translationInfo) && Float.compare(this.parallaxScale, wallpaperVideoLayerEntity.parallaxScale) == 0 && this.parallaxOnlyOnTilt == wallpaperVideoLayerEntity.parallaxOnlyOnTilt && p_2.b(this.layoutParams, wallpaperVideoLayerEntity.layoutParams) && p_2.b(this.wallpaperRemixId, wallpaperVideoLayerEntity.wallpaperRemixId) && this.layerOrder == wallpaperVideoLayerEntity.layerOrder && this.centerInCutout == wallpaperVideoLayerEntity.centerInCutout && this.inheritLayerIndexCutoutOffset == wallpaperVideoLayerEntity.inheritLayerIndexCutoutOffset && this.allowZoomScale == wallpaperVideoLayerEntity.allowZoomScale && p_2.b(this.wallpaperLayerMedia, wallpaperVideoLayerEntity.wallpaperLayerMedia) && p_2.b(this.modifierTintColor, wallpaperVideoLayerEntity.modifierTintColor) && p_2.b(this.modifierBlendMode, wallpaperVideoLayerEntity.modifierBlendMode) && p_2.b(this.modifierFlatColored, wallpaperVideoLayerEntity.modifierFlatColored)) {
                    return true;
                }
            }
            // This is reached for another type, null, or a field mismatch.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String videoUrl = this.videoUrl;
        // This is a 31-multiplier hash where a null field adds 0 and int overflow wraps. Use only
        // fields that equals compares, so equal objects keep equal hashes.
        int result = (videoUrl != null ? videoUrl.hashCode() : 0) * 31;
        RotationInfo rotationInfo = this.rotationInfo;
        result = (result + (rotationInfo != null ? rotationInfo.hashCode() : 0)) * 31;
        TranslationInfo translationInfo = this.translationInfo;
        // parallaxScale is folded in by HashMixer.mixFloat, along with the running value after
        // translationInfo and the multiplier 31.
        result = HashMixer.mixFloat(this.parallaxScale, (result + (translationInfo != null ? translationInfo.hashCode() : 0)) * 31, 31);
        // A boolean adds 1 or 0 before the multiply: from 4, true gives 155 and false gives 124.
        result = (result + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams layoutParams = this.layoutParams;
        result = (result + (layoutParams != null ? layoutParams.hashCode() : 0)) * 31;
        String wallpaperRemixId = this.wallpaperRemixId;
        // The remix id's hash is added and multiplied, then layerOrder is added as a raw int and
        // multiplied again.
        result = (((result + (wallpaperRemixId != null ? wallpaperRemixId.hashCode() : 0)) * 31) + this.layerOrder) * 31;
        // The cutout flag and offset follow the same pattern, and a negative offset just lowers
        // the running value.
        result = (((result + (this.centerInCutout ? 1 : 0)) * 31) + this.inheritLayerIndexCutoutOffset) * 31;
        result = (result + (this.allowZoomScale ? 1 : 0)) * 31;
        String wallpaperLayerMedia = this.wallpaperLayerMedia;
        result = (result + (wallpaperLayerMedia != null ? wallpaperLayerMedia.hashCode() : 0)) * 31;
        Integer modifierTintColor = this.modifierTintColor;
        result = (result + (modifierTintColor != null ? modifierTintColor.hashCode() : 0)) * 31;
        String modifierBlendMode = this.modifierBlendMode;
        result = (result + (modifierBlendMode != null ? modifierBlendMode.hashCode() : 0)) * 31;
        Boolean modifierFlatColored = this.modifierFlatColored;
        // The last field is added with no trailing multiply.
        return result + (modifierFlatColored != null ? modifierFlatColored.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds Name(field=value, ...) over all fields in declaration order, and null fields
        // print as null.
        StringBuilder builder = StringBuilderFactory.newBuilder("WallpaperVideoLayerEntity(videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", rotationInfo=");
        builder.append(this.rotationInfo);
        builder.append(", translationInfo=");
        builder.append(this.translationInfo);
        builder.append(", parallaxScale=");
        builder.append(this.parallaxScale);
        builder.append(", parallaxOnlyOnTilt=");
        builder.append(this.parallaxOnlyOnTilt);
        builder.append(", layoutParams=");
        builder.append(this.layoutParams);
        builder.append(", wallpaperRemixId=");
        builder.append(this.wallpaperRemixId);
        builder.append(", layerOrder=");
        builder.append(this.layerOrder);
        builder.append(", centerInCutout=");
        builder.append(this.centerInCutout);
        builder.append(", inheritLayerIndexCutoutOffset=");
        builder.append(this.inheritLayerIndexCutoutOffset);
        builder.append(", allowZoomScale=");
        builder.append(this.allowZoomScale);
        builder.append(", wallpaperLayerMedia=");
        builder.append(this.wallpaperLayerMedia);
        builder.append(", modifierTintColor=");
        builder.append(this.modifierTintColor);
        builder.append(", modifierBlendMode=");
        builder.append(this.modifierBlendMode);
        builder.append(", modifierFlatColored=");
        builder.append(this.modifierFlatColored);
        builder.append(")");
        return builder.toString();
    }
}
