/*
 * Pairs a drawable resource id with the rotation settings for one loading layer, compared by value
 * on both fields.
 */
package loading;

import app.wallpaper.design.RotationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingLayerConfig {
    public final int drawableResId;
    public final RotationInfo rotationInfo;
    public LoadingLayerConfig(int drawableResId, RotationInfo rotationInfo) {
        this.drawableResId = drawableResId;
        this.rotationInfo = rotationInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingLayerConfig)) {
            return false;
        }
        LoadingLayerConfig layerConfig = (LoadingLayerConfig) other;
        if (this.drawableResId == layerConfig.drawableResId
                && Intrinsics.areEqual(this.rotationInfo, layerConfig.rotationInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode () {
        // Computes the id times 31 plus the rotation hash, with null rotation counting 0. Equal
        // configs get equal hashes because equals compares the same two fields. Example: id 1 with
        // null rotation gives 31.
        int i = this.drawableResId * 31;
        return i + (this.rotationInfo != null ? this.rotationInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoadingLayerConfig(drawableResId=" + this.drawableResId + ", rotationInfo=" + this.rotationInfo +
                ")";
    }
}
