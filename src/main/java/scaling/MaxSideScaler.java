/*
 * An ImageScaler that caps a view size to the larger side of the original image. The cap is taken
 * once in the constructor, and scale returns the view size unchanged or shrunk proportionally.
 */
package scaling;

import imagescale.ImageScaler;

import kotlin.Pair;
import kotlin.math.MathKt;

public final class MaxSideScaler extends ImageScaler {
    public final float maxDimension;

    public MaxSideScaler(int originalWidth, int originalHeight, float aspectRatio) {
        super(originalWidth, originalHeight, aspectRatio);
        this.maxDimension = (float) Math.max(originalWidth, originalHeight);
    }

    @Override
    public Pair<Integer, Integer> scale(int viewWidth, int viewHeight) {
        // Shrinks both sides by the same factor when the height exceeds the larger original side
        if (((float) viewHeight) > this.maxDimension) {
            // For example, an original of 1000x2000 gives a cap of 2000. A view of 1500x3000 then
            // gives a factor of 0.6667 and a result of 1000x2000. Rounding uses roundToInt, so
            // halves round up.
            float scaleFactor = this.maxDimension / ((float) viewHeight);
            return new Pair<>(Integer.valueOf(MathKt.roundToInt(((float) viewWidth) * scaleFactor)), Integer.valueOf(MathKt.roundToInt(((float) viewHeight) * scaleFactor)));
        }
        return new Pair<>(Integer.valueOf(viewWidth), Integer.valueOf(viewHeight));
    }
}
