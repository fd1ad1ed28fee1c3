/*
 * Holds the settings of one animated image layer as an immutable value: the image, optional
 * rotation and translation info, parallax, layout, cutout and zoom options, its order, a media
 * string and three optional modifier inputs. Every field is public and final and is set once by
 * the constructor, so callers read the fields directly. equals, hashCode and toString each cover
 * all fifteen fields in declaration order, so instances compare and hash by content.
 */
package app.wallpaper.layer;

import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import common.HashMixer;
import app.ads.StringBuilderFactory;
import eo.p_2;
import app.image2.Image;
import app.wallpaper.design.RotationInfo;
import app.wallpaper.design.TranslationInfo;

/**
 * The class has no setters, so changing a layer means building a new entity with all fifteen
 * arguments.
 */
public final class WallpaperAnimatedImageLayerEntity {
    public final Image image;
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
     * These three nullable values have the same types, in the same order, as the parameters of
     * LayerModifierFactory.createModifier. A null here is its own state, not a default.
     */
    public final Integer modifierTintColor;
    public final String modifierBlendMode;
    public final Boolean modifierFlatColored;

    public WallpaperAnimatedImageLayerEntity(Image image, RotationInfo rotationInfo, TranslationInfo translationInfo, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams layoutParams, String wallpaperRemixId, int layerOrder, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, String wallpaperLayerMedia, Integer modifierTintColor, String modifierBlendMode, Boolean modifierFlatColored) {
        // Only image and wallpaperRemixId are passed to p_2.g, each with its own name. The other
        // reference arguments, including the nullable modifier values, are stored as they come.
        p_2.g(image, "image");
        p_2.g(wallpaperRemixId, "wallpaperRemixId");
        this.image = image;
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
            if (other instanceof WallpaperAnimatedImageLayerEntity) {
                WallpaperAnimatedImageLayerEntity wallpaperAnimatedImageLayerEntity = (WallpaperAnimatedImageLayerEntity) other;
                // Fields are checked in declaration order, and the chain stops at the first
                // mismatch. parallaxScale uses Float.compare, so 0.0f and -0.0f count as different
                // and two NaN values count as equal.
                if (p_2.b(this.image, wallpaperAnimatedImageLayerEntity.image) && p_2.b(this.rotationInfo, wallpaperAnimatedImageLayerEntity.rotationInfo) && p_2.b(this.translationInfo, wallpaperAnimatedImageLayerEntity.translationInfo) && Float.compare(this.parallaxScale, wallpaperAnimatedImageLayerEntity.parallaxScale) == 0 && this.parallaxOnlyOnTilt == wallpaperAnimatedImageLayerEntity.parallaxOnlyOnTilt && p_2.b(this.layoutParams, wallpaperAnimatedImageLayerEntity.layoutParams) && p_2.b(this.wallpaperRemixId, wallpaperAnimatedImageLayerEntity.wallpaperRemixId) && this.layerOrder == wallpaperAnimatedImageLayerEntity.layerOrder && this.centerInCutout == wallpaperAnimatedImageLayerEntity.centerInCutout && this.inheritLayerIndexCutoutOffset == wallpaperAnimatedImageLayerEntity.inheritLayerIndexCutoutOffset && this.allowZoomScale == wallpaperAnimatedImageLayerEntity.allowZoomScale && p_2.b(this.wallpaperLayerMedia, wallpaperAnimatedImageLayerEntity.wallpaperLayerMedia) && p_2.b(this.modifierTintColor, wallpaperAnimatedImageLayerEntity.modifierTintColor) && p_2.b(this.modifierBlendMode, wallpaperAnimatedImageLayerEntity.modifierBlendMode) && p_2.b(this.modifierFlatColored, wallpaperAnimatedImageLayerEntity.modifierFlatColored)) {
                    return true;
                }
            }
            // This is reached for a different type, a null argument or any field mismatch.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Image image = this.image;
        // This is the usual 31-multiplier hash. Each step adds one field's hash, with 0 for null,
        // then multiplies by 31, and int overflow simply wraps. hashCode may only use fields that
        // equals compares, so keep the two lists in step.
        int result = (image != null ? image.hashCode() : 0) * 31;
        RotationInfo rotationInfo = this.rotationInfo;
        result = (result + (rotationInfo != null ? rotationInfo.hashCode() : 0)) * 31;
        TranslationInfo translationInfo = this.translationInfo;
        // parallaxScale is folded in through HashMixer.mixFloat, which receives the float, the
        // running result after translationInfo, and the multiplier 31.
        result = HashMixer.mixFloat(this.parallaxScale, (result + (translationInfo != null ? translationInfo.hashCode() : 0)) * 31, 31);
        // A boolean adds 1 or 0 before the multiply: with a running result of 10, true gives 341
        // and false gives 310.
        result = (result + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams layoutParams = this.layoutParams;
        result = (result + (layoutParams != null ? layoutParams.hashCode() : 0)) * 31;
        String wallpaperRemixId = this.wallpaperRemixId;
        // This line handles two fields: the remix id's hash is added and multiplied, then
        // layerOrder is added as a raw int and multiplied again.
        result = (((result + (wallpaperRemixId != null ? wallpaperRemixId.hashCode() : 0)) * 31) + this.layerOrder) * 31;
        result = (((result + (this.centerInCutout ? 1 : 0)) * 31) + this.inheritLayerIndexCutoutOffset) * 31;
        result = (result + (this.allowZoomScale ? 1 : 0)) * 31;
        String wallpaperLayerMedia = this.wallpaperLayerMedia;
        result = (result + (wallpaperLayerMedia != null ? wallpaperLayerMedia.hashCode() : 0)) * 31;
        Integer modifierTintColor = this.modifierTintColor;
        result = (result + (modifierTintColor != null ? modifierTintColor.hashCode() : 0)) * 31;
        String modifierBlendMode = this.modifierBlendMode;
        result = (result + (modifierBlendMode != null ? modifierBlendMode.hashCode() : 0)) * 31;
        Boolean modifierFlatColored = this.modifierFlatColored;
        // The last field is added without a final multiply.
        return result + (modifierFlatColored != null ? modifierFlatColored.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces Name(field=value, ...) with every field in declaration order, and null fields
        // print as null.
        StringBuilder builder = StringBuilderFactory.newBuilder("WallpaperAnimatedImageLayerEntity(image=");
        builder.append(this.image);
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
