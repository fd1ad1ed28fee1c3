/*
 * Holds six optional palette swatches. Each is built from a nullable packed colour integer with a
 * population of zero. The single-letter getters hand them back in an order that differs from the
 * constructor's.
 */
package app.animation5;

import java.util.List;

import androidx.palette.graphics.Palette;

/**
 * The six palette swatches (vibrant, light vibrant, dark vibrant, muted, light muted, dark muted)
 * fixed from a remix's stored colours instead of computed from a bitmap.
 */
public final class ResponsiveSizes {

    public final Palette.Swatch small;
    public final Palette.Swatch medium;
    public final Palette.Swatch large;
    public final Palette.Swatch xlarge;
    public final Palette.Swatch xxlarge;
    public final Palette.Swatch huge;

    /**
     * The argument order fixes the getter mapping: huge comes back from b(), large from c(),
     * xxlarge from d(), medium from e(), xlarge from f() and small from g().
     */
    public ResponsiveSizes(Integer small, Integer medium, Integer large, Integer xlarge, Integer xxlarge, Integer huge) {
        this.small = ResponsiveSizes.maybeSize(small);
        this.medium = ResponsiveSizes.maybeSize(medium);
        this.large = ResponsiveSizes.maybeSize(large);
        this.xlarge = ResponsiveSizes.maybeSize(xlarge);
        this.xxlarge = ResponsiveSizes.maybeSize(xxlarge);
        this.huge = ResponsiveSizes.maybeSize(huge);
    }

    public void a(List<Palette.Swatch> breakpoints) {
    }

    public Palette.Swatch b() {
        return this.huge;
    }

    public Palette.Swatch c() {
        return this.large;
    }

    public Palette.Swatch d() {
        return this.xxlarge;
    }

    public Palette.Swatch e() {
        return this.medium;
    }

    public Palette.Swatch f() {
        return this.xlarge;
    }

    public Palette.Swatch g() {
        return this.small;
    }

    /**
     * A null colour gives a null swatch rather than a default one, so any field and its getter can
     * return null. A present value becomes a Swatch whose population count is 0.
     */
    private static Palette.Swatch maybeSize(Integer value) {
        return value != null ? new Palette.Swatch(value, 0) : null;
    }
}
