package imagescale;

import kotlin.Pair;

/**
 * The size images of a bucket are made for: width and height in pixels and the display scale
 * (density) they are drawn at. scale(viewWidth, viewHeight) gives the size a bitmap of the given
 * size is scaled to.
 */
public abstract class ImageScaler {
    public final int width;
    public final int height;
    public final float scale;

    public ImageScaler(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public abstract Pair<Integer, Integer> scale(int viewWidth, int viewHeight);
}
