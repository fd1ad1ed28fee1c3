/*
 * Holds one still image layer as an immutable value: the image, parallax and layout settings, a
 * subset flag, an optional bounce setting, cutout and zoom options, its order, a media string and
 * three optional modifier inputs. Every field is public and final and is set once in the
 * constructor. equals, hashCode and toString each walk all fifteen fields in declaration order.
 */
package app.wallpaper.layer;

import telmeto.wallpapers.model.WallpaperLayerLayoutParams;

import common.HashMixer;
import app.ads.StringBuilderFactory;
import eo.p_2;
import app.image2.Image;

/**
 * Unlike the animated and video entities, this class carries no rotation or translation info, and
 * it adds useImageSubset and bounceAnimation.
 */
public final class WallpaperImageLayerEntity {
    public final Image image;
    public final float parallaxScale;
    public final boolean parallaxOnlyOnTilt;
    public final WallpaperLayerLayoutParams layoutParams;
    public final boolean useImageSubset;
    public final String wallpaperRemixId;
    /**
     * This field is nullable, so an unset bounce setting is a third state next to true and false.
     */
    public final Boolean bounceAnimation;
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

    public WallpaperImageLayerEntity(Image image, float parallaxScale, boolean parallaxOnlyOnTilt, WallpaperLayerLayoutParams layoutParams, boolean useImageSubset, String wallpaperRemixId, Boolean bounceAnimation, int layerOrder, boolean centerInCutout, int inheritLayerIndexCutoutOffset, boolean allowZoomScale, String wallpaperLayerMedia, Integer modifierTintColor, String modifierBlendMode, Boolean modifierFlatColored) {
        // image and wallpaperRemixId are the only arguments passed to p_2.g, each with its own
        // name. All other arguments are stored as given.
        p_2.g(image, "image");
        p_2.g(wallpaperRemixId, "wallpaperRemixId");
        this.image = image;
        this.parallaxScale = parallaxScale;
        this.parallaxOnlyOnTilt = parallaxOnlyOnTilt;
        this.layoutParams = layoutParams;
        this.useImageSubset = useImageSubset;
        this.wallpaperRemixId = wallpaperRemixId;
        this.bounceAnimation = bounceAnimation;
        this.layerOrder = layerOrder;
        // centerInCutout and inheritLayerIndexCutoutOffset are stored as plain values, and nothing
        // in this class checks the offset's range.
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
            if (other instanceof WallpaperImageLayerEntity) {
                WallpaperImageLayerEntity wallpaperImageLayerEntity = (WallpaperImageLayerEntity) other;
                // Fields are checked in declaration order, stopping at the first mismatch.
                // Float.compare on parallaxScale treats 0.0f and -0.0f as different and two NaN
                // values as equal.
                if (p_2.b(this.image, wallpaperImageLayerEntity.image) && Float.compare(this.parallaxScale, wallpaperImageLayerEntity.parallaxScale) == 0 && this.parallaxOnlyOnTilt == wallpaperImageLayerEntity.parallaxOnlyOnTilt && p_2.b(this.layoutParams, wallpaperImageLayerEntity.layoutParams) && this.useImageSubset == wallpaperImageLayerEntity.useImageSubset && p_2.b(this.wallpaperRemixId, wallpaperImageLayerEntity.wallpaperRemixId) && p_2.b(this.bounceAnimation, wallpaperImageLayerEntity.bounceAnimation) && this.layerOrder == wallpaperImageLayerEntity.layerOrder && this.centerInCutout == wallpaperImageLayerEntity.centerInCutout && this.inheritLayerIndexCutoutOffset == wallpaperImageLayerEntity.inheritLayerIndexCutoutOffset && this.allowZoomScale == wallpaperImageLayerEntity.allowZoomScale && p_2.b(this.wallpaperLayerMedia, wallpaperImageLayerEntity.wallpaperLayerMedia) && p_2.b(this.modifierTintColor, wallpaperImageLayerEntity.modifierTintColor) && p_2.b(this.modifierBlendMode, wallpaperImageLayerEntity.modifierBlendMode) && p_2.b(this.modifierFlatColored, wallpaperImageLayerEntity.modifierFlatColored)) {
                    return true;
                }
            }
            // This is reached for another type, null, or any differing field.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Image image = this.image;
        // Unlike the animated entity, the float comes right after the image: the image hash times
        // 31 goes with parallaxScale and 31 into HashMixer.mixFloat.
        int result = HashMixer.mixFloat(this.parallaxScale, (image != null ? image.hashCode() : 0) * 31, 31);
        // Each boolean adds 1 or 0 before multiplying by 31, so from a running value of 2, true
        // gives 93 and false gives 62. Use only fields that equals compares here, so equal objects
        // keep equal hashes.
        result = (result + (this.parallaxOnlyOnTilt ? 1 : 0)) * 31;
        WallpaperLayerLayoutParams layoutParams = this.layoutParams;
        result = (result + (layoutParams != null ? layoutParams.hashCode() : 0)) * 31;
        result = (result + (this.useImageSubset ? 1 : 0)) * 31;
        String wallpaperRemixId = this.wallpaperRemixId;
        result = (result + (wallpaperRemixId != null ? wallpaperRemixId.hashCode() : 0)) * 31;
        Boolean bounceAnimation = this.bounceAnimation;
        // A null bounceAnimation adds 0, while a set value adds its Boolean hash (1231 for true,
        // 1237 for false). layerOrder is then added as a raw int.
        result = (((result + (bounceAnimation != null ? bounceAnimation.hashCode() : 0)) * 31) + this.layerOrder) * 31;
        result = (((result + (this.centerInCutout ? 1 : 0)) * 31) + this.inheritLayerIndexCutoutOffset) * 31;
        result = (result + (this.allowZoomScale ? 1 : 0)) * 31;
        String wallpaperLayerMedia = this.wallpaperLayerMedia;
        result = (result + (wallpaperLayerMedia != null ? wallpaperLayerMedia.hashCode() : 0)) * 31;
        Integer modifierTintColor = this.modifierTintColor;
        result = (result + (modifierTintColor != null ? modifierTintColor.hashCode() : 0)) * 31;
        String modifierBlendMode = this.modifierBlendMode;
        result = (result + (modifierBlendMode != null ? modifierBlendMode.hashCode() : 0)) * 31;
        Boolean modifierFlatColored = this.modifierFlatColored;
        // The final field is added without a trailing multiply.
        return result + (modifierFlatColored != null ? modifierFlatColored.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints Name(field=value, ...) for all fields in declaration order, with null shown as
        // null.
        StringBuilder builder = StringBuilderFactory.newBuilder("WallpaperImageLayerEntity(image=");
        builder.append(this.image);
        builder.append(", parallaxScale=");
        builder.append(this.parallaxScale);
        builder.append(", parallaxOnlyOnTilt=");
        builder.append(this.parallaxOnlyOnTilt);
        builder.append(", layoutParams=");
        builder.append(this.layoutParams);
        builder.append(", useImageSubset=");
        builder.append(this.useImageSubset);
        builder.append(", wallpaperRemixId=");
        builder.append(this.wallpaperRemixId);
        builder.append(", bounceAnimation=");
        builder.append(this.bounceAnimation);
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
