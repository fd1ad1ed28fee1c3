/*
 * Carries the per-frame drawing inputs: four float matrices, a horizontal offset, several alpha
 * values, tilt settings, an optional single colour, loading flags and two cutout centres.
 * Instances are built directly, through the mask constructor that fills defaults, or by
 * copy$default, which merges a source instance with new values bit by bit. Value equality, hashing
 * and toString cover all nineteen fields, including the three non-final ones that can be
 * reassigned after construction.
 */
package app.render2;

import java.util.Arrays;

import app.ads.StringBuilderFactory;
import app.geometry.CutoutCenter;
import common.HashMixer;
import app.sensor.RotationScaleInfo;
import eo.p_2;

public final class DrawFrameParamsGl implements DrawParams {
    /**
     * The four matrix arrays are stored by reference: neither constructor nor copy$default clones
     * them, so an instance shares its arrays with whoever passed them in.
     */
    public final float[] modelMatrix;
    public final float[] viewMatrix;
    public final float[] projectionMatrix;
    public final float[] mvpMatrix;
    public final double offsetX;
    public final float globalAlpha;
    public final RotationScaleInfo rotationScaleInfo;
    public final double tiltIntensity;
    public final boolean tiltInvertHorizontal;
    public final boolean tiltInvertVertical;
    public final float singleColorAlpha;
    /**
     * May be null: unlike the matrices and rotationScaleInfo it is not passed to p_2.g, and
     * hashCode counts null as 0.
     */
    public final Integer singleColorValue;
    public final float imageLocalAlpha;
    public final float blurLocalAlpha;
    public final boolean showLoading;
    public final boolean showNoLoading;
    /**
     * These last three fields are not final, so they can be reassigned after construction; since
     * they take part in equals and hashCode, doing so changes the instance's hash.
     */
    public boolean mirrorXAxis;
    public CutoutCenter centerPointAnchor;
    public CutoutCenter preAppliedOffset;

