/*
 * Holds a layer image's width and height as two final ints with value semantics: instances are
 * equal when both ints match, hashed from both, and printed under the names layerImageWidth and
 * layerImageHeight.
 */
package app.zoom;

import androidx.annotation.Nullable;

public final class RenderTransformer {
    public final int width;
    public final int height;

    public RenderTransformer(int layerImageWidth, int layerImageHeight) {
        this.width = layerImageWidth;
        this.height = layerImageHeight;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RenderTransformer) {
                RenderTransformer renderTransformer = (RenderTransformer) other;
                if (this.width != renderTransformer.width || this.height != renderTransformer.height) {

                    return false;
                }

            } else {

                return false;
            }
        }
        return true;
    }

    /**
     * E.g. 1080 by 1920 gives 1080 × 31 + 1920 = 35400; int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "RenderTransformer(layerImageWidth=" + this.width + ", layerImageHeight=" + this.height + ")";
    }
}
