/*
 * Pair of int dimension levels computed by RenderDimensionController and published through its
 * dimensions LiveData. Equality compares both values, and hashing combines them with multiplier
 * 31.
 */
package app.render2;

import app.ads.StringBuilderFactory;
import app.ads.inline.AdStrings;

public final class RenderDim {
    /**
     * Set by the controller from dimAmount, from boundedDimension, or from the fixed values 1 or
     * 210.
     */
    public final int lowerDim;
    public final int upperDim;

    public RenderDim(int lowerDim, int upperDim) {
        this.lowerDim = lowerDim;
        this.upperDim = upperDim;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenderDim) {
                RenderDim renderDim = (RenderDim) obj;
                if (this.lowerDim != renderDim.lowerDim || this.upperDim != renderDim.upperDim) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example RenderDim(210, 210) hashes to 210 * 31 + 210 = 6720, and RenderDim(1, 1) to
        // 32.
        return (this.lowerDim * 31) + this.upperDim;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("RenderDim(lowerDim=");
        builder.append(this.lowerDim);
        builder.append(", upperDim=");
        return AdStrings.appendPair(builder, this.upperDim, ")");
    }
}