    /**
     * Copies {@code source}, taking each field whose bit is set in {@code mask} from it. Both cutout
     * centers are never taken from the arguments; without their bit they are null.
     */
    public static DrawFrameParamsGl copy$default(DrawFrameParamsGl source, float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix, float[] mvpMatrix, double offsetX, float globalAlpha, RotationScaleInfo rotationScaleInfo, double tiltIntensity, boolean tiltInvertHorizontal, boolean tiltInvertVertical, float singleColorAlpha, Integer singleColorValue, float imageLocalAlpha, float blurLocalAlpha, boolean showLoading, boolean showNoLoading, boolean mirrorXAxis, CutoutCenter centerPointAnchor, CutoutCenter preAppliedOffset, int mask) {
        // Bit n of mask selects field n in constructor order, from 1 for modelMatrix up to 262144
        // for preAppliedOffset. For example mask 15 takes the four matrices from source and every
        // other value from the arguments. Mask 524287, all nineteen bits, reproduces source's
        // values with its arrays shared.
        float[] newModelMatrix = (mask & 1) != 0 ? source.modelMatrix : modelMatrix;
        float[] newViewMatrix = (mask & 2) != 0 ? source.viewMatrix : viewMatrix;
        float[] newProjectionMatrix = (mask & 4) != 0 ? source.projectionMatrix : projectionMatrix;
        float[] newMvpMatrix = (mask & 8) != 0 ? source.mvpMatrix : mvpMatrix;
        double newOffsetX = (mask & 16) != 0 ? source.offsetX : offsetX;
        float newGlobalAlpha = (mask & 32) != 0 ? source.globalAlpha : globalAlpha;
        RotationScaleInfo newRotationScaleInfo = (mask & 64) != 0 ? source.rotationScaleInfo : rotationScaleInfo;
        double newTiltIntensity = (mask & 128) != 0 ? source.tiltIntensity : tiltIntensity;
        boolean newTiltInvertHorizontal = (mask & 256) != 0 ? source.tiltInvertHorizontal : tiltInvertHorizontal;
        boolean newTiltInvertVertical = (mask & 512) != 0 ? source.tiltInvertVertical : tiltInvertVertical;
        float newSingleColorAlpha = (mask & 1024) != 0 ? source.singleColorAlpha : singleColorAlpha;
        Integer newSingleColorValue = (mask & 2048) != 0 ? source.singleColorValue : singleColorValue;
        float newImageLocalAlpha = (mask & 4096) != 0 ? source.imageLocalAlpha : imageLocalAlpha;
        float newBlurLocalAlpha = (mask & 8192) != 0 ? source.blurLocalAlpha : blurLocalAlpha;
        boolean newShowLoading = (mask & 16384) != 0 ? source.showLoading : showLoading;
        boolean newShowNoLoading = (mask & 32768) != 0 ? source.showNoLoading : showNoLoading;
        boolean newMirrorXAxis = (mask & 65536) != 0 ? source.mirrorXAxis : mirrorXAxis;
        CutoutCenter newCenterPointAnchor = (mask & 131072) != 0 ? source.centerPointAnchor : null;
        CutoutCenter newPreAppliedOffset = (mask & 262144) != 0 ? source.preAppliedOffset : null;
        // The non-null checks run on the merged values, so a null argument is accepted when its
        // bit makes the source value win.
        p_2.g(newModelMatrix, "modelMatrix");
        p_2.g(newViewMatrix, "viewMatrix");
        p_2.g(newProjectionMatrix, "projectionMatrix");
        p_2.g(newMvpMatrix, "mvpMatrix");
        p_2.g(newRotationScaleInfo, "rotationScaleInfo");
        // A new instance is returned even when every bit is set.
        return new DrawFrameParamsGl(newModelMatrix, newViewMatrix, newProjectionMatrix, newMvpMatrix, newOffsetX, newGlobalAlpha, newRotationScaleInfo, newTiltIntensity, newTiltInvertHorizontal, newTiltInvertVertical, newSingleColorAlpha, newSingleColorValue, newImageLocalAlpha, newBlurLocalAlpha, newShowLoading, newShowNoLoading, newMirrorXAxis, newCenterPointAnchor, newPreAppliedOffset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawFrameParamsGl) {
                DrawFrameParamsGl drawFrameParamsGl = (DrawFrameParamsGl) obj;
                if (p_2.b(this.modelMatrix, drawFrameParamsGl.modelMatrix) && p_2.b(this.viewMatrix, drawFrameParamsGl.viewMatrix) && p_2.b(this.projectionMatrix, drawFrameParamsGl.projectionMatrix) && p_2.b(this.mvpMatrix, drawFrameParamsGl.mvpMatrix) && Double.compare(this.offsetX, drawFrameParamsGl.offsetX) == 0 && Float.compare(this.globalAlpha, drawFrameParamsGl.globalAlpha) == 0 && p_2.b(this.rotationScaleInfo, drawFrameParamsGl.rotationScaleInfo) && Double.compare(this.tiltIntensity, drawFrameParamsGl.tiltIntensity) == 0 && this.tiltInvertHorizontal == drawFrameParamsGl.tiltInvertHorizontal && this.tiltInvertVertical == drawFrameParamsGl.tiltInvertVertical && Float.compare(this.singleColorAlpha, drawFrameParamsGl.singleColorAlpha) == 0 && p_2.b(this.singleColorValue, drawFrameParamsGl.singleColorValue) && Float.compare(this.imageLocalAlpha, drawFrameParamsGl.imageLocalAlpha) == 0 && Float.compare(this.blurLocalAlpha, drawFrameParamsGl.blurLocalAlpha) == 0 && this.showLoading == drawFrameParamsGl.showLoading && this.showNoLoading == drawFrameParamsGl.showNoLoading && this.mirrorXAxis == drawFrameParamsGl.mirrorXAxis && p_2.b(this.centerPointAnchor, drawFrameParamsGl.centerPointAnchor) && p_2.b(this.preAppliedOffset, drawFrameParamsGl.preAppliedOffset)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float[] model = this.modelMatrix;
        int result = (model != null ? Arrays.hashCode(model) : 0) * 31;
        float[] view = this.viewMatrix;
        result = (result + (view != null ? Arrays.hashCode(view) : 0)) * 31;
        float[] projection = this.projectionMatrix;
        result = (result + (projection != null ? Arrays.hashCode(projection) : 0)) * 31;
        float[] mvp = this.mvpMatrix;
        result = (result + (mvp != null ? Arrays.hashCode(mvp) : 0)) * 31;
        // For offsetX 1.0 the bits are 0x3FF0000000000000, whose halves XOR to 0x3FF00000, that is
        // 1072693248; an offset of 0.0 contributes 0.
        long offsetBits = Double.doubleToLongBits(this.offsetX);
        // The offset is added and multiplied first, then globalAlpha is folded in by HashMixer.mix
        // with multiplier 31.
        result = HashMixer.mix(this.globalAlpha, (result + (int) (offsetBits ^ (offsetBits >>> 32))) * 31, 31);
        RotationScaleInfo rotation = this.rotationScaleInfo;
        result = (result + (rotation != null ? rotation.hashCode() : 0)) * 31;
        long tiltBits = Double.doubleToLongBits(this.tiltIntensity);
        // tiltIntensity and tiltInvertHorizontal are combined in one expression, with the same
        // order and multiplier as two separate steps.
        result = ((result + (int) (tiltBits ^ (tiltBits >>> 32))) * 31 + (this.tiltInvertHorizontal ? 1 : 0)) * 31;
        result = (result + (this.tiltInvertVertical ? 1 : 0)) * 31;
        result = HashMixer.mix(this.singleColorAlpha, result, 31);
        Integer colorValue = this.singleColorValue;
        result = (result + (colorValue != null ? colorValue.hashCode() : 0)) * 31;
        result = HashMixer.mix(this.imageLocalAlpha, result, 31);
        result = HashMixer.mix(this.blurLocalAlpha, result, 31);
        result = (result + (this.showLoading ? 1 : 0)) * 31;
        result = (result + (this.showNoLoading ? 1 : 0)) * 31;
        result = (result + (this.mirrorXAxis ? 1 : 0)) * 31;
        CutoutCenter anchor = this.centerPointAnchor;
        result = (result + (anchor != null ? anchor.hashCode() : 0)) * 31;
        CutoutCenter offset = this.preAppliedOffset;
        return result + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("DrawFrameParamsGl(modelMatrix=");
        builder.append(Arrays.toString(this.modelMatrix));
        builder.append(", viewMatrix=");
        builder.append(Arrays.toString(this.viewMatrix));
        builder.append(", projectionMatrix=");
        builder.append(Arrays.toString(this.projectionMatrix));
        builder.append(", mvpMatrix=");
        builder.append(Arrays.toString(this.mvpMatrix));
        builder.append(", offsetX=");
        builder.append(this.offsetX);
        builder.append(", globalAlpha=");
        builder.append(this.globalAlpha);
        builder.append(", rotationScaleInfo=");
        builder.append(this.rotationScaleInfo);
        builder.append(", tiltIntensity=");
        builder.append(this.tiltIntensity);
        builder.append(", tiltInvertHorizontal=");
        builder.append(this.tiltInvertHorizontal);
        builder.append(", tiltInvertVertical=");
        builder.append(this.tiltInvertVertical);
        builder.append(", singleColorAlpha=");
        builder.append(this.singleColorAlpha);
        builder.append(", singleColorValue=");
        builder.append(this.singleColorValue);
        builder.append(", imageLocalAlpha=");
        builder.append(this.imageLocalAlpha);
        builder.append(", blurLocalAlpha=");
        builder.append(this.blurLocalAlpha);
        builder.append(", showLoading=");
        builder.append(this.showLoading);
        builder.append(", showNoLoading=");
        builder.append(this.showNoLoading);
        builder.append(", mirrorXAxis=");
        builder.append(this.mirrorXAxis);
        builder.append(", centerPointAnchor=");
        builder.append(this.centerPointAnchor);
        builder.append(", preAppliedOffset=");
        builder.append(this.preAppliedOffset);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The four matrices and rotationScaleInfo go through p_2.g before any field is assigned; every
     * other argument, including null cutout centres and singleColorValue, is stored as given.
     */
    public DrawFrameParamsGl(float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix, float[] mvpMatrix, double offsetX, float globalAlpha, RotationScaleInfo rotationScaleInfo, double tiltIntensity, boolean tiltInvertHorizontal, boolean tiltInvertVertical, float singleColorAlpha, Integer singleColorValue, float imageLocalAlpha, float blurLocalAlpha, boolean showLoading, boolean showNoLoading, boolean mirrorXAxis, CutoutCenter centerPointAnchor, CutoutCenter preAppliedOffset) {
        p_2.g(modelMatrix, "modelMatrix");
        p_2.g(viewMatrix, "viewMatrix");
        p_2.g(projectionMatrix, "projectionMatrix");
        p_2.g(mvpMatrix, "mvpMatrix");
        p_2.g(rotationScaleInfo, "rotationScaleInfo");
        this.modelMatrix = modelMatrix;
        this.viewMatrix = viewMatrix;
        this.projectionMatrix = projectionMatrix;
        this.mvpMatrix = mvpMatrix;
        this.offsetX = offsetX;
        this.globalAlpha = globalAlpha;
        this.rotationScaleInfo = rotationScaleInfo;
        this.tiltIntensity = tiltIntensity;
        this.tiltInvertHorizontal = tiltInvertHorizontal;
        this.tiltInvertVertical = tiltInvertVertical;
        this.singleColorAlpha = singleColorAlpha;
        this.singleColorValue = singleColorValue;
        this.imageLocalAlpha = imageLocalAlpha;
        this.blurLocalAlpha = blurLocalAlpha;
        this.showLoading = showLoading;
        this.showNoLoading = showNoLoading;
        this.mirrorXAxis = mirrorXAxis;
        this.centerPointAnchor = centerPointAnchor;
        this.preAppliedOffset = preAppliedOffset;
    }

    /**
     * Applies defaults to the fields whose bit is set in {@code mask}; both cutout centers are always null.
     */
    public DrawFrameParamsGl(float[] modelMatrix, float[] viewMatrix, float[] projectionMatrix, float[] mvpMatrix, double offsetX, float globalAlpha, RotationScaleInfo rotationScaleInfo, double tiltIntensity, boolean tiltInvertHorizontal, boolean tiltInvertVertical, float singleColorAlpha, Integer singleColorValue, float imageLocalAlpha, float blurLocalAlpha, boolean showLoading, boolean showNoLoading, boolean mirrorXAxis, CutoutCenter centerPointAnchor, CutoutCenter preAppliedOffset, int mask) {
        // Only bits 4096 through 65536 have defaults here; any other bit in mask has no effect,
        // and those values come from the arguments. For example mask 12288, that is 4096 + 8192,
        // gives imageLocalAlpha 1.0 and blurLocalAlpha 0.0, while the three flags keep their
        // arguments.
        this(modelMatrix, viewMatrix, projectionMatrix, mvpMatrix, offsetX, globalAlpha, rotationScaleInfo, tiltIntensity, tiltInvertHorizontal, tiltInvertVertical, singleColorAlpha, singleColorValue, (mask & 4096) != 0 ? 1.0f : imageLocalAlpha, (mask & 8192) != 0 ? 0.0f : blurLocalAlpha, (mask & 16384) != 0 ? false : showLoading, (mask & 32768) != 0 ? false : showNoLoading, (mask & 65536) != 0 ? false : mirrorXAxis, null, null);
    }
}
