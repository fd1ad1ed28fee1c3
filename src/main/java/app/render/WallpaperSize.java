/*
 * Immutable width and height pair, compared by both values.
 */
package app.render;

public final class WallpaperSize {
    public final int height;
    public final int width;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof WallpaperSize) && this.width == ((WallpaperSize) other).width && this.height == ((WallpaperSize) other).height;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Width 2, height 3 gives 2 × 31 + 3 = 65.
        return (this.width * 31) + this.height;
    }

    @Override
    public String toString() {
        return "WallpaperSize(width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * Takes width first, though height is declared first.
     */
    public WallpaperSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
