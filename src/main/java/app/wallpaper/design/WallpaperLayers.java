/*
 * Wraps an ordered list of layers as one value. equals and hashCode delegate to the list, so two
 * instances match only when their lists hold equal layers in the same order.
 */
package app.wallpaper.design;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperLayers {
    public final List<WallpaperLayer> layers;

    public WallpaperLayers(List<? extends WallpaperLayer> layers) {
        // A null list is accepted: hashCode then gives 0, and equals matches only another instance
        // holding null.
        this.layers = (List<WallpaperLayer>) layers;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperLayers) {
                WallpaperLayers other = (WallpaperLayers) obj;
                return Intrinsics.areEqual(this.layers, other.layers);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<WallpaperLayer> list = this.layers;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WallpaperLayers(layers=");
        sb.append(this.layers);
        sb.append(")");
        return sb.toString();
    }
}
