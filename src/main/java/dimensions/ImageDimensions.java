package dimensions;

import imagescale.ImageScaler;

import kotlin.Pair;
import kotlin.math.MathKt;

/**
 * A fixed box: a size larger than the box in either direction is shrunk, keeping its aspect
 * ratio, until it fits.
 */
public final class ImageDimensions extends ImageScaler {

    public ImageDimensions(int width, int height, float density) {
        super(width, height, density);
    }

    @Override
    public Pair<Integer, Integer> scale(int viewWidth, int viewHeight) {
        float factor = Math.min((float) this.width / viewWidth, (float) this.height / viewHeight);
        if (factor < 1f) {
            // Example: box 540x1200, view 1080x1920 gives factor 0.5 and 540x960.
            return new Pair<>(MathKt.roundToInt(viewWidth * factor), MathKt.roundToInt(viewHeight * factor));
        }
        return new Pair<>(viewWidth, viewHeight);
    }
}
