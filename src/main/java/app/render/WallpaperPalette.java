/*
 * Immutable pair of the platform WallpaperColors and an androidx Palette, with equality, hashing
 * and text built from both parts, either of which may be null.
 */
package app.render;

import android.app.WallpaperColors;

import androidx.palette.graphics.Palette;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperPalette {
    public final WallpaperColors colors;
    public final Palette palette;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof WallpaperPalette) && Intrinsics.areEqual(this.colors, ((WallpaperPalette) other).colors) && Intrinsics.areEqual(this.palette, ((WallpaperPalette) other).palette);
        }
        return true;
    }

    @Override
    public int hashCode() {
        WallpaperColors wallpaperColors = this.colors;
        // The hash is 31 × colors hash + palette hash, with 0 for a null part.
        int hashCode = (wallpaperColors != null ? wallpaperColors.hashCode() : 0) * 31;
        Palette palette = this.palette;
        return hashCode + (palette != null ? palette.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WallpaperPalette(colors=" + this.colors + ", palette=" + this.palette + ")";
    }

    public WallpaperPalette(WallpaperColors wallpaperColors, Palette palette) {
        this.colors = wallpaperColors;
        this.palette = palette;
    }
}
