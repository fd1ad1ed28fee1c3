/*
 * Holds the three values used to render a remix scene: whether to mirror it horizontally, its
 * alignment and the anchor for the cutout center. It is an immutable value type, and equals,
 * hashCode and toString all cover exactly these three fields, so configs built from the same
 * inputs compare equal and hash alike.
 */
package app.remix;

import app.geometry.CutoutCenter;

import action.types.Alignment;

import app.ads.StringBuilderFactory;

import eo.Intrinsics;

public final class RemixRenderConfig {

    public final CutoutCenter centerPointAnchor;
    public final boolean invertSceneX;

    public final Alignment sceneAlignment;

    public RemixRenderConfig(boolean invertSceneX, Alignment sceneAlignment, CutoutCenter centerPointAnchor) {
        this.invertSceneX = invertSceneX;
        this.sceneAlignment = sceneAlignment;
        this.centerPointAnchor = centerPointAnchor;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; any other object must be a RemixRenderConfig whose three
        // fields all match.
        if(this != o) {
            if(o instanceof RemixRenderConfig) {
                RemixRenderConfig other = (RemixRenderConfig) o;
                if(this.invertSceneX == other.invertSceneX && Intrinsics.areEqual(this.sceneAlignment, other.sceneAlignment) && Intrinsics.areEqual(this.centerPointAnchor, other.centerPointAnchor)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes ((invert ? 1 : 0) * 31 + alignment hash) * 31 + anchor hash, with a null field
        // counting as 0; e.g. invert true with both other fields null gives 31, then 961, then
        // 961.
        boolean invert = this.invertSceneX;
        int invertHash = invert ? 1 : 0;
        int i = invertHash * 31;
        Alignment alignment = this.sceneAlignment;
        int alignmentHash = 0;
        int alignmentHashCode = ( alignment != null ? alignment.hashCode() : 0);
        i = (i + alignmentHashCode) * 31;
        CutoutCenter anchor = this.centerPointAnchor;
        if(anchor != null) {
            alignmentHash = anchor.hashCode();
        }
        return i + alignmentHash;
    }

    @Override
    public String toString() {
        // Fields appear in the same order as in the constructor's assignments.
        StringBuilder sb = StringBuilderFactory.create("RemixRenderConfig(invertSceneX=");
        sb.append(this.invertSceneX);
        sb.append(", sceneAlignment=");
        sb.append(this.sceneAlignment);
        sb.append(", centerPointAnchor=");
        sb.append(this.centerPointAnchor);
        sb.append(")");
        return sb.toString();
    }
}
